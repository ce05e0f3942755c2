/*
 * When onFinished fires, starts the stored intent from MainActivity, then after 500 ms runs
 * TutorialRunnable, which reads this object's activity field.
 */
package de.beldevio.kingston2;

import android.content.Intent;
import android.os.Handler;

class StartActivityAction implements Callback{
	final MainActivity activity;
	final Intent intent;
	
	StartActivityAction(MainActivity activity, Intent i) {
		this.activity = activity;
		intent = i;
	}
	
	@Override
	public void onFinished() {
		activity.startActivity(intent);

		Handler h = new Handler();
		h.postDelayed(new TutorialRunnable(this), 500);

		}

	
}
