/*
 * Tutorial overlay, closed by close(). A launch while type is not 89 shows fragment_transparent
 * and sets type to 89; later launches show activity_transparent.
 */
package de.beldevio.kingston2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import de.beldevio.kingstongame.R;

public class TransparentActivity extends Activity {
	
	public void close(View v){
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		GobaleVariablen global = (GobaleVariablen)getApplicationContext();

		if (global.getType() == 89){
			setContentView(R.layout.activity_transparent);
		}else{
			setContentView(R.layout.fragment_transparent);
			global.setType(89);
		}		
	}
}
