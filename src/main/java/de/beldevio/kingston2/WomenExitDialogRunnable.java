/*
 * Runs after the exit delay: loads the selected cards from the database, stores them in the
 * application object, and finishes NeueKarteActivity.
 */
package de.beldevio.kingston2;

import java.util.ArrayList;

class WomenExitDialogRunnable implements Runnable {
	final WomenExitDialogClickListener parent;

    WomenExitDialogRunnable(WomenExitDialogClickListener parent) {
        this.parent = parent;
    }

	public void run(){

    	
		ArrayList karten = parent.activity.database.getSelectedCards();
			
		((GobaleVariablen) parent.activity.getApplicationContext()).setCards(karten);
		parent.activity.finish();
		
	}
}
