package de.beldevio.kingston2;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

public class CardFlipAnimator {
	/**
	 * Rotate the card view into place.
	 * 
	 * @param view The card view to animate
	 */
	public static void flip(View view, WindowManager manager) {
		flipWithCallback(view, manager, null);
	}

	/**
	 * Rotate the card view into place and notify the callback when done.
	 * 
	 * @param view The card view to animate
	 */
	public static void flipWithCallback(View view, WindowManager manager, FlipCallback callback) {
		// Starts 88 degrees off and turns to 0, so the view swings flat into place.
		CardFlipAnimator.animateFlip(-88.0f, 0, true, view, manager, callback);
	}

	static private void animateFlip(float fromDegrees, float toDegrees, boolean reverse, View view, WindowManager manager, FlipCallback callback) {
		Display display = manager.getDefaultDisplay();
		// The pivot is the display's centre, not the view's; for example, 1080x1920 gives the
		// pivot (540, 960).
		float centerX = display.getWidth() / 2.0f;
		float centerY = display.getHeight() / 2.0f;

		// Create a 3D rotation around the center of the display.
		Rotate3dAnimation rotateAnim = new Rotate3dAnimation(fromDegrees, toDegrees, centerX, centerY, 0.0f, reverse);
		rotateAnim.reset();
		rotateAnim.setDuration(180);
		// Lasts 180 ms; setFillAfter keeps the final 0-degree pose after the animation ends.
		rotateAnim.setFillAfter(true);
		rotateAnim.setInterpolator(new AccelerateInterpolator());

		if (callback != null)
			rotateAnim.setAnimationListener(new FlipAnimationListener(callback));

		// Clearing first replaces any flip still running on this view.
		view.clearAnimation();
		view.startAnimation(rotateAnim);
	}

}
