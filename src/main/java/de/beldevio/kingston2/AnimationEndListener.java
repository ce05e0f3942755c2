package de.beldevio.kingston2;

import android.view.animation.Animation;

/**
 * Adapts Animation.AnimationListener to Callback; only the end event is forwarded, so callback
 * must be non-null.
 */
final class AnimationEndListener implements Animation.AnimationListener {
	final Callback callback;
	
	AnimationEndListener(Callback callback) {
		this.callback = callback;
	}

	public void onAnimationEnd(Animation animation) {
        // When the animation is done, notify the callback.
		callback.onFinished();
    }

	public void onAnimationRepeat(Animation animation) {
		// Unused.
	}

	public void onAnimationStart(Animation animation) {
		// Unused.
	}
}
