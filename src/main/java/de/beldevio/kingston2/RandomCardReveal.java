/*
 * Draws one card at random from the shared list and shows it in NeueKarteActivity. If the drawn
 * card still has copies left, it shows the card's symbol and text, records it as the current card
 * and uses up one copy. It removes the card from the list once no copies remain, and stores the
 * list back in the application object. A drawn card with no copies left changes nothing.
 */
package de.beldevio.kingston2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.beldevio.kingstongame.R;

import java.util.ArrayList;

class RandomCardReveal implements Runnable {
	final NeueKarteActivity activity;
	final ArrayList cards;
	
    RandomCardReveal(NeueKarteActivity activity, ArrayList cards) {
        this.activity = activity;
        this.cards = cards;
    }
    
	public void run(){

		int maxvalue = cards.size();
		
		double zahl = Math.random();
		// Math.random is in [0, 1), so the index is always 0 to size-1; for example size 4 and
		// 0.62 give (int) 2.48 = 2. An empty list still throws on get(0).
		int randomzahl = (int) (maxvalue * zahl);
		Card card = ((Card)cards.get(randomzahl));
	
		 if(card.getAnzahl()>0)
		 { //Pruefen ob noch eine Karte verfuegbar sind, 
			 
			//Setze die Bilder fuer das Symbol in den Ecken und den Bildern in der Mitte
			ImageView oben = (ImageView) activity.findViewById(R.id.linksoben);
			ImageView unten = (ImageView) activity.findViewById(R.id.rechtsunten);
			TextView mitte = (TextView) activity.findViewById(R.id.text);
			TextView oben2 = (TextView) activity.findViewById(R.id.text1);
				
			// The info button is only turned on here, for cards whose info is exactly "Y"; other
			// cards leave it as it was.
			if(card.getInfo().equals("Y"))
			{
				Button info = (Button) activity.findViewById(R.id.button1);	
				info.setBackgroundResource(R.drawable.fragezeichen);
				info.setClickable(true);
			}
		
			// The symbol string is used as a drawable resource name; getIdentifier returns 0 when
			// no drawable has that name.
			oben.setImageResource(activity.getResources().getIdentifier(card.getSymbol(), "drawable", activity.getPackageName()));
			unten.setImageResource(activity.getResources().getIdentifier(card.getSymbol(), "drawable", activity.getPackageName()));
			mitte.setText("\n"+card.getText()+"\n");
			oben2.setText("\n"+card.getText()+"\n");
			
			activity.setCurrentCard(card);
			card.setAnzahl(card.getAnzahl()-1);
			
			 // One copy is used per draw. A card with anzahl 1 drops to 0 and is removed, so later
			 // draws pick only from the remaining cards.
			 if(card.getAnzahl()<=0)
			 {
				 cards.remove(randomzahl);
			 }
			 else
			 {
				 cards.set(randomzahl, card);
			 }
	
			((GobaleVariablen) activity.getApplicationContext()).setCards(cards);
		 }
	}
}
