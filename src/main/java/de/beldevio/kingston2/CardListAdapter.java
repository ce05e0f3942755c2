/*
 * Binds a list of Card objects to listview_item rows. Each row shows the card name, a checkbox
 * mirroring its selected flag, a delete button and a long-press action. A ViewHolder stored as the
 * row's tag lets recycled rows be rebound without new lookups. Listeners that need a position are
 * rebuilt on every bind. The checkbox tag carries the current position to CheckedChangeListener.
 */
package de.beldevio.kingston2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import de.beldevio.kingstongame.R;

import java.util.ArrayList;

public class CardListAdapter extends ArrayAdapter{

	Activity activity;
	/**
	 * Holds the same list object handed to the ArrayAdapter constructor, so listeners reading
	 * cards see the rows the adapter displays.
	 */
	ArrayList cards= new ArrayList();
	
	public CardListAdapter(Activity context,
			ArrayList cards) {
		super(context, R.layout.listview_item, cards);
		this.activity=context;
		this.cards = cards;
	}
	
	public View getView(final int position, View convertView, ViewGroup parent){
		
		View v = convertView;
		final ViewHolder holder;
		
		if(v == null){
			holder = new ViewHolder(this);
			LayoutInflater inflater = activity.getLayoutInflater();
			v = inflater.inflate(R.layout.listview_item, null);
			
			holder.text = (TextView) v.findViewById(R.id.muschi);
			holder.deleteButton = (ImageButton) v.findViewById(R.id.deleteButton);
			// The position is captured in the listener, so a recycled row gets new delete and
			// long-press listeners in the else branch.
			holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
			
			v.setOnLongClickListener(new ItemLongClickListener(this, position));
			
			holder.checkBox = (CheckBox) v.findViewById(R.id.checkBox);
			holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
			v.setTag(holder);
			holder.checkBox.setTag(cards.get(position));
			
		}
		else{
			holder = (ViewHolder) v.getTag();
			v.setTag(holder);
			// Recycled views must act on their current position
			holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
			v.setOnLongClickListener(new ItemLongClickListener(this, position));
			
		}
		// The position tag must be set before setChecked. If setChecked changes the state of a
		// recycled row, CheckedChangeListener fires immediately and reads this tag to find the
		// card to update.
		holder.checkBox.setTag(position);
		holder.text.setText(((Card)cards.get(position)).getName());
		holder.checkBox.setChecked(((Card)cards.get(position)).isSelected());
		return v;
	}
	
	
}
