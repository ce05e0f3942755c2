/*
 * Animation-end callback: starts the stored intent from NeueKarteActivity, then finishes that
 * activity 40 ms later through FinishActivityRunnable on a Handler of the calling thread.
 */
package de.beldevio.kingston2;

import android.content.Intent;
import android.os.Handler;

class StartIntentAndFinish implements Callback {
	final NeueKarteActivity activity;
	final Intent intent;

    StartIntentAndFinish(NeueKarteActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

	public void onFinished() {
        // Once the animation is finished, start the given activity.
		activity.startActivity(intent);
		
	    Handler handler = new Handler();
	    handler.postDelayed(new FinishActivityRunnable(this), 40);   
	}
}
