/*
 * When run, finishes the activity held by the ExitToMenuListener it was built with.
 */
package de.beldevio.kingston2;

class DelayedFinishTask implements Runnable{
	 final ExitToMenuListener target;
	 
	 DelayedFinishTask(ExitToMenuListener target){
		 this.target = target;
	 }
	 
	@Override
	public void run() {				
		this.target.activity.finish();	
	}		
}
