/*
 * Drives the classic game through its screens under Robolectric: the mode dialog on the menu, the
 * card back in MainActivity, drawn cards in NeueKarteActivity, the info dialog, the back-button
 * exit dialogs and the tutorial overlay. Every activity reads and writes the deck and state held
 * by the GobaleVariablen application object. A test can call openMenu again and still see what
 * earlier steps left there, such as a shrunken deck or a tutorial already shown. Delayed Handler
 * posts run only when a test advances the main looper with idle, which lets a test check the
 * moments before and after a delayed finish.
 */
package de.beldevio.kingston2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.beldevio.kingstongame.R;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ClassicGameTest {

	/**
	 * Reassigned by each openMenu call; global keeps pointing at the same application object.
	 */
	MenuActivity menu;
	GobaleVariablen global;

	@Before
	public void openMenu() {
		menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		global = (GobaleVariablen) menu.getApplicationContext();
	}

	/**
	 * Advances the paused main looper's clock and runs every post due by then; idle(0) runs only
	 * posts that are already due.
	 */
	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Each call consumes one recorded start, so a screen that started two activities needs two
	 * calls, and a third call returns null.
	 */
	static String started(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	/**
	 * Clicking the first menu row opens the mode dialog, which is then the latest dialog shown.
	 */
	AlertDialog openModeDialog() {
		menu.getListAdapter().getView(0, null, menu.getListView()).performClick();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * idle(0) runs work the click posted without delay, while 500 ms exit posts stay pending until
	 * a later idle.
	 */
	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		idle(0);
	}

	/**
	 * Passes the choice as both position and id; several choices are clicked in order, so only the
	 * last one is still shown when OK is pressed.
	 */
	static void choose(AlertDialog dialog, int... choices) {
		for (int choice : choices) {
			dialog.getListView().performItemClick(null, choice, choice);
		}
	}

	ArrayList<String> deckNames() {
		ArrayList<String> names = new ArrayList<String>();
		for (Object card : global.getCards()) {
			names.add(((Card) card).getName());
		}
		return names;
	}

	/**
	 * Choosing row 1 and pressing OK gives state 2 and a 12-card deck without allemaenner, and the
	 * menu finishes only after 500 ms.
	 */
	@Test
	public void modeDialogOkStartsGameWithTutorialOnce() {
		AlertDialog dialog = openModeDialog();
		choose(dialog, 1);
		press(dialog, DialogInterface.BUTTON_POSITIVE);

		assertEquals(2, global.getState());
		assertEquals(12, global.getCards().size());
		assertFalse(deckNames().contains(menu.getString(R.string.allemaenner)));
		// The most recent start comes first: the overlay above the game
		assertEquals(TransparentActivity.class.getName(), started(menu));
		assertEquals(MainActivity.class.getName(), started(menu));
		idle(500);
		assertTrue(menu.isFinishing());

		// The tutorial shows on the first game start only
		openMenu();
		press(openModeDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(MainActivity.class.getName(), started(menu));
		// Only MainActivity was started on this second run, so no tutorial overlay followed.
		assertNull(started(menu));
	}

	@Test
	public void deckFollowsModeShownAtOk() {
		AlertDialog dialog = openModeDialog();
		// Two clicks on row 2 lead to state 3, where allefrauen is left out and allemaenner stays.
		choose(dialog, 2, 2);
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(3, global.getState());
		assertEquals(12, global.getCards().size());
		assertFalse(deckNames().contains(menu.getString(R.string.allefrauen)));
		assertTrue(deckNames().contains(menu.getString(R.string.allemaenner)));

		openMenu();
		dialog = openModeDialog();
		// Row 0 was picked last, so the result is state 1 with all 13 cards.
		choose(dialog, 1, 0);
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, global.getState());
		assertEquals(13, global.getCards().size());

		openMenu();
		dialog = openModeDialog();
		choose(dialog, 1);
		// Cancel keeps the 13-card deck. The fresh dialog confirmed next without a pick stays at
		// state 1 rather than state 2 from the cancelled row 1.
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(13, global.getCards().size());
		press(openModeDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, global.getState());
		assertEquals(13, global.getCards().size());
	}

	@Test
	public void tappingCardBackOpensCardWithTutorialOnFirstDraw() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.container).performClick();
		main.findViewById(R.id.container).performClick();
		idle(200);
		assertEquals(NeueKarteActivity.class.getName(), started(main));
		assertNull(started(main));
		idle(500);
		assertEquals(TransparentActivity.class.getName(), started(main));
		assertTrue(main.isFinishing());

		MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
		second.findViewById(R.id.container).performClick();
		idle(700);
		assertEquals(NeueKarteActivity.class.getName(), started(second));
		assertNull(started(second));
	}

	/**
	 * Building NeueKarteActivity takes one draw from the global deck, as the falling Anzahl values
	 * below show. idle(250) runs anything it posted with a delay of up to 250 ms.
	 */
	NeueKarteActivity drawCard() {
		NeueKarteActivity card = Robolectric.buildActivity(NeueKarteActivity.class).setup().get();
		idle(250);
		return card;
	}

	@Test
	public void drawnCardShowsItsFaceAndLeavesTheDeckAtZero() {
		Card quiz = null;
		for (Object c : global.getCards()) {
			if (((Card) c).getName().equals(menu.getString(R.string.quiz))) {
				quiz = (Card) c;
			}
		}
		// A count of 2 allows exactly two draws of this card.
		quiz.setAnzahl(2);
		ArrayList deck = new ArrayList();
		deck.add(quiz);
		global.setCards(deck);

		NeueKarteActivity card = drawCard();
		assertEquals(quiz, card.getCurrentCard());
		assertEquals(1, quiz.getAnzahl());
		assertEquals("\n" + menu.getString(R.string.quiztext) + "\n", ((TextView) card.findViewById(R.id.text)).getText().toString());
		assertEquals("\n" + menu.getString(R.string.quiztext) + "\n", ((TextView) card.findViewById(R.id.text1)).getText().toString());
		assertEquals(R.drawable.kreuz, shadowOf(((ImageView) card.findViewById(R.id.linksoben)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.kreuz, shadowOf(((ImageView) card.findViewById(R.id.rechtsunten)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.fragezeichen, shadowOf(card.findViewById(R.id.button1).getBackground()).getCreatedFromResId());

		// Tapping the card back page flips on to the next card
		for (Fragment f : card.getSupportFragmentManager().getFragments()) {
			// The card back page is the one CardBackFragment. Tapping it starts the next card
			// after 200 ms, and the activity is finishing 40 ms later.
			if (f instanceof CardBackFragment) {
				f.getView().performClick();
			}
		}
		idle(200);
		assertEquals(NeueKarteActivity.class.getName(), started(card));
		idle(40);
		assertTrue(card.isFinishing());

		drawCard();
		assertEquals(0, quiz.getAnzahl());
		assertTrue(global.getCards().isEmpty());
	}

	@Test
	public void wholeMixedDeckIsFiftyTwoDrawsThenUsedUp() {
		for (int i = 0; i < 52; i++) {
			assertFalse(global.getCards().isEmpty());
			drawCard();
		}
		assertTrue(global.getCards().isEmpty());

		NeueKarteActivity last = drawCard();
		// Inflating the used-up layout gives the text the pager's only child must show.
		View used = LayoutInflater.from(menu).inflate(R.layout.karten_verbraucht_fragment, null);
		ViewGroup page = (ViewGroup) last.findViewById(R.id.pager);
		assertEquals(1, page.getChildCount());
		assertEquals(((TextView) used).getText(), ((TextView) page.getChildAt(0)).getText());
		assertNull(last.getCurrentCard());
	}

	@Test
	public void infoButtonShowsCardInfoUntilDismissed() {
		Card regel = (Card) global.getCards().get(9);
		ArrayList deck = new ArrayList();
		deck.add(regel);
		global.setCards(deck);
		NeueKarteActivity card = drawCard();

		card.findViewById(R.id.button1).performClick();
		Dialog info = ShadowDialog.getLatestDialog();
		assertTrue(info instanceof InformationDialog);
		assertEquals(menu.getString(R.string.regel), ((TextView) info.findViewById(R.id.topic)).getText().toString());
		assertEquals(menu.getString(R.string.anleitungRegel) + "\n", ((TextView) info.findViewById(R.id.description)).getText().toString());
		info.findViewById(R.id.dismissButton).performClick();
		assertFalse(info.isShowing());
	}

	@Test
	public void newGameDealsTheModesDeckAgainAndEndGameRestoresIt() {
		AlertDialog dialog = openModeDialog();
		choose(dialog, 1);
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		NeueKarteActivity card = drawCard();

		card.neuesSpiel(null);
		assertEquals(12, global.getCards().size());
		assertFalse(deckNames().contains(menu.getString(R.string.allemaenner)));
		assertEquals(MainActivity.class.getName(), started(card));
		assertTrue(card.isFinishing());

		card = drawCard();
		card.spielBeenden(null);
		assertEquals(13, global.getCards().size());
		assertEquals(MenuActivity.class.getName(), started(card));
		assertTrue(card.isFinishing());
	}

	@Test
	public void newCustomGameDealsTheSelectedCustomCards() {
		global.setState(4);
		CardDatabase database = new CardDatabase(menu);
		database.insertCard(new Card("Eigene", "Eigener Text", "herz", 3, "N", null, true));
		NeueKarteActivity card = drawCard();

		card.neuesSpiel(null);
		assertEquals(database.getSelectedCards().size(), global.getCards().size());
		assertEquals("Eigene", ((Card) global.getCards().get(0)).getName());
		assertEquals(CustomGameMain.class.getName(), started(card));
	}

	/**
	 * Opens the exit dialog with back and checks that its yes and no labels match the given string
	 * resources.
	 */
	static AlertDialog pressBack(Activity activity, int yes, int no) {
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(yes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals(activity.getString(no), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		return dialog;
	}

	@Test
	public void backAsksWithTheStatesLabelsAndYesLeavesToMenu() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		press(pressBack(main, R.string.ja_pussy, R.string.ne_bleibe), DialogInterface.BUTTON_NEGATIVE);
		idle(500);
		assertNull(started(main));
		assertFalse(main.isFinishing());
		global.setState(4);
		main.onBackPressed();
		// Under state 4, back on MainActivity shows no new dialog, so the latest dialog is still
		// the one already dismissed.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		global.setState(2);
		NeueKarteActivity card = drawCard();
		press(pressBack(card, R.string.ja_sektalle, R.string.achwas_weiter), DialogInterface.BUTTON_POSITIVE);
		assertEquals(MenuActivity.class.getName(), started(card));
		assertFalse(card.isFinishing());
		idle(500);
		assertTrue(card.isFinishing());
		// The delayed exit reloaded the deck from the database's selected rows, which is why it
		// holds 13 cards again.
		assertEquals(13, global.getCards().size());

		global.setState(4);
		CustomGameMain custom = Robolectric.buildActivity(CustomGameMain.class).setup().get();
		press(pressBack(custom, R.string.ja_dicht, R.string.einer_noch), DialogInterface.BUTTON_POSITIVE);
		assertEquals(MenuActivity.class.getName(), started(custom));
		idle(500);
		assertTrue(custom.isFinishing());

		global.setState(3);
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		press(pressBack(main, R.string.ja_dicht, R.string.einer_noch), DialogInterface.BUTTON_POSITIVE);
		assertEquals(MenuActivity.class.getName(), started(main));
		idle(500);
		assertTrue(main.isFinishing());
	}

	@Test
	public void tutorialOverlayShowsFirstLayoutOnceAndCloses() {
		View first = LayoutInflater.from(menu).inflate(R.layout.fragment_transparent, null);
		View later = LayoutInflater.from(menu).inflate(R.layout.activity_transparent, null);

		TransparentActivity overlay = Robolectric.buildActivity(TransparentActivity.class).setup().get();
		TextView shown = (TextView) ((ViewGroup) overlay.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(((TextView) first).getText(), shown.getText());

		overlay = Robolectric.buildActivity(TransparentActivity.class).setup().get();
		shown = (TextView) ((ViewGroup) overlay.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(((TextView) later).getText(), shown.getText());
		shown.performClick();
		assertTrue(overlay.isFinishing());
	}
}
