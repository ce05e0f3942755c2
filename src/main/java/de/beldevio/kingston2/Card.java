/*
 * Holds one card's name, text, symbol, count (anzahl), info, infotext and selected flag, plus a
 * numeric id that only setId fills in.
 */
package de.beldevio.kingston2;

public class Card {

	/**
	 * Leaves every string null, selected false, and anzahl and id at 0.
	 */
	public Card() {
		 
	}
	

	/**
	 * Sets every field except id, which stays 0 until setId is called.
	 */
	public Card(String name, String text, String symbol, int anzahl, String info,
			String infotext, boolean selected) {
		this.setName(name);
		this.setText(text);
		this.setSymbol(symbol);
		this.setAnzahl(anzahl);
		this.setInfo(info);
		this.setInfotext(infotext);
		this.setSelected(selected);
	}
	
	
	String info, infotext, text, symbol, name;
	boolean selected = false;
	int anzahl = 0, id;

	public String getName() {
		return name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getText() {
		return text;
	}

	/**
	 * The beschreibung argument is stored as the card's text.
	 */
	public void setText(String beschreibung) {
		this.text = beschreibung;
	}

	public void setAnzahl(int anzahl) {
		this.anzahl = anzahl;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getInfo() {
		return info;
	}

	public int getId() {	
		return id;
	}

	public int getAnzahl() {
		return anzahl;
	}

	public String getInfotext() {
		return infotext;
	}

	public boolean isSelected() {
		return selected;
	}
	
	public void setInfo(String info) {
		this.info = info;
	}

	public void setInfotext(String info) {
		this.infotext = info;
	}
	
	}
