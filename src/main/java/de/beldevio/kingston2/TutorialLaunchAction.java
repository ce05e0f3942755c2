/*
 * Animation-end callback: starts the stored intent from CustomGameMain, then after 500 ms runs
 * TutorialPreferenceRunnable on a Handler bound to the calling thread.
 */
package de.beldevio.kingston2;

import android.content.Intent;
import android.os.Handler;

class TutorialLaunchAction implements Callback {
	final CustomGameMain activity;
	final Intent intent;

	TutorialLaunchAction(CustomGameMain activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	public void onFinished() {


		activity.startActivity(intent);

		//Kurze Verzoegerung vor dem Beenden

		Handler handler = new Handler();
		handler.postDelayed(new TutorialPreferenceRunnable(this), 500);  

	}
}
