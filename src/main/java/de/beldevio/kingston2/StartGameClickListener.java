/*
 * OK handler of the mode dialog: drops one card from the global deck for mode 2 or 3 and opens
 * MainActivity. On the first game it also opens the tutorial overlay, and it finishes the menu 500
 * ms later.
 */
package de.beldevio.kingston2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

class StartGameClickListener implements DialogInterface.OnClickListener{
	
	 final MenuActivity activity;
	 
	 StartGameClickListener(MenuActivity activity){
		 this.activity = activity;
	 }
	 
	 @Override
	 public void onClick(DialogInterface dialog, int which) {
		GobaleVariablen global = (GobaleVariablen)activity.getApplicationContext();
		if(global.getState() == 2){
			global.removeSecondCard();
		}else if(global.getState() == 3){
			global.removeFirstCard();
		}
		
		activity.startActivity(new Intent(activity, MainActivity.class));
		
		SharedPreferences settings = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
		// The flag shares MyPrefsFile with DB_erstellen. TransparentActivity is started after
		// MainActivity, so it sits on top.
		if(settings.getBoolean("zeige_tutorial", true)){
			activity.startActivity(new Intent(activity, TransparentActivity.class));
			settings.edit().putBoolean("zeige_tutorial", false).commit();
		}
		
		Handler handler = new Handler();
		handler.postDelayed(new StartGameFinishRunnable(this), 500);	
	}
}
