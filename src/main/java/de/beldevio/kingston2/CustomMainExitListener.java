/*
 * On a dialog click, starts MenuActivity from CustomGameMain, then schedules
 * CustomMainExitRunnable 500 ms later on a Handler bound to the calling thread.
 */
package de.beldevio.kingston2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

class CustomMainExitListener implements DialogInterface.OnClickListener {
	final CustomGameMain activity;

	CustomMainExitListener(CustomGameMain activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {


		activity.startActivity(new Intent(activity, MenuActivity.class));

		//Kurze Verzoegerung vor dem Beenden

		Handler handler = new Handler();
		handler.postDelayed(new CustomMainExitRunnable(this), 500);  

	}
}
