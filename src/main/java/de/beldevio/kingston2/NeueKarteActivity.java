/*
 * Screen for one card: onCreate keeps the display on, flips the card container in and builds the
 * pager from the global deck. A non-empty deck gets the card adapter and a random reveal 250 ms
 * later; an empty one gets the used-cards adapter. The first tap flips the container away and
 * hands a new NeueKarteActivity intent to StartIntentAndFinish. neuesSpiel and spielBeenden reload
 * the deck from CardStore or CardDatabase, adjust it for the mode held in GobaleVariablen and open
 * the next screen. Back first asks through a dialog chosen by that state.
 */
package de.beldevio.kingston2;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import de.beldevio.kingstongame.R;

import java.util.ArrayList;

public class NeueKarteActivity extends FragmentActivity{	
	/**
	 * Null until setCurrentCard is called; openInfo passes it to InformationDialog as it stands.
	 */
	public Card currentCard;	
	/**
	 * Created lazily by neuesSpiel, onBackPressed or spielBeenden, and closed in onDestroy if it
	 * exists.
	 */
	CardStore database;
	
	ViewPager pager;
	private EasyTracker tracker = null;
	UsedCardsPagerAdapter usedCardsAdapter;
	CardPagerAdapter cardAdapter;
	/**
	 * Set false by the first aufDecken; nothing in this class sets it back, so each instance flips
	 * once.
	 */
	boolean canFlip = true;
	
	public void setCurrentCard(Card c){
		currentCard=c;
	}
	
	public void loadCards(ArrayList alleCards){
		setupPager(alleCards);		
	}
	
	public void aufDecken(View v){
		if(canFlip){
			deckeAuf(v);
			canFlip= false;
		}
	}
	
	/**
	 * An empty list gets the used-cards adapter and its page change listener. Otherwise the card
	 * adapter, its page change listener and a delayed random reveal are set up.
	 */
	public void setupPager(ArrayList Cards){
				
		if (Cards.size()<=0){
			usedCardsAdapter = new UsedCardsPagerAdapter(getSupportFragmentManager());
			pager = (ViewPager) findViewById(R.id.pager);
			pager.setAdapter(usedCardsAdapter);
			pager.setPageTransformer(true, new DepthPageTransformer() );
			pager.setOnPageChangeListener(new UsedCardsPageChangeListener(this));
		}else{
			cardAdapter = new CardPagerAdapter(getSupportFragmentManager());
			pager = (ViewPager) findViewById(R.id.pager);
			pager.setAdapter(cardAdapter);
			pager.setPageTransformer(true, new DepthPageTransformer() );
			pager.setOnPageChangeListener(new CardPageChangeListener(this));
			
			setupPagerDelayed(Cards);
		}
	}
	
	public void setupPagerDelayed(ArrayList Cards){		
		Handler handler = new Handler();
		// The reveal runs 250 ms later on this thread's Handler, after the pager has its adapter.
		handler.postDelayed(new RandomCardReveal(this, Cards), 250);
	}
	
	public void deckeAuf(View v){
		// FLAG_ACTIVITY_NO_ANIMATION keeps the system's own transition from playing over the flip.
		Intent i = new Intent(getApplicationContext(), NeueKarteActivity.class);	
		i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		// The callback is wrapped in CardFlipper's animation listener for this 180 ms turn.
		CardFlipper.flipCard(findViewById(R.id.container), getWindowManager(), new StartIntentAndFinish(this, i));
	}
	
	public Card getCurrentCard(){
		return currentCard;
	}
	
	public ArrayList getCards(){
		GobaleVariablen global = (GobaleVariablen)getApplicationContext();
		return global.getCards();
   	}
	
	/**
	 * State 4 is the custom game: reload the selected cards and go to CustomGameMain. Any other
	 * state reloads the full deck, less the card of mode 2 or 3, and goes to MainActivity.
	 */
	public void neuesSpiel(View v){
		GobaleVariablen global = (GobaleVariablen)getApplicationContext();
		
		if (global.getState() == 4){
			
			// The custom game reads its selection through CardDatabase rather than CardStore.
			CardDatabase datasource = new CardDatabase(this);
			global.setCards(datasource.getSelectedCards());
			startActivity(new Intent(this, CustomGameMain.class));
			
		}else{
			if(database == null){
				database = new CardStore(this);
			}
			// Opened only for getAllCards and closed again straight after.
			database.open();
			global.setCards(database.getAllCards());
			database.close();
			// Same removal as StartGameClickListener applies on OK, so a new round keeps the
			// chosen mode's deck.
			if(global.getState() == 2){
				global.removeSecondCard();
			}else if(global.getState() == 3){
				global.removeFirstCard();
			}
			startActivity(new Intent(this, MainActivity.class));
		}
		// This screen finishes in both branches, so Back from the next screen does not return
		// here.
		finish();
	}
	
	@Override
	public void onBackPressed(){
		// Opened here whatever the choice, even if the dialog is then declined.
		if(database == null){
			database = new CardStore(this);
		}
		database.open();
		GobaleVariablen global = (GobaleVariablen)getApplicationContext();
		// States are 1 mixed, 2 women only, 3 men only and 4 custom game. Each gets its own exit
		// listener and button texts, all on the same dialog layout. Any other state shows nothing,
		// so Back does nothing.
		int abfrageitem = global.getState();
		
		if(abfrageitem==1){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			LayoutInflater inflater = getLayoutInflater();
			builder.setView(inflater.inflate(R.layout.pussy_dialog, null));

			// The negative button has no listener, so it only closes the dialog and the game goes
			// on.
			builder.setPositiveButton(getString(R.string.ja_pussy), new MixedExitDialogClickListener(this))
			.setNegativeButton(getString(R.string.ne_bleibe), null)
			.show();		
		}else if(abfrageitem==2){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			LayoutInflater inflater = getLayoutInflater();
			builder.setView(inflater.inflate(R.layout.pussy_dialog, null));

			builder.setPositiveButton(getString(R.string.ja_sektalle), new WomenExitDialogClickListener(this))
			.setNegativeButton(getString(R.string.achwas_weiter), null)
			.show();		
		}else if(abfrageitem==3){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			LayoutInflater inflater = getLayoutInflater();
			builder.setView(inflater.inflate(R.layout.pussy_dialog, null));

			builder.setPositiveButton(getString(R.string.ja_dicht), new MenExitDialogClickListener(this))
			.setNegativeButton(getString(R.string.einer_noch), null)
			.show();		
		}else if(abfrageitem==4){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			LayoutInflater inflater = getLayoutInflater();
			builder.setView(inflater.inflate(R.layout.pussy_dialog, null));

			builder.setPositiveButton(getString(R.string.ja_dicht), new CustomExitDialogClickListener(this))
			.setNegativeButton(getString(R.string.einer_noch), null)
			.show();		
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.neue_karte_activity);
		
					
		tracker = EasyTracker.getInstance(this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// The incoming flip starts before the pager is built from the global cards.
		CardFlipAnimator.flip(findViewById(R.id.container), getWindowManager());
		
		loadCards(getCards());
	}
	
	/**
	 * The exit listeners read the store that Back opened after the dialog, so it closes here.
	 */
	@Override
	protected void onDestroy() {
		if(database != null){
			database.close();
		}
		super.onDestroy();
	}
	
	public void openInfo(View v){
		tracker.send(MapBuilder.createEvent("Card_description", "Card_description", "Card_description", null).build());

		InformationDialog information = new InformationDialog(this, this.getCurrentCard());
		information.show();
	}
	
	public void shareit(View v) {
		
		tracker.send(MapBuilder.createEvent("Share", "share", "shared", null).build());
		
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = getString(R.string.sharetext);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, getString(R.string.sharevia)));
	}
	
	public void spielBeenden(View v){
		if(database == null){
			database = new CardStore(this);
		}
		database.open();
		
		GobaleVariablen global = (GobaleVariablen)getApplicationContext();
		// Resets the global deck to the full stored set before returning to the menu, dropping any
		// mode-specific removal.
		global.setCards(database.getAllCards());
		database.close();

		startActivity(new Intent(this, MenuActivity.class));
		finish();
	}
}
