package de.beldevio.kingston2;

import android.view.animation.Animation;

/**
 * Forwards only the end of the flip; CardFlipAnimator attaches it only when a callback is given.
 */
final class FlipAnimationListener implements Animation.AnimationListener {
	final FlipCallback callback;
	
	FlipAnimationListener(FlipCallback callback) {
		this.callback = callback;
	}

	public void onAnimationEnd(Animation animation) {
        // When the flip animation is done, notify the callback.
		callback.onFinished();
    }

	public void onAnimationRepeat(Animation animation) {
		// Unused.
	}

	public void onAnimationStart(Animation animation) {
		// Unused.
	}
}
