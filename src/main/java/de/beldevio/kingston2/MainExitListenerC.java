package de.beldevio.kingston2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

class MainExitListenerC implements DialogInterface.OnClickListener {
	final CustomGameMain activity;

	MainExitListenerC(CustomGameMain activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {


		activity.startActivity(new Intent(activity, MenuActivity.class));

		//Kurze Verzoegerung vor dem Beenden

		Handler handler = new Handler();
		// MenuActivity is started before the delay; the runnable then finishes this activity on
		// the same thread.
		handler.postDelayed(new MainExitRunnableC(this), 500);  

	}
}
