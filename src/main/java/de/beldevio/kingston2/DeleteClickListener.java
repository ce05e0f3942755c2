/*
 * Forwards a delete-button click to the hosting activity, which must be a CustomGame, with the row
 * position captured when the row was bound.
 */
package de.beldevio.kingston2;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	final CardListAdapter adapter;
	final int position;

    DeleteClickListener(CardListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v2) {
        ((CustomGame)adapter.activity).deleteCard(position);
    }
}
