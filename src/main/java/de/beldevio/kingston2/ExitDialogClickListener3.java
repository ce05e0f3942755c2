package de.beldevio.kingston2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

class ExitDialogClickListener3 implements DialogInterface.OnClickListener {
	final NeueKarteActivity activity;

    ExitDialogClickListener3(NeueKarteActivity activity) {
        this.activity = activity;
    }

	public void onClick(DialogInterface dialog, int which) {
		
		activity.startActivity(new Intent(activity, MenuActivity.class));
		
		//Kurze Verzoegerung vor dem Beenden
		
		Handler handler = new Handler();
		// MenuActivity is started first; the 500 ms delayed runnable finishes this activity on the
		// same thread.
		handler.postDelayed(new ExitDialogRunnable3(this), 500);  
		
	}
}
