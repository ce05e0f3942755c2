package de.beldevio.kingston2;

class CustomMainExitRunnable implements Runnable {
	final CustomMainExitListener parent;

	CustomMainExitRunnable(CustomMainExitListener parent) {
		this.parent = parent;
	}

	/**
	 * Finishes the CustomGameMain held by its CustomMainExitListener.
	 */
	public void run(){
		parent.activity.finish();

	}
}
