package de.beldevio.kingston2;

/**
 * Same shape as Callback, but CardFlipAnimator accepts only this type.
 */
public interface FlipCallback {
    /* Called when the flip animation has finished. */
	public void onFinished();
}
