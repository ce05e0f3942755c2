/*
 * Start screen: onCreate sets phase 0 and posts a StartDelayRunnable to run 4000 ms later. Tapping
 * skip sets skipped and phase 1, opens MenuActivity and finishes. onBackPressed is empty, so Back
 * does nothing here.
 */
package de.beldevio.kingston2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import de.beldevio.kingstongame.R;

public class StartActivity extends Activity {
	boolean skipped=false;
	
	public void scheduleAutoSkip(){
		Handler handler = new Handler();
		handler.postDelayed(new StartDelayRunnable(this), 4000);
	}
	
	@Override
	public void onBackPressed(){
		//do nothing
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		
		GobaleVariablen global = (GobaleVariablen)getApplicationContext();
		global.setPhase(0);
		
		scheduleAutoSkip();
	}

	public void skip(View v){
		skipped=true;
		
		GobaleVariablen global = (GobaleVariablen)getApplicationContext();
		global.setPhase(1);
		
		startActivity(new Intent(this, MenuActivity.class));
		finish();
	}
}
