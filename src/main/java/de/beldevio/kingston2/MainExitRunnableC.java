package de.beldevio.kingston2;

class MainExitRunnableC implements Runnable {
	final MainExitListenerC parent;

	MainExitRunnableC(MainExitListenerC parent) {
		this.parent = parent;
	}

	/**
	 * Finishes the CustomGameMain held by its MainExitListenerC.
	 */
	public void run(){
		parent.activity.finish();

	}
}
