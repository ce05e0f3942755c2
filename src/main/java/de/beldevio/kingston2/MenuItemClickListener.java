/*
 * Maps a menu row's position to a MenuActivity action: 0 shows the mode dialog, 1 opens the custom
 * game and 2 shows info. Any other position does nothing.
 */
package de.beldevio.kingston2;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener{
	 final MenuListAdapter adapter;
	 final int position;
	 final View rootView;
	 
	 MenuItemClickListener(MenuListAdapter adapter, int position, View rootView){
		 this.adapter = adapter;
		 this.position = position;
		 this.rootView = rootView;
	 }
	 
	 @Override
	 public void onClick(View v) {
		// The adapter's activity must be a MenuActivity, or the cast fails.
		switch (this.position) {
		case 0:
			((MenuActivity) adapter.activity).spielStart(rootView);
			break;
		case 1:
			((MenuActivity) adapter.activity).customGameStart(rootView);
			break;
		case 2:
			((MenuActivity) adapter.activity).openInfo(rootView);
			break;
		}
	 }
}
