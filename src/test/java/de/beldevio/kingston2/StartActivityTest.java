/*
 * Robolectric tests of the splash screen: started from the package manager's launch intent, it
 * should open the menu only after 4000 ms and then finish. Its skip button opens the menu at once,
 * the back key does not close it, and the timed hand-off does not open the menu a second time.
 */
package de.beldevio.kingston2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	/**
	 * Starts the app as the launcher would, through the manifest's MAIN/LAUNCHER activity, and
	 * prints the menu it reaches: the README's start command.
	 */
	@Test
	public void launcherOpensMenuAfterFourSeconds() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's MAIN/LAUNCHER entry, so the test follows the
		// manifest rather than naming the splash class.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

		// At 3900 ms nothing has started yet; the next 100 ms reach 4000 ms, when the menu must
		// start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// The menu is built from the splash's own intent, as it would be on a device.
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
		ListView list = menu.getListView();
		System.out.println("Menu of " + context.getPackageName() + ":");
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			System.out.println("  " + row.getText());
		}
		// The menu must show exactly three rows.
		assertEquals(3, list.getAdapter().getCount());
	}

	@Test
	public void skipOpensMenuAtOnceAndBackIsIgnored() {
		StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
		splash.onBackPressed();
		assertFalse(splash.isFinishing());

		ViewGroup content = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		// Child 1 of the layout root is the skip button.
		content.getChildAt(1).performClick();
		assertEquals(MenuActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// The scheduled move on must not open the menu a second time
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
		// The intent from the skip was already taken off the queue, so any intent here would mean
		// the timer opened the menu again.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
