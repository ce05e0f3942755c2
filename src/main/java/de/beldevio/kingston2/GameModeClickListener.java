package de.beldevio.kingston2;

import android.content.DialogInterface;

/**
 * Runs on every change of the radio choice, not on OK. It only notes the mode; the mode's card
 * leaves the deck on OK.
 */
class GameModeClickListener implements DialogInterface.OnClickListener{
	
	 final MenuActivity activity;
	 
	 GameModeClickListener(MenuActivity activity){
		 this.activity = activity;
	 }
	 
	 @Override
	 public void onClick(DialogInterface dialog, int which) {				
			GobaleVariablen global = (GobaleVariablen)activity.getApplicationContext();
			
			if(which == 0){
				global.setState(1);
			}else if(which == 1){
				global.setState(2);
			}else if(which == 2){
				global.setState(3);
			}
		}
}
