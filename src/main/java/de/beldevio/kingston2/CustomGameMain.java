/*
 * Shows the card back for a running custom game. A tap on the card flips the container view
 * through CardFlipper with a TutorialLaunchAction that carries the intent for NeueKarteActivity,
 * once per activity instance. The back button reads the game state stored in GobaleVariablen. For
 * states 1 to 4 it shows a confirmation dialog whose confirm listener belongs to that game mode.
 * Analytics are recorded at creation and around the start and stop of the activity.
 */
package de.beldevio.kingston2;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import de.beldevio.kingstongame.R;

/**
 * The main container Activity. 
 */
public class CustomGameMain extends Activity {

	
	private EasyTracker tracker = null;

	/**
	 * Verhindert, dass die Karte mehrfach aufgedeckt wird.
	 */
	boolean revealPending = true;

	/**
	 * The intent suppresses the system transition so the flip is the only animation shown.
	 */
	private void showNewCard(View view) {
		Intent myIntent = new Intent(getApplicationContext(), NeueKarteActivity.class);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		CardFlipper.flipCard(this.findViewById(R.id.container), this.getWindowManager(),new TutorialLaunchAction(this,myIntent));
	}
	

	/**
	 * implementiert das Aufdecken der Karten
	 * 
	 * @param v
	 */
	public void aufDecken(View v) {
		if (revealPending) {
			showNewCard(v);
			// The flag is cleared after the call, so a second tap on the same instance does
			// nothing; only a new instance can reveal again.
			revealPending = false;
		}
	}

	/**
	 * Implementiert das Backbutton Verhalten
	 */
	@Override
	public void onBackPressed() {
		// Any other state, including the default 0, shows no dialog. Since super is not called,
		// back is then ignored.
		GobaleVariablen global = (GobaleVariablen) getApplicationContext();
		int backtype = global.getState();
		if (backtype == 1) {
			// Each branch inflates the same dialog layout and differs only in button labels and
			// the confirm listener. The negative button has no listener and only closes the
			// dialog.
			Builder builder = new Builder(this);
	        LayoutInflater inflater = this.getLayoutInflater();
	        builder.setView(inflater.inflate(R.layout.pussy_dialog, null));
			builder.setPositiveButton(getString(R.string.ja_pussy), new MixedMainExitListener(this))
					.setNegativeButton(getString(R.string.ne_bleibe), null).show();
		}
		else if (backtype == 2) {
			Builder builder = new Builder(this);
	        LayoutInflater inflater = this.getLayoutInflater();
	        builder.setView(inflater.inflate(R.layout.pussy_dialog, null));
			builder.setPositiveButton(getString(R.string.ja_sektalle), new WomenMainExitListener(this))
					.setNegativeButton(getString(R.string.achwas_weiter), null).show();
		}
		else if (backtype == 3) {
			Builder builder = new Builder(this);
	        LayoutInflater inflater = this.getLayoutInflater();
	        builder.setView(inflater.inflate(R.layout.pussy_dialog, null));
			builder.setPositiveButton(getString(R.string.ja_dicht), new MenMainExitListener(this))
					.setNegativeButton(getString(R.string.einer_noch), null).show();
		}
		
		else if (backtype == 4) {
			Builder builder = new Builder(this);
	        LayoutInflater inflater = this.getLayoutInflater();
	        builder.setView(inflater.inflate(R.layout.pussy_dialog, null));
			// State 4 is the value set by CustomGame.startCustomGame.
			builder.setPositiveButton(getString(R.string.ja_dicht), new CustomMainExitListener(this))
					.setNegativeButton(getString(R.string.einer_noch), null).show();
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_card_back);
		tracker = EasyTracker.getInstance(this);

		tracker.send(MapBuilder.createEvent("CustomGamestarted",
				"Custom_Game_started", "Custom_Game_started", null)
				.build());
	}


	@Override
	public void onStart() {
		super.onStart();
		// activityStart and activityStop are paired with onStart and onStop to bound the analytics
		// session for this screen.
		EasyTracker.getInstance(this).activityStart(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
}
