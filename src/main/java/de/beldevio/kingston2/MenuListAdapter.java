/*
 * Adapter for the menu list's rows: each row is menu_list_item, with its text taken from items. A
 * click on the text runs the MenuActivity action for that row's position. The activity's content
 * view is passed along as the View those actions receive.
 */
package de.beldevio.kingston2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.beldevio.kingstongame.R;

import java.util.ArrayList;

public class MenuListAdapter extends ArrayAdapter {


	private ArrayList items = new ArrayList();
	Activity activity;
	

	public MenuListAdapter(Activity activity, ArrayList items) {

		super(activity, R.layout.menu_list_item, items);

		this.activity = activity;
		this.items = items;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		MenuItemViewHolder viewHolder;
		
		View rootView = activity.getWindow().getDecorView()
				.findViewById(android.R.id.content);

		if (convertView == null) {

			viewHolder = new MenuItemViewHolder();

			convertView = activity.getLayoutInflater().inflate(
					R.layout.menu_list_item, null);

			viewHolder.text = (TextView) convertView
					.findViewById(R.id.menuText);
			
			viewHolder.text.setBackgroundResource(
					android.R.drawable.menuitem_background);
			
			// The listener is made only when a row is inflated, so it keeps the position the row
			// was first built for.
			viewHolder.text.setOnClickListener(new MenuItemClickListener(this, position, rootView));

			convertView.setTag(viewHolder);

		}else{
			viewHolder = (MenuItemViewHolder) convertView.getTag();
			convertView.setTag(viewHolder);
		}

		viewHolder.text.setText((CharSequence) items.get(position));		

		return convertView;
	}
	
}
