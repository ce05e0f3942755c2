/*
 * On a long press, opens the card editor by passing the pressed row and the card at the captured
 * position to CustomGame.editCard.
 */
package de.beldevio.kingston2;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
	final CardListAdapter adapter;
	final int position;

    ItemLongClickListener(CardListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

	public boolean onLongClick (View v){
		((CustomGame)adapter.getContext()).editCard(v, (Card)adapter.cards.get(position));
		// Returning true consumes the long press, so no ordinary click is dispatched after it.
		return true;
	};
}
