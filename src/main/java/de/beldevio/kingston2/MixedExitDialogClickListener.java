/*
 * On a dialog click, starts MenuActivity, then after 500 ms on a Handler of the calling thread
 * runs MixedExitDialogRunnable, which saves selected cards and finishes the activity.
 */
package de.beldevio.kingston2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

class MixedExitDialogClickListener implements DialogInterface.OnClickListener {
	final NeueKarteActivity activity;

    MixedExitDialogClickListener(NeueKarteActivity activity) {
        this.activity = activity;
    }

	public void onClick(DialogInterface dialog, int which) {
		
		activity.startActivity(new Intent(activity, MenuActivity.class));
		
		//Kurze Verzoegerung vor dem Beenden
		
		Handler handler = new Handler();
		handler.postDelayed(new MixedExitDialogRunnable(this), 500);  
		
	}
}
