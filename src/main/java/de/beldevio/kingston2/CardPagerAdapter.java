/*
 * Supplies a two-page pager where page 0 is the card front (CardFragment) and page 1 the back
 * (CardBackFragment).
 */
package de.beldevio.kingston2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CardPagerAdapter extends FragmentPagerAdapter {

	public CardPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment f;
		switch(position){
		case 0: f = new CardFragment(); break;
		// Any position other than 0 lands here; with getCount at 2 that is only position 1.
		default: f = new CardBackFragment();
		}

		return f;
	}

	@Override
	public int getCount() {
		return 2;
	}

}
