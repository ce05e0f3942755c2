/*
 * Runs after the exit delay: loads the selected cards from the activity's database, hands them to
 * the application object, and then finishes NeueKarteActivity.
 */
package de.beldevio.kingston2;

import java.util.ArrayList;

class CustomExitDialogRunnable implements Runnable {
	final CustomExitDialogClickListener parent;

    CustomExitDialogRunnable(CustomExitDialogClickListener parent) {
        this.parent = parent;
    }

	public void run(){

    	
		ArrayList karten = parent.activity.database.getSelectedCards();
			
		((GobaleVariablen) parent.activity.getApplicationContext()).setCards(karten);
		parent.activity.finish();
		
	}
}
