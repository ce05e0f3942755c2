/*
 * Dialog click handler that starts MenuActivity, then finishes MainActivity 500 ms later through
 * StartMenuFinishRunnable.
 */
package de.beldevio.kingston2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

class StartMenuListener implements android.content.DialogInterface.OnClickListener{
	
		final MainActivity activity;
		
		StartMenuListener(MainActivity a) {
			activity = a;
			
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			activity.startActivity(new Intent(activity, MenuActivity.class));

			Handler h = new Handler();
			// The no-argument Handler needs a Looper on the calling thread, which the UI thread
			// that delivers dialog clicks provides.
			h.postDelayed(new StartMenuFinishRunnable(this), 500);

		}

	
	}
