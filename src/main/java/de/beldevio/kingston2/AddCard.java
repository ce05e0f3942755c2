/*
 * Form for creating or editing one custom card. onCreate reads the application-wide editing flag
 * and card from GobaleVariablen and, when editing, fills in the four text fields and the suit
 * spinner. karteSpeichern checks the fields and builds a Card. It then either saves it over the
 * edited record or inserts a new one through CardDatabase, and returns to CustomGame. Cancel and
 * back return there without saving. The caller must set the editing flag and card before this
 * activity starts, as CustomGame.editCard and addUser do.
 */
package de.beldevio.kingston2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import de.beldevio.kingstongame.R;

import java.util.ArrayList;
import java.util.List;

public class AddCard extends Activity {

	Spinner symbolSpinner;
	/**
	 * Suit key stored with the card. It starts as "caro", and onCreate overwrites it with the
	 * edited card's key when editing.
	 */
	String symbol = "caro";
	/**
	 * Set to "Y" together with extra only when the info field is non-empty; otherwise the card is
	 * saved with "N" and a null extra.
	 */
	String marked = "N";
	String extra = null;
	private EasyTracker tracker = null;



	Boolean editing = false;


	/**
	 * implementiert den Abbrechen Button. Führt zurück zur CustomGame Activity
	 * 
	 * @param v
	 */
	public void abbrechen(View v) {
		Intent myIntent = new Intent(this, CustomGame.class);
		this.startActivity(myIntent);
		finish();
	}

	/**
	 * implementiert den Speichern Button. Wenn alle Felder ausgefüllt sind,
	 * wird daraus ein Card-Objekt erzeugt, welches im Anschluss
	 * gespeichert wird. Ziel ist wieder die CustomGame-Activity
	 * 
	 * @param v
	 */
	public void karteSpeichern(View v) {
		CardDatabase datasource = new CardDatabase(this);

		EditText nameText = (EditText) findViewById(R.id.editText1);
		EditText wishText = (EditText) findViewById(R.id.editText2);
		EditText anzahlText = (EditText) findViewById(R.id.editText);
		EditText extraText = (EditText) findViewById(R.id.editText3);

		String name = nameText.getText().toString();
		String text = wishText.getText().toString();
		String info = extraText.getText().toString();
		String anzahlRaw = anzahlText.getText().toString();

		// An empty count field, text that is not a number or a number outside the int range leaves
		// 0, so the range check below rejects it.
		int anzahl = 0;
		if (anzahlRaw.length() > 0) {
			try {
				anzahl = Integer.parseInt(anzahlRaw);
			} catch (NumberFormatException e) {
			}
		}
		
		
		// The three required fields must be filled and the count must lie in 1..1000. Example:
		// name "" with count "5" fails here and shows the incomplete message. Count "abc" or "0"
		// shows the wrong-number message even if other fields are empty, because the else branch
		// checks the count first.
		if (name.length() > 0 && text.length() > 0 && anzahlRaw.length() > 0
				&& anzahl > 0 && anzahl <= 1000) {
			if (anzahlRaw.length() > 0) {
				if (info.length() > 0) {
					marked = "Y";
					extra = info;
				}

				
				tracker.send(MapBuilder.createEvent("Saved_Custom",
						"Saved_custom", "Saved_custom", null).build());
				Card neu = new Card(name, text, symbol, anzahl, marked, extra,
						true);
				// The editing flag is read again from the application object rather than from the
				// field. When editing, the new Card takes the old card's id and selection state,
				// so saveCard receives the edited record's id and keeps whether it was selected
				// for play.
				GobaleVariablen global= (GobaleVariablen) getApplicationContext();
				if(global.isEditing()){
					neu.setId(global.getCard().getId());
					neu.setSelected(global.getCard().isSelected());
					datasource.saveCard(neu);
				}
				else{
					datasource.insertCard(neu);
				}
				Intent myIntent = new Intent(this, CustomGame.class);
				this.startActivity(myIntent);
				finish();
			}
		} else {
			if(anzahl<=0 || anzahl>1000){
				Toast.makeText(getApplicationContext(), getString(R.string.wrongnumber),
						Toast.LENGTH_SHORT).show();
			}
			else{
			Toast.makeText(getApplicationContext(), getString(R.string.incomplete),
					Toast.LENGTH_SHORT).show();
			}
		}
	}


	@Override
	public void onBackPressed() {
		Intent myIntent = new Intent(this, CustomGame.class);
		this.startActivity(myIntent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_card_activity);
		GobaleVariablen global = (GobaleVariablen) getApplicationContext();
		
		editing = global.isEditing();

		tracker = EasyTracker.getInstance(this);

		Button b = (Button) findViewById(R.id.button1);
		b.setBackgroundResource(android.R.drawable.menuitem_background);

		Button b2 = (Button) findViewById(R.id.button2);
		b2.setBackgroundResource(android.R.drawable.menuitem_background);

		if (editing) {
			tracker.send(MapBuilder.createEvent("edit_card", "edit_card",
					"edit_card", null).build());

			EditText nameText = (EditText) findViewById(R.id.editText1);
			EditText wishText = (EditText) findViewById(R.id.editText2);
			EditText anzahlText = (EditText) findViewById(R.id.editText);
			EditText extraText = (EditText) findViewById(R.id.editText3);

			nameText.setText(global.getCard().getName());
			wishText.setText(global.getCard().getText());
			// The count is an int, so it is turned into text for the field.
			anzahlText.setText(Integer.toString(global.getCard().getAnzahl()));
			extraText.setText(global.getCard().getInfotext());
		}

		symbolSpinner = (Spinner) findViewById(R.id.symbolspinner);
		List<String> list = new ArrayList<String>();
		list.add(getString(R.string.karo));
		list.add(getString(R.string.herz));
		list.add(getString(R.string.kreuz));
		list.add(getString(R.string.pig));

		symbolSpinner.setOnItemSelectedListener(new SuitSpinnerListener(this));

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, list);

		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		symbolSpinner.setAdapter(dataAdapter);
		
		
		// Maps the stored suit key to its spinner position, matching the list order above (caro 0,
		// herz 1, kreuz 2, pig 3). An unknown key leaves the spinner on its first entry and symbol
		// at "caro".
		if(global.isEditing()){
			String s = global.getCard().getSymbol();
			if(s.equals("caro")){
				symbolSpinner.setSelection(0);
				symbol = "caro";
			}
			else if(s.equals("herz")){
				symbolSpinner.setSelection(1);
				symbol = "herz";
			}
			else if(s.equals("kreuz")){
				symbolSpinner.setSelection(2);
				symbol = "kreuz";
			}
			else if(s.equals("pig")){
				symbolSpinner.setSelection(3);
				symbol = "pig";
			}
		}
	}

}
