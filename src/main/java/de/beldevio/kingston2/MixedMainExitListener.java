/*
 * On a dialog click, starts MenuActivity from CustomGameMain, then schedules MixedMainExitRunnable
 * 500 ms later on a Handler bound to the calling thread.
 */
package de.beldevio.kingston2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

class MixedMainExitListener implements DialogInterface.OnClickListener {
	final CustomGameMain activity;

	MixedMainExitListener(CustomGameMain activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {


		activity.startActivity(new Intent(activity, MenuActivity.class));

		//Kurze Verzoegerung vor dem Beenden

		Handler handler = new Handler();
		handler.postDelayed(new MixedMainExitRunnable(this), 500);  

	}
}
