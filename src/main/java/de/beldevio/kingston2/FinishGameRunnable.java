/*
 * Finishes the given CustomGame activity whenever it is run.
 */
package de.beldevio.kingston2;

class FinishGameRunnable implements Runnable {
	final CustomGame game;
	
	FinishGameRunnable(CustomGame game) {
        this.game = game;
    }
	
	public void run(){
		game.finish();
	}
}
