/*
 * Runs after MixedMainExitListener's delay and finishes that listener's CustomGameMain activity.
 */
package de.beldevio.kingston2;

class MixedMainExitRunnable implements Runnable {
	final MixedMainExitListener parent;

	MixedMainExitRunnable(MixedMainExitListener parent) {
		this.parent = parent;
	}

	public void run(){
		parent.activity.finish();

	}
}
