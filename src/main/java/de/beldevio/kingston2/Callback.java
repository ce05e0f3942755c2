package de.beldevio.kingston2;

/**
 * Implemented by StartIntentAndFinish, StartActivityAction and TutorialLaunchAction; fired by
 * AnimationEndListener.
 */
public interface Callback {
    /* Called when the animation has finished. */
	public void onFinished();
}
