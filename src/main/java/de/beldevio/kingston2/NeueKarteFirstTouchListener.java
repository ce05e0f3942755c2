package de.beldevio.kingston2;

import android.support.v4.view.bz;

/**
 * Only stores the activity; all behaviour comes from bz unchanged.
 */
class NeueKarteFirstTouchListener extends bz {
	final NeueKarteActivity activity;

    NeueKarteFirstTouchListener(NeueKarteActivity activity) {
        super();
        this.activity = activity;
    }
}
