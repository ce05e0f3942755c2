/*
 * Shows TransparentActivity only while the zeige_tutorial2 flag in MyPrefsFile is still true,
 * which is its default, then finishes MainActivity.
 */
package de.beldevio.kingston2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

class TutorialRunnable implements Runnable{
	final StartActivityAction launcher;

	TutorialRunnable(StartActivityAction x) {
		launcher = x;
	}

	@Override
	public void run() {
		SharedPreferences prefs = launcher.activity.getSharedPreferences("MyPrefsFile",Context.MODE_PRIVATE);
		boolean zeige_tutorial = prefs.getBoolean("zeige_tutorial2",true);

		// Wenn noch kein Tutorial angezeigt wurde, lade das Tutorial zum
		// ersten Mal
		if (zeige_tutorial) {
			Intent i = new Intent(launcher.activity, TransparentActivity.class);
			launcher.activity.startActivity(i);
			// commit writes synchronously, so the flag is stored as false before finish runs and
			// the tutorial is not shown again.
			prefs.edit().putBoolean("zeige_tutorial2", false).commit();
		}

		// Runs whether or not the tutorial was shown.
		launcher.activity.finish();
	}
}
