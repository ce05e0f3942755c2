package de.beldevio.kingston2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

class ExitDialogClickListener2 implements DialogInterface.OnClickListener {
	final NeueKarteActivity activity;

    ExitDialogClickListener2(NeueKarteActivity activity) {
        this.activity = activity;
    }

	public void onClick(DialogInterface dialog, int which) {
		
		activity.startActivity(new Intent(activity, MenuActivity.class));
		
		//Kurze Verzoegerung vor dem Beenden
		
		Handler handler = new Handler();
		// The new Handler posts to this thread's Looper; finishing follows the MenuActivity start
		// by 500 ms.
		handler.postDelayed(new ExitDialogRunnable2(this), 500);  
		
	}
}
