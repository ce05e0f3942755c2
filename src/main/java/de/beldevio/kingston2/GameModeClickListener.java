package de.beldevio.kingston2;

import android.content.DialogInterface;

/**
 * Runs on every change of the radio choice, not on OK. Cards removed for one mode are not restored
 * by choosing another, including mixed.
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
				global.removeSecondCard();
			}else if(which == 2){
				global.setState(3);
				global.removeFirstCard();
			}
		}
}
