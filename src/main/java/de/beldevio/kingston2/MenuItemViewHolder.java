/*
 * Keeps a menu row's text view, stored as its tag by MenuListAdapter.
 */
package de.beldevio.kingston2;

import android.widget.TextView;

class MenuItemViewHolder {

	public TextView text;
	
}
