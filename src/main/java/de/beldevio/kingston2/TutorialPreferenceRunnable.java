/*
 * Runs after TutorialLaunchAction's delay. If the zeige_tutorial2 preference is still set, it
 * opens TransparentActivity and clears the flag, then it finishes CustomGameMain in every case.
 */
package de.beldevio.kingston2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

class TutorialPreferenceRunnable implements Runnable {
	final TutorialLaunchAction parent;

	TutorialPreferenceRunnable(TutorialLaunchAction parent) {
		this.parent = parent;
	}

	public void run(){
		SharedPreferences settings = parent.activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
		// The default of true means the overlay appears on the first run, when the key has never
		// been written.
		if(settings.getBoolean("zeige_tutorial2", true))
		{
			parent.activity.startActivity(new Intent(parent.activity, TransparentActivity.class));
			// commit writes synchronously, so the cleared flag is saved before finish runs.
			settings.edit().putBoolean("zeige_tutorial2", false).commit();
		}

		parent.activity.finish();

	}
}
