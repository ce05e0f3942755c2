/*
 * Finishes the MainActivity of the MainDialogClickListener that posted it, once the delay ends.
 */
package de.beldevio.kingston2;

class MainFinishRunnable implements Runnable{
	
	 final MainDialogClickListener parent;
	 
	 MainFinishRunnable(MainDialogClickListener parent){
		 this.parent = parent; 
	 }
	 
	@Override
	public void run() {				
		this.parent.activity.finish();	
	}		
}
