/*
 * Holds the process-wide values that activities share through getApplicationContext(). These are
 * the game state read by the back-button handlers, the editing flag and card passed to AddCard,
 * and the card list of the running game.
 */
package de.beldevio.kingston2;

import android.app.Application;

import java.util.ArrayList;

public class GobaleVariablen extends Application {

	
	private int state, type;
	private ArrayList cards,selection;
	private boolean editing = false;
	
	private int phase;
	private Card card;
	
	
	public ArrayList getCards(){
		return cards;
	}



	public void setType(int i) {
		type = i;
		
	}
	
	public void setCard(Card c){
		card=c;
	}
	
	
	
	public void setSelection(ArrayList selection) {
		this.selection = selection;
	}

	public void setEditing(boolean editing) {
		this.editing = editing;
	}

	public int getType(){
		return type;
	}

	public void setState(int i) {
		state = i;
	}


	public void setCards(ArrayList cards) {
		this.cards = cards;
	}


	public int getState() {
		return state;
	}
	
	public void setPhase(int i) {
		phase = i;
		
	}


	/**
	 * Removes by index, so the list must have been set and hold at least two cards, or one for
	 * removeFirstCard.
	 */
	public void removeSecondCard() {
		cards.remove(1);
	}
	
	public void removeFirstCard() {
		cards.remove(0);
	}


	public boolean isEditing() {
		return editing;
	}

	public Card getCard(){
		
		return card;
	}

}
