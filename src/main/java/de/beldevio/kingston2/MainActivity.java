/*
 * Shows the card back for the standard games, with the same flip-once tap handling as
 * CustomGameMain. Back presses use the game state from GobaleVariablen. States 1 to 3 each show a
 * confirmation dialog with their own labels and exit listener; state 4 and any other value show
 * nothing.
 */
package de.beldevio.kingston2;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;

import de.beldevio.kingstongame.R;

/**
 * The main container Activity. 
 */
public class MainActivity extends Activity {

	
	
	/**
	 * Verhindert, dass die Karte mehrfach aufgedeckt wird.
	 */

	boolean revealPending = true;

	/**
	 * Same flip as in CustomGameMain: StartActivityAction opens NeueKarteActivity and, the first
	 * time only, the tutorial. The flag keeps the flip as the only visible transition.
	 */
	private void showNewCard(View view) {
		Intent myIntent = new Intent(getApplicationContext(), NeueKarteActivity.class);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		CardFlipper.flipCard(this.findViewById(R.id.container), this.getWindowManager(),new StartActivityAction(this,myIntent));
	}

	/**
	 * implementiert das Aufdecken der Karten
	 * 
	 * @param v
	 */
	public void aufDecken(View v) {
		// revealPending is cleared after the first call, so further taps in this instance are
		// ignored.
		if (revealPending) {
			showNewCard(v);
			revealPending = false;
		}
	}

	/**
	 * Implementiert das Backbutton Verhalten
	 */
	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so the back button alone never closes this
		// activity.
		GobaleVariablen global = (GobaleVariablen) getApplicationContext();
		int backtype = global.getState();
		if (backtype == 1) {
			// The three branches share one dialog layout and differ in label strings and in the
			// listener run on confirm. The negative button just dismisses.
			Builder builder = new Builder(this);
	        LayoutInflater inflater = this.getLayoutInflater();
	        builder.setView(inflater.inflate(R.layout.pussy_dialog, null));
			builder.setPositiveButton(getString(R.string.ja_pussy), new StartMenuListener(this))
					.setNegativeButton(getString(R.string.ne_bleibe), null).show();
		}
		else if (backtype == 2) {
			Builder builder = new Builder(this);
	        LayoutInflater inflater = this.getLayoutInflater();
	        builder.setView(inflater.inflate(R.layout.pussy_dialog, null));
			builder.setPositiveButton(getString(R.string.ja_sektalle), new ExitToMenuListener(this))
					.setNegativeButton(getString(R.string.achwas_weiter), null).show();
		}
		else if (backtype == 3) {
			Builder builder = new Builder(this);
	        LayoutInflater inflater = this.getLayoutInflater();
	        builder.setView(inflater.inflate(R.layout.pussy_dialog, null));
			builder.setPositiveButton(getString(R.string.ja_dicht), new MainDialogClickListener(this))
					.setNegativeButton(getString(R.string.einer_noch), null).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike CustomGameMain, no analytics event is sent at creation; only the activity start
		// and stop are recorded.
		setContentView(R.layout.fragment_card_back);
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
}
