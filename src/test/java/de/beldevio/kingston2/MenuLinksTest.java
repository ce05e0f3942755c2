/*
 * Robolectric tests that build the menu screen, press its list row or its link buttons, and check
 * the dialog or the intent each one starts: a share chooser, the market page, the Facebook app or
 * its web page, the Google+ app or a web page, and a donation link picked by the default locale.
 * Each test gets a fresh menu from openMenu, and restoreLocale puts back the default locale, which
 * donationLinkFollowsLocale changes.
 */
package de.beldevio.kingston2;

import static de.beldevio.kingston2.ClassicGameTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.beldevio.kingstongame.R;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MenuLinksTest {

	MenuActivity menu;
	/**
	 * Read when the test instance is made, before any test changes the default, so restoreLocale
	 * always has the starting locale.
	 */
	Locale locale = Locale.getDefault();

	@Before
	public void openMenu() {
		menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
	}

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	/** The menu's buttons below the list: share, rate, Facebook, Google+, donation. */
	void pressMenuButton(int index) {
		// The first child of android.R.id.content is the layout root, and its second child holds
		// the buttons, so index 0 is share and index 4 is donation; reordering the layout breaks
		// every button test.
		ViewGroup content = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		((ViewGroup) content.getChildAt(1)).getChildAt(index).performClick();
	}

	Intent started() {
		// getNextStartedActivity takes the intent off the queue, so each press must be followed by
		// exactly one call here.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void infoRowAndOpenInfoShowInfoDialog() {
		// Inflating the dialog layout separately gives the expected text without reading it from
		// the menu.
		TextView info = (TextView) LayoutInflater.from(menu).inflate(R.layout.info_dialog, null);
		// List row at position 2 is the info row.
		menu.getListAdapter().getView(2, null, menu.getListView()).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(info.getText(), ((TextView) shadowOf(dialog).getView()).getText());
	}

	static void assertShareChooser(Intent chooser, MenuActivity menu) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(menu.getString(R.string.sharevia), chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(menu.getString(R.string.sharetext), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareOpensChooserFromMenuAndCardScreen() {
		pressMenuButton(0);
		assertShareChooser(started(), menu);

		NeueKarteActivity card = Robolectric.buildActivity(NeueKarteActivity.class).setup().get();
		idle(250);
		card.shareit(null);
		// The expected strings come from the menu's resources, so both screens must share the same
		// share texts.
		assertShareChooser(shadowOf(card).getNextStartedActivity(), menu);
	}

	@Test
	public void rateOpensMarketPage() {
		pressMenuButton(1);
		Intent rate = started();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse("market://details?id=de.beldevio.kingstongame"), rate.getData());
	}

	@Test
	public void facebookOpensAppPageOnlyWhenInstalled() {
		pressMenuButton(2);
		// With no Facebook package installed, the button falls back to a web link.
		assertEquals("http", started().getData().getScheme());

		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		// Installing the package in the shadow package manager makes the same button open an fb
		// link.
		shadowOf(menu.getPackageManager()).installPackage(facebook);
		pressMenuButton(2);
		assertEquals("fb", started().getData().getScheme());
	}

	@Test
	public void googleOpensAppGatewayElseWebPage() {
		pressMenuButton(3);
		// Robolectric does not check that an intent resolves by default, so the explicit gateway
		// intent is recorded as started.
		assertEquals("com.google.android.apps.plus", started().getComponent().getPackageName());

		// With no activity to take the gateway, the web page opens instead
		shadowOf(menu.getApplication()).checkActivities(true);
		// This intent must equal the one the menu builds, or the browser registered below will not
		// resolve it.
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/000000000000000000000/posts"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(web, browser);
		pressMenuButton(3);
		assertEquals(web.getData(), started().getData());
	}

	@Test
	public void donationLinkFollowsLocale() {
		// Each row is language, country and the expected string resource name; for example en_NZ
		// expects donationlink_AU, and de with an empty country expects donationlink_US.
		String[][] links = {
				{ "en", "US", "donationlink_US" }, { "es", "US", "donationlink_US" },
				{ "en", "NZ", "donationlink_AU" }, { "en", "GB", "donationlink_GB" },
				{ "de", "AT", "donationlink_DE" }, { "pl", "PL", "donationlink_EU" },
				{ "it", "IT", "donationlink_US" }, { "de", "", "donationlink_US" } };
		for (String[] link : links) {
			Locale.setDefault(new Locale(link[0], link[1]));
			pressMenuButton(4);
			int id = menu.getResources().getIdentifier(link[2], "string", menu.getPackageName());
			// The message names the locale, so a failure shows which row broke.
			assertEquals(link[0] + "_" + link[1], Uri.parse(menu.getString(id)), started().getData());
		}
	}
}
