/*
 * Turns a view a quarter turn about the screen's centre over 180 ms. When given a callback, it
 * wraps it in an AnimationEndListener for that animation. flipCard is the only public entry and
 * always turns from 0 to 90 degrees.
 */
package de.beldevio.kingston2;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

public class CardFlipper {
	//flips view around the center of the screen
	   private static void startFlipAnimation(float fromDegrees, float toDegrees,
			   boolean reverse, View view, WindowManager wm, Callback callback) {
		    final float centerX;
		    final float centerY;

		    Display display = wm.getDefaultDisplay();

		    // The pivot is the display's centre, not the view's; on a 1080×1920 display it is
		    // (540, 960).
		    centerX = display.getWidth() / 2.0f;
		    centerY = display.getHeight() / 2.0f;

		    final Rotate3dAnimation rotation =
		    		new Rotate3dAnimation(fromDegrees, toDegrees, centerX, centerY, 2f, reverse);

		    rotation.reset();
		    rotation.setDuration(180);
		    rotation.setFillAfter(true);
		    rotation.setInterpolator(new AccelerateInterpolator());		    
		    
		    if (callback !=null){
			    rotation.setAnimationListener(new AnimationEndListener(callback));	    
		    }
		    
		    view.clearAnimation();
		    view.startAnimation(rotation);
		  }
	
	public static void flipCard(View v, WindowManager wm, Callback callback){
		startFlipAnimation(0, 90, false, v, wm, callback);
	}

}
