package de.beldevio.kingston2;

class MenMainExitRunnable implements Runnable {
	final MenMainExitListener parent;

	MenMainExitRunnable(MenMainExitListener parent) {
		this.parent = parent;
	}

	/**
	 * Finishes the CustomGameMain held by its MenMainExitListener.
	 */
	public void run(){
		parent.activity.finish();

	}
}
