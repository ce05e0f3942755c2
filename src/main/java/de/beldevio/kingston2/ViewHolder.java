/*
 * Caches a list row's name text, delete button and checkbox so CardListAdapter can rebind a
 * recycled row from its tag.
 */
package de.beldevio.kingston2;

import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

public class ViewHolder {
	protected TextView text; 
	protected ImageButton deleteButton;
	protected CheckBox checkBox;
	final CardListAdapter adapter;

	public ViewHolder(CardListAdapter adapter) {
		this.adapter = adapter;
	}
}
