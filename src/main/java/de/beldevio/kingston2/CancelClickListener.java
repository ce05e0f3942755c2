/*
 * Back-button handler of the menu's mode dialog: onClick does nothing, so the press only closes
 * the dialog.
 */
package de.beldevio.kingston2;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener{
	
	 final MenuActivity activity;
	 
	 CancelClickListener(MenuActivity activity){
		 this.activity = activity;
	 }
	 
	@Override
	public void onClick(DialogInterface dialog, int id) {
		//do nothing
	}
}
