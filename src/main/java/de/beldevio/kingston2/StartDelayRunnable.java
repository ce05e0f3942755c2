/*
 * After its delay, opens MenuActivity and finishes StartActivity, but only if the activity's
 * skipped flag is still false.
 */
package de.beldevio.kingston2;

import android.content.Intent;

class StartDelayRunnable implements Runnable {
	final StartActivity activity;
	
	StartDelayRunnable(StartActivity activity) {
        this.activity = activity;
    }

	public void run(){

		
		if (!activity.skipped){
		  
		  Intent intent = new Intent(activity, MenuActivity.class);
		  activity.startActivity(intent);
		  activity.finish();
		}
	}
}
