/*
 * When run, finishes the MainActivity held by the given StartMenuListener, after the delay that
 * listener posts.
 */
package de.beldevio.kingston2;

class StartMenuFinishRunnable implements Runnable {
	final StartMenuListener listener;

	StartMenuFinishRunnable(StartMenuListener l) {
		listener = l;
	}

	@Override
	public void run() {
		listener.activity.finish();
	}

}
