package de.beldevio.kingston2;

import java.util.ArrayList;

class ExitDialogRunnable4 implements Runnable {
	final ExitDialogClickListener4 parent;

    ExitDialogRunnable4(ExitDialogClickListener4 parent) {
        this.parent = parent;
    }

	public void run(){

    	
		// The global deck is rebuilt from the selected rows in the database before finishing.
		ArrayList karten = parent.activity.database.getSelectedCards();
			
		((GobaleVariablen) parent.activity.getApplicationContext()).setCards(karten);
		parent.activity.finish();
		
	}
}
