/*
 * Finishes the NeueKarteActivity held by its StartIntentAndFinish parent once the posted delay has
 * elapsed.
 */
package de.beldevio.kingston2;

class FinishActivityRunnable implements Runnable {
	final StartIntentAndFinish parent;

    FinishActivityRunnable(StartIntentAndFinish parent) {
        this.parent = parent;
    }

	public void run(){
		parent.activity.finish();
		
	}
}
