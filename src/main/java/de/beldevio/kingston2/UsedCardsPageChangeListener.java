package de.beldevio.kingston2;

import android.support.v4.view.ViewPager;

/**
 * Only stores the activity; all behaviour comes from ViewPager.SimpleOnPageChangeListener unchanged.
 */
class UsedCardsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final NeueKarteActivity activity;

    UsedCardsPageChangeListener(NeueKarteActivity activity) {
        super();
        this.activity = activity;
    }
}
