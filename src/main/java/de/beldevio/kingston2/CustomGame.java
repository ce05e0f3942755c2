/*
 * Lists every stored card and is the hub for custom games: it opens AddCard for new or edited
 * cards, deletes cards from both the list and the database, and starts the game. It talks to
 * AddCard and CustomGameMain through the GobaleVariablen application object. The form gets the
 * editing flag and card; the game gets the state and the selected card list. Each navigation
 * starts the next activity and finishes this one, so onCreate rebuilds the list from the database
 * on return.
 */
package de.beldevio.kingston2;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import de.beldevio.kingstongame.R;

import java.util.ArrayList;

public class CustomGame extends ListActivity {

	public CardListAdapter cardAdapter;
	
	private EasyTracker tracker = null;

	/**
	 * entfernt eine Karte aus der anzuzeigenden Liste und aus der Datenbank
	 * @param pos
	 */
	public void deleteCard(int pos) {
		tracker.send(MapBuilder.createEvent("delete_card", "delete_card",
				"delete_card", null).build());
		
		CardDatabase datasource = new CardDatabase(this);
		// The cast requires the list adapter to be an ArrayAdapter of Card. The count check avoids
		// getItem on an empty list, but pos must still be a valid index.
		ArrayAdapter<Card> adapter = (ArrayAdapter<Card>) this
				.getListAdapter();
		if (this.getListAdapter().getCount() > 0) {
			// The card is deleted from the database first, then from the adapter, which refreshes
			// the visible list.
			Card c = (Card) this.getListAdapter().getItem(pos);
			datasource.deleteCard(c);
			adapter.remove(c);
		}
	}

	/**
	 * ändert eine schon bestehende Karte.
	 * Zielt nach Erreichen auf die AddCard Activity
	 * @param v
	 * @param c
	 */
	public void editCard(View v, Card c) {
			GobaleVariablen global = (GobaleVariablen) getApplicationContext();
			// AddCard reads these two values in onCreate to fill in the form.
			global.setEditing(true);
			global.setCard(c);
			Intent myIntent = new Intent(this, AddCard.class);
			this.startActivity(myIntent);
			finish();
		}

	
	/**
	 * implementiert den Hinzufügen-Button. Erlaubt den Zugriff auf die
	 * Hinzufügen-Activity
	 * 
	 * @param v
	 */
	public void addUser(View v) {
		GobaleVariablen global = (GobaleVariablen) getApplicationContext();
		// Clearing the flag makes AddCard open an empty form and insert a new card on save.
		global.setEditing(false);
		Intent myIntent = new Intent(this, AddCard.class);
		this.startActivity(myIntent);
		finish();
	}


	/**
	 * Überschreibt den Back-Button und erlaubt die Rückkehr zur
	 * Hauptmenü-Seite ohne Warnhinweis.
	 */
	@Override
	public void onBackPressed() {
		Intent myIntent = new Intent(this, MenuActivity.class);
		this.startActivity(myIntent);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_game);

		tracker = EasyTracker.getInstance(this);

		
		CardDatabase datasource = new CardDatabase(this);
		ArrayList<Card> cards = datasource.getAllCards();

		Button b = (Button) findViewById(R.id.addBtn);
		b.setBackgroundResource(android.R.drawable.menuitem_background);

		Button b2 = (Button) findViewById(R.id.deleteBtn);
		b2.setBackgroundResource(android.R.drawable.menuitem_background);

		cardAdapter = new CardListAdapter(this, cards);
		setListAdapter(cardAdapter);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * implementiert den Starten-Button. Überprüft, ob mindestens eine Karte
	 * ausgewählt ist und startet anschließend das Spiel mit den entsprechenden
	 * Vorbereitungen
	 * 
	 * @param v
	 */
	public void startCustomGame(View v) {
		GobaleVariablen global = (GobaleVariablen) getApplicationContext();
		// State 4 selects the custom-game exit dialog in CustomGameMain.onBackPressed. It is set
		// even when no card is selected.
		global.setState(4);
		CardDatabase datasource = new CardDatabase(this);
		ArrayList<Card> selection = datasource.getSelectedCards();
		if (selection.size() > 0) {

			global.setCards(selection);
			Intent myIntent = new Intent(this, CustomGameMain.class);
			this.startActivity(myIntent);
			SharedPreferences settings = getSharedPreferences(
					"MyPrefsFile", Context.MODE_PRIVATE);
			// The tutorial overlay opens only while the preference is absent or true, and the flag
			// is then committed as false, so it appears on the first custom game only.
			boolean first = settings.getBoolean(
					"zeige_tutorial", true);
			if (first) {
				Intent tutIntent = new Intent(this,
						TransparentActivity.class);
				this.startActivity(tutIntent);
				settings.edit()
						.putBoolean("zeige_tutorial", false)
						.commit();
			}

			// This activity is handed to FinishGameRunnable after a 500 ms delay on the main
			// thread instead of being finished at once.
			Handler handler = new Handler();
			handler.postDelayed(new FinishGameRunnable(this), 500);
		}

		else {
			Toast.makeText(getApplicationContext(), getString(R.string.nocard), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
