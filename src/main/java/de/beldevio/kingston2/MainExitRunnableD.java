package de.beldevio.kingston2;

class MainExitRunnableD implements Runnable {
	final MainExitListenerD parent;

	MainExitRunnableD(MainExitListenerD parent) {
		this.parent = parent;
	}

	/**
	 * Finishes the CustomGameMain held by its MainExitListenerD.
	 */
	public void run(){
		parent.activity.finish();

	}
}
