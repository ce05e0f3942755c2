package de.beldevio.kingston2;

import android.support.v4.view.ViewPager;

/**
 * Only stores the activity; all behaviour comes from ViewPager.SimpleOnPageChangeListener unchanged.
 */
class CardPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final NeueKarteActivity activity;
	
    CardPageChangeListener(NeueKarteActivity activity) {
        super();
        this.activity = activity;
    }
}
