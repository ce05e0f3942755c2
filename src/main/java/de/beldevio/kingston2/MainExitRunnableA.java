package de.beldevio.kingston2;

class MainExitRunnableA implements Runnable {
	final MainExitListenerA parent;

	MainExitRunnableA(MainExitListenerA parent) {
		this.parent = parent;
	}

	/**
	 * Only finishes the activity; the menu was already started by the listener.
	 */
	public void run(){
		parent.activity.finish();

	}
}
