/*
 * On a dialog click, starts MenuActivity, then after 500 ms on a Handler of the calling thread
 * runs WomenExitDialogRunnable, which saves selected cards and finishes the activity.
 */
package de.beldevio.kingston2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

class WomenExitDialogClickListener implements DialogInterface.OnClickListener {
	final NeueKarteActivity activity;

    WomenExitDialogClickListener(NeueKarteActivity activity) {
        this.activity = activity;
    }

	public void onClick(DialogInterface dialog, int which) {
		
		activity.startActivity(new Intent(activity, MenuActivity.class));
		
		//Kurze Verzoegerung vor dem Beenden
		
		Handler handler = new Handler();
		handler.postDelayed(new WomenExitDialogRunnable(this), 500);  
		
	}
}
