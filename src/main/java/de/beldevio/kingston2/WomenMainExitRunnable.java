package de.beldevio.kingston2;

class WomenMainExitRunnable implements Runnable {
	final WomenMainExitListener parent;

	WomenMainExitRunnable(WomenMainExitListener parent) {
		this.parent = parent;
	}

	/**
	 * Finishes the CustomGameMain held by its WomenMainExitListener.
	 */
	public void run(){
		parent.activity.finish();

	}
}
