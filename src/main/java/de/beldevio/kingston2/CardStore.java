package de.beldevio.kingston2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Wraps CardDatabase; open() must be called before any insert or query, since db is null until
 * then.
 */
public class CardStore {

	private CardDatabase dbHelper;
	public SQLiteDatabase db;

	// Attribute der Tabelle für Karten aus Standardspiel
	private String[] allColumns = {"_id",
			"name", "text",
			"symbol", "anzahl",
			"info", "infotext",
			"selected" };

	// Attribute der Tabelle für selber erstellte Karten
	private String[] importCardsColumns = { "_id",
			"name", "text",
			"symbol", "anzahl",
			"info", "infotext",
			"selected" };

	/**
	 * Only creates the helper; no database is opened yet.
	 */
	public CardStore(Context context) {
		dbHelper = new CardDatabase(context);
	}

	// Methode, die einen Datenbankcursor in eine Karte umwandelt
	private Card cursorToCard(Cursor cursor) {

		// Indexes 0 to 7 follow the order of allColumns and importCardsColumns. Karten stores
		// selected as 1 or 0, Customtable as "true" or "false".
		Card card = new Card(null, null, null, 1, null, null, true);
		
		card.setId(cursor.getInt(0));
		card.setName(cursor.getString(1));
		card.setText(cursor.getString(2));
		card.setSymbol(cursor.getString(3));
		card.setAnzahl(cursor.getInt(4));
		card.setInfo(cursor.getString(5));
		card.setInfotext(cursor.getString(6));
		card.setSelected("1".equals(cursor.getString(7)) || Boolean.parseBoolean(cursor.getString(7)));

		return card;
	}

	// Fuege eine Karte in die Datenbank ein
	public Card insertCard(String name, String text, String symbol, int anzahl,
			String info, String infotext, boolean selected) {

		// Die hinzuzufuegenen Daten entgegennehmen
		ContentValues values = new ContentValues();

		// Keys must match the column names used in allColumns for the query below to read them
		// back.
		values.put("name", name);
		values.put("text", text);
		values.put("symbol", symbol);
		values.put("anzahl", anzahl);
		values.put("info", info);
		values.put("infotext", infotext);
		values.put("selected", selected);

		// Schreibe die Daten in die Karten-Tabelle und gebe id der eingefuegten
		// Karte zurueck
		long insertID = db.insert("Karten", null, values);

		// Durch die WHERE-Klausel wird das Ergebnis auf die eben eingefuegte
		// Karte reduziert.
		Cursor cursor = db.query("Karten", allColumns,
				"_id" + " = " + insertID, null, null, null,
				null);

		// Gehe an den Anfang des Queryergebnisses ...
		cursor.moveToFirst();
		// ... wandele das Ergebnis in eine Karte um ...

		Card newCard = cursorToCard(cursor);
		// ... gebe den Cursor (also den Boesewicht) frei ...

		cursor.close();
		// ... und gebe die eingefügte Karte zurück
		return newCard;
	}

	/**
	 * Call before insertCard, insertCustomCard or getAllCards.
	 */
	public void open() {
		db = dbHelper.getWritableDatabase();
	}

	
	// Methode, fügt eine selber erstellte Karte in die Datenbank ein.
	public Card insertCustomCard(String name, String text, String symbol, int anzahl,
			String info, String infotext, boolean selected) {
		ContentValues values = new ContentValues();
		
		values.put("name", name);
		values.put("text", text);
		values.put("symbol", symbol);
		values.put("anzahl", anzahl);
		values.put("info", info);
		values.put("infotext", infotext);
		values.put("selected", String.valueOf(selected));

		// Insert it into the database
		long insertID = db.insert("Customtable", null, values);
		// insert returns -1 on failure; then no row matches, and reading the empty cursor in
		// cursorToCard throws.
		Cursor cursor = db.query("Customtable", importCardsColumns,
				"_id" + " = " + insertID, null, null, null,
				null);
		cursor.moveToFirst();
		Card newCard = cursorToCard(cursor);
		cursor.close();
		return newCard;
	}

	// Methode, gibt ArrayList mit allen Spielkarten zurück
	public ArrayList getAllCards() {

		ArrayList<Card> cards = new ArrayList<Card>();

		// Reads only the Karten table; cards from Customtable are not included.
		Cursor cursor = db.query("Karten", allColumns, null,
				null, null, null, null);
		cursor.moveToFirst();

		// On an empty table moveToFirst leaves the cursor after the last row, so an empty list is
		// returned.
		while (!cursor.isAfterLast()) {
			Card card = cursorToCard(cursor);
			cards.add(card);
			cursor.moveToNext();
		}
		// Speicherbomben entschaerfen
		cursor.close();
		return cards;

	}

	// Methode, gibt ArrayList mit allen ausgewaehlten Spielkarten zurück
	public ArrayList getSelectedCards() {

		ArrayList<Card> cards = new ArrayList<Card>();

		// insertCard stores selected as 1
		Cursor cursor = db.query("Karten", allColumns, "selected = ?",
				new String[] { "1" }, null, null, null);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			cards.add(cursorToCard(cursor));
			cursor.moveToNext();
		}
		cursor.close();
		return cards;
	}

	/**
	 * Closing the helper also closes db; call open() again before further use.
	 */
	public void close() {
		dbHelper.close();
	}

}
