/*
 * Main menu: a three-row list leads to a new game, the custom game or the info dialog, and the
 * other View-taking methods serve taps for donating, sharing, rating and social pages. onCreate
 * opens the CardStore and, on the first run only, seeds it with thirteen built-in cards; later
 * runs load the stored deck into GobaleVariablen. The store is closed in onPause and reopened in
 * onResume. A game starts through createModeDialog, whose listeners set the state and launch
 * MainActivity.
 */
package de.beldevio.kingston2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import de.beldevio.kingstongame.R;

import java.util.ArrayList;
import java.util.Locale;

public class MenuActivity extends ListActivity {
	/**
	 * Set in onCreate; donation, openInfo, openFacebook, rate and share send events through it.
	 */
	private EasyTracker tracker = null; 
	/**
	 * Row titles, in the order MenuItemClickListener maps them: 0 game, 1 custom game, 2 info.
	 */
	ArrayList menuItems = new ArrayList();
	
	/**
	 * Opened in onCreate and onResume, closed in onPause; createCards and onCreate use it while it
	 * is open.
	 */
	private CardStore database;
	
	
	/**
	 * getPackageInfo throws when the app's package is not installed; the catch then returns an
	 * intent for the web URL instead of the app's page URI.
	 */
	public static Intent facebookIntent(Context context)
	{
	    try 
	    {
	        context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
	        return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
	    } 
	    catch (Exception e) 
	    {
	        return new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/examplepage"));
	    }
	}
	
	/**
	 * Builds thirteen cards, each with anzahl 4 and selected true; those with info "Y" carry an
	 * instruction text, and the "N" ones get null. Each card is written twice, by insertCard and
	 * insertCustomCard, and only what insertCard returns is kept.
	 */
	public void createCards(){
		Card card0 = new Card(getString(R.string.allefrauen), getString(R.string.allefrauentext), "herz", 4, "N", null, true);
		Card card1 = new Card(getString(R.string.allemaenner), getString(R.string.allemaennertext), "pig", 4, "N", null, true);
		Card card2 = new Card(getString(R.string.alle), getString(R.string.alletext), "kreuz", 4, "N", null, true);
		Card card3 = new Card(getString(R.string.aussuchen), getString(R.string.aussuchentext), "caro", 4, "N", null, true);
		Card card4 = new Card(getString(R.string.gegenueber), getString(R.string.gegenuebertext), "herz", 4, "N", null, true);
		Card card5 = new Card(getString(R.string.kathegorie), getString(R.string.kathegorietext), "pig", 4, "Y", getString(R.string.anleitungKathegorie), true);
		Card card6 = new Card(getString(R.string.links), getString(R.string.linkstext), "kreuz", 4, "N", null, true);
		Card card7 = new Card(getString(R.string.rechts), getString(R.string.rechtstext), "caro", 4, "N", null, true);
		Card card8 = new Card(getString(R.string.selbst), getString(R.string.selbsttext), "herz", 4, "N", null, true);
		Card card9 = new Card(getString(R.string.regel), getString(R.string.regeltext), "pig", 4, "Y", getString(R.string.anleitungRegel), true);
		Card card10 = new Card(getString(R.string.quiz), getString(R.string.quiztext), "kreuz", 4, "Y", getString(R.string.anleitungQuizmaster), true);
		Card card11 = new Card(getString(R.string.mixer), getString(R.string.mixertext1), "caro", 4, "Y", getString(R.string.anleitungCocktail), true);
		Card card12 = new Card(getString(R.string.daumenkoenig), getString(R.string.daumentext), "caro", 4, "Y", getString(R.string.anleitungDaumen), true);
		
		ArrayList cards = new ArrayList();
		ArrayList gespeichert = new ArrayList();
		
		cards.add(card0);
		cards.add(card1);
		cards.add(card2);
		cards.add(card3);
		cards.add(card4);
		cards.add(card5);
		cards.add(card6);
		cards.add(card7);
		cards.add(card8);
		cards.add(card9);
		cards.add(card10);
		cards.add(card11);
		cards.add(card12);
		
		Card c;
		
		for(int i = 0; i < cards.size(); i++){
			c = database.insertCard(((Card)cards.get(i)).getName(), ((Card)cards.get(i)).getText(), ((Card)cards.get(i)).getSymbol(), ((Card)cards.get(i)).getAnzahl(), ((Card)cards.get(i)).getInfo(), ((Card)cards.get(i)).getInfotext(), ((Card)cards.get(i)).isSelected());
			database.insertCustomCard(((Card)cards.get(i)).getName(), ((Card)cards.get(i)).getText(), ((Card)cards.get(i)).getSymbol(), ((Card)cards.get(i)).getAnzahl(), ((Card)cards.get(i)).getInfo(), ((Card)cards.get(i)).getInfotext(), ((Card)cards.get(i)).isSelected());
			gespeichert.add(c);
		}
		GobaleVariablen global = (GobaleVariablen)getApplicationContext();
		// Both setCards and setSelection receive the same gespeichert list, holding card0 to
		// card12 in the order they were added.
		global.setCards(gespeichert);
		global.setSelection(gespeichert);
	}
	
	/**
	 * Targets the app's gateway activity by explicit class. If that activity is absent,
	 * startActivity throws ActivityNotFoundException and the web profile opens instead; for
	 * example, Id "123" gives .../123/posts.
	 */
	public void openGooglePlusProfile(String Id) {
		  try {
		    Intent shareIntent = new Intent(Intent.ACTION_VIEW);
		    shareIntent.setClassName("com.google.android.apps.plus", "com.google.android.apps.plus.phone.UrlGatewayActivity");
		    shareIntent.putExtra("customAppUri", Id);
		    startActivity(shareIntent);
		  } catch (ActivityNotFoundException e) {
		    // redirect to web site
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/"+Id+"/posts")));
		  }
		}
	
	/**
	 * Builds the game-mode picker. GameModeClickListener reads indices 0, 1 and 2 as mixed, women
	 * only and men only, so the order of members must match it. Index 0 is preselected, in step
	 * with state 1 set here.
	 */
	public Dialog createModeDialog(){
		((GobaleVariablen)getApplicationContext()).setState(1);
		String title = getString(R.string.mode);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		CharSequence[] members = { getString(R.string.gemischt), getString(R.string.nur_frauen), getString(R.string.nur_maenner) };
		
		builder.setTitle(Html.fromHtml("<font color='#FFFFFF'>"+title+"</font>"))
		.setSingleChoiceItems(members, 0, new GameModeClickListener(this));
		
		// OK runs StartGameClickListener, which acts on the state left by the radio choice; Back
		// runs CancelClickListener, which does nothing.
		builder.setPositiveButton(getString(R.string.ok), new StartGameClickListener(this))
				.setNegativeButton(getString(R.string.zurueck), new CancelClickListener(this));
		
		// Create the AlertDialog object and return it
		return builder.create();
	}
	
	/**
	 * Finishing takes the menu off the back stack, so Back from CustomGame does not return here.
	 */
	public void customGameStart(View v){
		startActivity(new Intent(this, CustomGame.class));
		finish();
	}
	
	public void donation(View v){
		// Locale.toString gives language_COUNTRY, e.g. de_AT, which picks the DE link. Any code
		// not listed, such as en_IN or a plain "en", falls back to the US link.
		String land = Locale.getDefault().toString();
		
		if (land.equals("en_US")||land.equals("en_PH") || land.equals("en_CA") || land.equals("es_US")){
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.donationlink_US))));
		}
		else if (land.equals("en_AU")||land.equals("en_NZ")){
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.donationlink_AU))));
		}
		else if (land.equals("en_GB")){
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.donationlink_GB))));
		}
		else if (land.equals("de_DE")||land.equals("de_AT")||land.equals("de_CH")){
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.donationlink_DE))));
		}
		else if (land.equals("fr_FR")||land.equals("pl_PL")||land.equals("es_ES")){
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.donationlink_EU))));
		}
		else{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.donationlink_US))));
		}
		// The event is sent after the link is launched, whichever region was chosen.
		tracker.send(MapBuilder.createEvent("Donate", "Donate", "donation", null).build());
	}
	
	@Override
	public void onBackPressed(){
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		
		GobaleVariablen global = (GobaleVariablen)getApplicationContext();
		// Default state 1, the mixed mode, in step with index 0 of the mode dialog.
		global.setState(1);
		
		tracker = EasyTracker.getInstance(this);
		// The store must be open before createCards or getAllCards below use it.
		database = new CardStore(this);
		database.open();
		
		

		SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
		// DB_erstellen defaults to true, so only the first launch seeds the store. commit writes
		// false synchronously, so later launches load the store instead.
		if(settings.getBoolean("DB_erstellen", true)){	
			createCards();
			settings.edit().putBoolean("DB_erstellen", false).commit();
		}else{
			// Later runs set only the cards list; the selection is left as it was.
			global.setCards(database.getAllCards());
		}
		
		
		menuItems.add(getString(R.string.kingstonclassic));
		menuItems.add(getString(R.string.alkoholtest));
		menuItems.add(getString(R.string.info));
		
		MenuListAdapter adapter = new MenuListAdapter(this, menuItems);

		setListAdapter(adapter);
	}
	
	//google Analytics
	@Override
	public void onStart() {
		super.onStart();
	    // Tracker start and stop are paired with onStart and onStop.
	    EasyTracker.getInstance(this).activityStart(this);
	}
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Returning false keeps the options menu from showing, even though onCreateOptionsMenu
		// inflated it.
		return false;
	}
	
	//Resume-Pause-Lifecycle
	@Override
    protected void onResume() {
      // Reopens the store closed in onPause; on first launch onCreate has already opened it.
      database.open();
      super.onResume();
    }
	
	@Override
	protected void onPause() {
		database.close();
		super.onPause();
	}
	
	/**
	 * Each call builds a new mode dialog, which also resets the state to 1.
	 */
	public void spielStart(View v){
		Dialog modeDialog = createModeDialog();
		modeDialog.show();
	}
	
	/**
	 * Shows info_dialog in a plain dialog without buttons, then logs the tap.
	 */
	public void openInfo(View v) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		LayoutInflater inflater = getLayoutInflater();
		
		builder.setView(inflater.inflate(R.layout.info_dialog, null));

		builder.show();		
		
		tracker.send(MapBuilder.createEvent("Info_Dialog", "Info_Dialog", "info_button", null).build());
	}

	public void openFacebook(View v) {
		startActivity(facebookIntent(this));
		tracker.send(MapBuilder.createEvent("Facebook", "Facebook", "facebook_button", null).build());
	}
	
	public void openGoogle(View v) {
		openGooglePlusProfile("000000000000000000000");
	}

	/**
	 * Opens the app's store page through the market: scheme, then logs the tap.
	 */
	public void rate(View v) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=de.beldevio.kingstongame")));
		tracker.send(MapBuilder.createEvent("RateApp", "RateApp", "rate_app", null).build());
		}	
	
	/**
	 * Logs first, then opens a chooser for a plain-text share of sharetext.
	 */
	public void share(View v) {
		
		tracker.send(MapBuilder.createEvent("Share", "share", "shared", null).build());
		
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = getString(R.string.sharetext);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, getString(R.string.sharevia)));
	}
}
