/*
 * On a dialog button press, MainActivity opens MenuActivity. A Handler then finishes MainActivity
 * 500 ms later through MainFinishRunnable, which reads this listener's activity field.
 */
package de.beldevio.kingston2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

class MainDialogClickListener implements DialogInterface.OnClickListener{
	 final MainActivity activity;
	 
	 MainDialogClickListener(MainActivity activity){
		 this.activity = activity;
	 }
	 
	 @Override
	 public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(activity, MenuActivity.class));
		
		Handler handler = new Handler();
		handler.postDelayed(new MainFinishRunnable(this), 500);	
	}		
}
