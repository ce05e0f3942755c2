package de.beldevio.kingston2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

class ExitDialogClickListener4 implements DialogInterface.OnClickListener {
	final NeueKarteActivity activity;

    ExitDialogClickListener4(NeueKarteActivity activity) {
        this.activity = activity;
    }

	public void onClick(DialogInterface dialog, int which) {
		
		activity.startActivity(new Intent(activity, MenuActivity.class));
		
		//Kurze Verzoegerung vor dem Beenden
		
		Handler handler = new Handler();
		// MenuActivity starts immediately; the activity finishes 500 ms later through the Handler
		// on this thread.
		handler.postDelayed(new ExitDialogRunnable4(this), 500);  
		
	}
}
