/*
 * Dialog button handler that opens MenuActivity and, half a second later, runs DelayedFinishTask
 * with this listener.
 */
package de.beldevio.kingston2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

class ExitToMenuListener implements android.content.DialogInterface.OnClickListener{
		final MainActivity activity;
		ExitToMenuListener(MainActivity a) {
			activity = a;
			
		}
		@Override
		public void onClick(DialogInterface dialog, int which) {
			Intent i = new Intent(activity, MenuActivity.class);
			activity.startActivity(i);

			Handler h = new Handler();
			// DelayedFinishTask receives the listener itself, so it can reach its activity field;
			// the no-argument Handler posts to the calling thread's Looper.
			h.postDelayed(new DelayedFinishTask(this), 500);

		}
		}
