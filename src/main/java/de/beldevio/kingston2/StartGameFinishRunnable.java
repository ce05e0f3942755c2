/*
 * Finishes the MenuActivity held by the StartGameClickListener that posted it, once its delay
 * ends.
 */
package de.beldevio.kingston2;

class StartGameFinishRunnable implements Runnable{
	
	 final StartGameClickListener parent;
	 
	 StartGameFinishRunnable(StartGameClickListener parent){
		 this.parent = parent; 
	 }
	 
	@Override
	public void run() {				
		this.parent.activity.finish();	
	}		
}
