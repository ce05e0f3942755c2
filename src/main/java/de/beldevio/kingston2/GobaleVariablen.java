package de.beldevio.kingston2;

import android.app.Application;

import java.util.ArrayList;

/**
 * Application-wide state shared between activities. It lives only as long as the process.
 */
public class GobaleVariablen extends Application {

	
	/**
	 * The field cards holds the game state used by setState and getState. The card list itself is
	 * cards2.
	 */
	private int cards, type;
	private ArrayList cards2,selection;
	private boolean editing = false;
	
	private int phase;
	private Card card;
	
	
	public ArrayList getCards(){
		return cards2;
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
		cards = i;
	}


	public void setCards(ArrayList cards) {
		cards2 = cards;
	}


	public int getState() {
		return cards;
	}
	
	public void setPhase(int i) {
		phase = i;
		
	}


	/**
	 * Needs at least two entries, or ArrayList throws IndexOutOfBoundsException. removeFirstCard
	 * needs at least one.
	 */
	public void removeSecondCard() {
		cards2.remove(1);
	}
	
	public void removeFirstCard() {
		cards2.remove(0);
	}


	public boolean isEditing() {
		return editing;
	}

	public Card getCard(){
		
		return card;
	}

}
