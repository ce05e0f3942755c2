/*
 * Writes a row checkbox's new state into the card at the position stored in the checkbox tag by
 * CardListAdapter, then saves that card to Customtable through updateCard.
 */
package de.beldevio.kingston2;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final CardListAdapter adapter;
	
    CheckedChangeListener(CardListAdapter adapter) {
        this.adapter = adapter;
    }

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		CardDatabase database = new CardDatabase(adapter.getContext());
		int position = (Integer) buttonView.getTag();
		((Card)adapter.cards.get(position)).setSelected(buttonView.isChecked());
		database.updateCard((Card)adapter.cards.get(position));
		
		
	}
}
