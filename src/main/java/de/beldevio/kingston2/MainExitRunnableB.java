package de.beldevio.kingston2;

class MainExitRunnableB implements Runnable {
	final MainExitListenerB parent;

	MainExitRunnableB(MainExitListenerB parent) {
		this.parent = parent;
	}

	/**
	 * Finishes the CustomGameMain held by its MainExitListenerB.
	 */
	public void run(){
		parent.activity.finish();

	}
}
