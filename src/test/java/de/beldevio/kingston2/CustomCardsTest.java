/*
 * Exercises the custom deck: the card list in CustomGame with its tick boxes and delete buttons,
 * the AddCard form for new and edited cards, the database upgrade path and a custom game played
 * from ticked cards. Assertions read the rows back through a CardDatabase of the test's own, so
 * every change made on screen must be written to the database right away. It reuses idle and
 * started from ClassicGameTest, so delayed finishes and recorded starts are checked the same way
 * there and here.
 */
package de.beldevio.kingston2;

import static de.beldevio.kingston2.ClassicGameTest.idle;
import static de.beldevio.kingston2.ClassicGameTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import de.beldevio.kingstongame.R;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CustomCardsTest {

	MenuActivity menu;
	GobaleVariablen global;
	/**
	 * Changes made on screen are checked through this helper, so the assertions depend on the
	 * activities writing to the same database.
	 */
	CardDatabase database;

	@Before
	public void openMenu() {
		menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		global = (GobaleVariablen) menu.getApplicationContext();
		database = new CardDatabase(menu);
	}

	/**
	 * Builds a new list each call, so it shows the database as it is at that moment.
	 */
	CustomGame openList() {
		return Robolectric.buildActivity(CustomGame.class).setup().get();
	}

	/**
	 * Builds a fresh row view for one position. Toggling its checkbox updates the database at
	 * once, as the next test shows.
	 */
	static View row(CustomGame list, int position) {
		return list.cardAdapter.getView(position, null, list.getListView());
	}

	/**
	 * Fills name, text, count and info text in that order. An empty info text is left as given.
	 */
	static AddCard fillForm(String name, String text, String anzahl, String info) {
		AddCard form = Robolectric.buildActivity(AddCard.class).setup().get();
		((EditText) form.findViewById(R.id.editText1)).setText(name);
		((EditText) form.findViewById(R.id.editText2)).setText(text);
		((EditText) form.findViewById(R.id.editText)).setText(anzahl);
		((EditText) form.findViewById(R.id.editText3)).setText(info);
		return form;
	}

	@Test
	public void listShowsSeededCardsTickedAndStoresTicks() {
		menu.getListAdapter().getView(1, null, menu.getListView()).performClick();
		assertEquals(CustomGame.class.getName(), started(menu));
		assertTrue(menu.isFinishing());

		CustomGame list = openList();
		assertEquals(13, list.cardAdapter.getCount());
		for (int i = 0; i < 13; i++) {
			assertTrue(((CheckBox) row(list, i).findViewById(R.id.checkBox)).isChecked());
		}
		assertEquals(13, database.getSelectedCards().size());

		((CheckBox) row(list, 0).findViewById(R.id.checkBox)).setChecked(false);
		assertEquals(12, database.getSelectedCards().size());
		assertFalse(((CheckBox) row(openList(), 0).findViewById(R.id.checkBox)).isChecked());

		list.onBackPressed();
		assertEquals(MenuActivity.class.getName(), started(list));
		assertTrue(list.isFinishing());
	}

	@Test
	public void deleteButtonRemovesCardFromListAndDatabase() {
		CustomGame list = openList();
		Card first = (Card) list.cardAdapter.getItem(0);
		row(list, 0).findViewById(R.id.deleteButton).performClick();

		assertEquals(12, list.cardAdapter.getCount());
		assertEquals(12, database.getAllCards().size());
		for (Object c : database.getAllCards()) {
			assertFalse(((Card) c).getId() == first.getId());
		}
	}

	@Test
	public void longPressEditsTheSameCard() {
		CustomGame list = openList();
		Card pig = null;
		int position = 0;
		for (int i = 0; i < list.cardAdapter.getCount(); i++) {
			if (((Card) list.cardAdapter.getItem(i)).getSymbol().equals("pig") && pig == null) {
				pig = (Card) list.cardAdapter.getItem(i);
				position = i;
			}
		}
		((CheckBox) row(list, position).findViewById(R.id.checkBox)).setChecked(false);
		row(list, position).performLongClick();
		assertEquals(AddCard.class.getName(), started(list));
		// create() alone is enough to see that the form picked up the long-pressed card's symbol.
		assertEquals("pig", Robolectric.buildActivity(AddCard.class).create().get().symbol);

		AddCard form = Robolectric.buildActivity(AddCard.class).setup().get();
		assertEquals(pig.getName(), ((EditText) form.findViewById(R.id.editText1)).getText().toString());
		assertEquals(pig.getText(), ((EditText) form.findViewById(R.id.editText2)).getText().toString());
		assertEquals("4", ((EditText) form.findViewById(R.id.editText)).getText().toString());
		// Spinner position 3 matches the pig symbol.
		assertEquals(3, ((Spinner) form.findViewById(R.id.symbolspinner)).getSelectedItemPosition());

		((EditText) form.findViewById(R.id.editText2)).setText("Neuer Text");
		form.findViewById(R.id.button1).performClick();
		assertEquals(CustomGame.class.getName(), started(form));
		assertTrue(form.isFinishing());

		ArrayList all = database.getAllCards();
		assertEquals(13, all.size());
		Card saved = null;
		for (Object c : all) {
			if (((Card) c).getId() == pig.getId()) {
				saved = (Card) c;
			}
		}
		assertEquals("Neuer Text", saved.getText());
		assertEquals("pig", saved.getSymbol());
		assertFalse(saved.isSelected());
	}

	@Test
	public void addFormChecksFieldsAndSavesNewCard() {
		CustomGame list = openList();
		list.findViewById(R.id.addBtn).performClick();
		assertEquals(AddCard.class.getName(), started(list));
		assertFalse(global.isEditing());

		AddCard form = fillForm("", "Text", "5", "");
		form.karteSpeichern(null);
		assertEquals(menu.getString(R.string.incomplete), ShadowToast.getTextOfLatestToast());
		form = fillForm("Name", "Text", "0", "");
		form.karteSpeichern(null);
		assertEquals(menu.getString(R.string.wrongnumber), ShadowToast.getTextOfLatestToast());
		form = fillForm("Name", "Text", "1001", "");
		form.karteSpeichern(null);
		assertEquals(menu.getString(R.string.wrongnumber), ShadowToast.getTextOfLatestToast());
		assertNull(started(form));
		assertEquals(13, database.getAllCards().size());

		// button2 leaves for the list without saving, so the database still has 13 rows.
		form.findViewById(R.id.button2).performClick();
		assertEquals(CustomGame.class.getName(), started(form));
		assertEquals(13, database.getAllCards().size());

		form = fillForm("Eigene", "Eigener Text", "1000", "Mehr dazu");
		((Spinner) form.findViewById(R.id.symbolspinner)).setSelection(2);
		// Lets the spinner's selection callback run before saving, so position 2 is stored as
		// kreuz.
		idle(0);
		form.findViewById(R.id.button1).performClick();
		assertEquals(CustomGame.class.getName(), started(form));
		Card added = (Card) database.getAllCards().get(0);
		assertEquals("Eigene", added.getName());
		assertEquals("kreuz", added.getSymbol());
		assertEquals(1000, added.getAnzahl());
		// A non-empty info text sets the info flag to Y and keeps the text in infotext.
		assertEquals("Y", added.getInfo());
		assertEquals("Mehr dazu", added.getInfotext());
		assertTrue(added.isSelected());
	}

	@Test
	public void updateKeepsCustomCards() {
		SQLiteDatabase old = SQLiteDatabase.openDatabase(menu.getDatabasePath("Karten.db").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		old.setVersion(1);
		old.close();

		assertEquals(13, new CardDatabase(menu).getAllCards().size());
	}

	@Test
	public void customGamePlaysOnlyTickedCards() {
		CustomGame list = openList();
		for (int i = 0; i < 13; i++) {
			((CheckBox) row(list, i).findViewById(R.id.checkBox)).setChecked(false);
		}
		list.findViewById(R.id.deleteBtn).performClick();
		assertEquals(menu.getString(R.string.nocard), ShadowToast.getTextOfLatestToast());
		assertNull(started(list));

		database.insertCard(new Card("Eigene", "Eigener Text", "herz", 3, "N", null, true));
		list.findViewById(R.id.deleteBtn).performClick();
		assertEquals(4, global.getState());
		assertEquals(TransparentActivity.class.getName(), started(list));
		assertEquals(CustomGameMain.class.getName(), started(list));
		idle(500);
		assertTrue(list.isFinishing());

		CustomGameMain game = Robolectric.buildActivity(CustomGameMain.class).setup().get();
		game.findViewById(R.id.container).performClick();
		idle(700);
		assertEquals(TransparentActivity.class.getName(), started(game));
		assertEquals(NeueKarteActivity.class.getName(), started(game));
		assertTrue(game.isFinishing());
		for (int i = 0; i < 3; i++) {
			NeueKarteActivity card = Robolectric.buildActivity(NeueKarteActivity.class).setup().get();
			idle(250);
			assertEquals("Eigene", card.getCurrentCard().getName());
		}
		assertTrue(global.getCards().isEmpty());
	}
}
