/*
 * Checks the menu's launch behaviour: the deck is seeded on the first launch and loaded from the
 * database on later ones, with 13 cards each time in GobaleVariablen, CardStore and CardDatabase.
 * It also checks the menu's three rows, that back finishes the menu and that CardStore returns the
 * selected flag it was given.
 */
package de.beldevio.kingston2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.beldevio.kingstongame.R;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Test
	public void firstLaunchSeedsDeckAndListsThreeRows() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		GobaleVariablen global = (GobaleVariablen) menu.getApplicationContext();

		assertEquals(13, global.getCards().size());
		CardStore store = new CardStore(menu);
		store.open();
		assertEquals(13, store.getAllCards().size());
		assertEquals(13, new CardDatabase(menu).getAllCards().size());

		ListAdapter adapter = menu.getListAdapter();
		int[] rows = { R.string.kingstonclassic, R.string.alkoholtest, R.string.info };
		assertEquals(rows.length, adapter.getCount());
		for (int i = 0; i < rows.length; i++) {
			TextView row = (TextView) adapter.getView(i, null, menu.getListView());
			assertEquals(menu.getString(rows[i]), row.getText().toString());
		}

		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void laterLaunchLoadsDeckFromDatabase() {
		MenuActivity first = Robolectric.buildActivity(MenuActivity.class).setup().get();
		GobaleVariablen global = (GobaleVariablen) first.getApplicationContext();
		ArrayList seeded = global.getCards();

		Robolectric.buildActivity(MenuActivity.class).setup();

		assertNotSame(seeded, global.getCards());
		assertEquals(13, global.getCards().size());
		assertEquals(first.getString(R.string.allefrauen), ((Card) global.getCards().get(0)).getName());
		CardStore store = new CardStore(first);
		store.open();
		assertEquals(13, store.getAllCards().size());
	}

	@Test
	public void storeReadsBackTheSelectedFlag() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		CardStore store = new CardStore(menu);
		store.open();
		assertTrue(store.insertCard("Eigene", "Text", "herz", 1, "N", null, true).isSelected());
		assertFalse(store.insertCard("Eigene", "Text", "herz", 1, "N", null, false).isSelected());
		assertTrue(store.insertCustomCard("Eigene", "Text", "herz", 1, "N", null, true).isSelected());
		assertFalse(store.insertCustomCard("Eigene", "Text", "herz", 1, "N", null, false).isSelected());
	}
}
