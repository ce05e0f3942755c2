/*
 * Stores cards in SQLite through SQLiteOpenHelper. onCreate builds two tables with the same
 * columns, Karten and Customtable, but every read and write method here touches only Customtable.
 * The selected flag is stored as the text "true" or "false" by insertCard, updateCard and
 * saveCard, and getSelectedCards filters on that same literal, so writers and the reader must keep
 * the same spelling. The read methods build fresh Card objects walking the cursor backwards.
 * updateCard and saveCard write identical values and return the number of rows changed.
 */
package de.beldevio.kingston2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class CardDatabase extends SQLiteOpenHelper{
	
	 // Database version
	 private static final int DATABASE_VERSION = 2;
	 // Database name
	 private static final String DATABASE_NAME = "Karten.db";

	/**
	 * The constructor does not open the file; SQLiteOpenHelper creates or upgrades it on the first
	 * getWritableDatabase or getReadableDatabase call.
	 */
	public CardDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQL statement to create a table.
		String Karten_Table = "create table " + "Karten" + "(_id integer primary key autoincrement, "
				+"name"+" text not null,"
				+"text"+" text,"
				+"symbol"+" text not null,"
				+"anzahl"+" integer,"
				+"info"+" text,"
				+"infotext"+" text,"
				+"selected"+" boolean);";
		// Karten has no "if not exists" guard. That works because onCreate runs only on a new file
		// or after onUpgrade has dropped Karten.
		db.execSQL(Karten_Table);
		
		// SQL statement to create a table.
		String CustomTable = "create table if not exists " + "Customtable" + "(_id integer primary key autoincrement, "
				+"name"+" text not null,"
				+"text"+" text,"
				+"symbol"+" text not null,"
				+"anzahl"+" integer,"
				+"info"+" text,"
				+"infotext"+" text,"
				+"selected"+" boolean);";
		// The "if not exists" guard lets onUpgrade call onCreate while Customtable still exists
		// without the create statement failing.
		db.execSQL(CustomTable);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops Karten only, so its rows do not survive a version change. Customtable and its
		// cards stay.
		db.execSQL("DROP TABLE IF EXISTS Karten");
		 
        // Create tables again
        onCreate(db);
		
	}

	
	//CRUD (Create, read, update, delete)
	
	public void insertCard(Card card){
		
		SQLiteDatabase db = this.getWritableDatabase();
	    // Erzeuge ContentValues Objekt. Darüber können Wertepaare bereit gestellt werden.
	    ContentValues initialValues = new ContentValues();
	    // The boolean becomes the string "true" or "false". The column is declared boolean, but
	    // such text is not numeric, so SQLite keeps it as text that the 'true' filter can match.
	    String selected = String.valueOf(card.isSelected());
	    
	    initialValues.put("name", card.getName());
	    initialValues.put("text", card.getText());
	    initialValues.put("symbol", card.getSymbol());
	    initialValues.put("anzahl", card.getAnzahl());
	    initialValues.put("info", card.getInfo());
	    initialValues.put("infotext", card.getInfotext());
	    initialValues.put("selected", selected);
	    // Füge neuen Datensatz ein
	    db.insert("Customtable", null, initialValues);
	    // Schließe Datenbankobjekt
	    db.close();
	}
	
	//Hole ausgewählte Karteikarten aus der Datenbank
	public ArrayList getSelectedCards(){
		 SQLiteDatabase db = this.getReadableDatabase();
		 ArrayList cards = new ArrayList ();
		 
		 // The single quotes make the SQL compare against the string literal true, matching the
		 // text the writers store.
		 String selectedTrue = "'true'";
		 //Nur Karten wo selected == "true"
		 Cursor cursor = db.rawQuery("SELECT  * FROM " + "Customtable" + " WHERE selected="+selectedTrue, null);
		    // moveToLast then moveToPrevious walks the rows from last to first, so the list is in
		    // reverse cursor order. On an empty result moveToLast is false and an empty list is
		    // returned.
		    if (cursor.moveToLast()) {
		        do {
		        	Card card = new Card();
		        	card.setId(Integer.parseInt(cursor.getString(0)));
		        	card.setName(cursor.getString(1));
		        	card.setText(cursor.getString(2));
		        	card.setSymbol(cursor.getString(3));
		        	card.setAnzahl(cursor.getInt(4));
		        	card.setInfo(cursor.getString(5));
		        	card.setInfotext(cursor.getString(6));
		        	// Boolean.parseBoolean gives true only for "true", ignoring case; any other
		        	// stored text, including null, reads back as unselected.
		        	card.setSelected(Boolean.parseBoolean(cursor.getString(7)));
		            // Adding card to list
		        	cards.add(card);
		        } while (cursor.moveToPrevious());
		    }
		    // The cursor is closed before returning, so no row data is read after this point.
		    cursor.close();
		 
		    	return cards;
	}
	
	//Hole alle Karteikarten aus der Datenbank
	public ArrayList getAllCards(){
		 SQLiteDatabase db = this.getReadableDatabase();
		 ArrayList cards = new ArrayList ();

		 // Same mapping as getSelectedCards but without the filter, so selected and unselected
		 // cards both come back, again in reverse cursor order.
		 Cursor cursor = db.rawQuery("SELECT  * FROM " + "Customtable", null);
		    if (cursor.moveToLast()) {
		        do {
		        	Card card = new Card();
		        	card.setId(Integer.parseInt(cursor.getString(0)));
		        	card.setName(cursor.getString(1));
		        	card.setText(cursor.getString(2));
		        	card.setSymbol(cursor.getString(3));
		        	card.setAnzahl(cursor.getInt(4));
		        	card.setInfo(cursor.getString(5));
		        	card.setInfotext(cursor.getString(6));
		        	card.setSelected(Boolean.parseBoolean(cursor.getString(7)));
		            // Adding card to list
		        	cards.add(card);
		        } while (cursor.moveToPrevious());
		    }
		    cursor.close();
		 
		    	return cards;
	}
	
	//Lösche eine Karteikarte
	public void deleteCard(Card card){
		SQLiteDatabase db = this.getWritableDatabase();
	    // Matches by _id only. A card whose id has no row, such as a never-inserted Card, deletes
	    // nothing.
	    db.delete("Customtable", "_id = ?", new String[] {String.valueOf(card.getId())});
	    db.close();
		
	}
	
	//Update card
	public int updateCard(Card card) {
	        
		SQLiteDatabase db = this.getWritableDatabase();
		String selected = String.valueOf(card.isSelected());
	    // updating row
	    ContentValues values = new ContentValues();
	    values.put("name", card.getName());
	    values.put("text", card.getText());
	    values.put("symbol", card.getSymbol());
	    values.put("anzahl", card.getAnzahl());
	    values.put("info", card.getInfo());
	    values.put("infotext", card.getInfotext());
	    values.put("selected", selected);
	    // Returns the count of rows changed: 1 for an existing id, 0 when the id is not in
	    // Customtable.
	    return db.update("Customtable", values, "_id = ?",
	            new String[] { String.valueOf(card.getId()) } );
		
	}
	public int saveCard(Card card) {
        
		SQLiteDatabase db = this.getWritableDatabase();
		String selected = String.valueOf(card.isSelected());
	    // updating row
	    ContentValues values = new ContentValues();
	    values.put("name", card.getName());
	    values.put("text", card.getText());
	    values.put("symbol", card.getSymbol());
	    values.put("anzahl", card.getAnzahl());
	    values.put("info", card.getInfo());
	    values.put("infotext", card.getInfotext());
	    values.put("selected", selected);
	    return db.update("Customtable", values, "_id = ?",
	            new String[] { String.valueOf(card.getId()) } );
		
	}
	
	
	
}
