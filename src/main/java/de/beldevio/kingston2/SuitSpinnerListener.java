/*
 * Maps the suit spinner's position 0 to 3 onto the strings caro, herz, kreuz and pig, stored in
 * AddCard.symbol. Any other position leaves symbol unchanged.
 */
package de.beldevio.kingston2;

import android.view.View;
import android.widget.AdapterView;

class SuitSpinnerListener implements AdapterView.OnItemSelectedListener {
	final AddCard activity;

    SuitSpinnerListener(AddCard activity) {
        this.activity = activity;
    }

	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		
		switch (position){
		case 0:
			activity.symbol = "caro";
			break;
		case 1:
			activity.symbol = "herz";
			break;
		case 2:
			activity.symbol = "kreuz";
			break;
		case 3:
			activity.symbol = "pig";
			break;
		}
	}

	/**
	 * Keeps the last chosen symbol when the selection is cleared.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	
}
