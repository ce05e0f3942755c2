/*
 * Pager adapter with exactly one page. getCount returns 1, so the pager asks only for position 0,
 * which gets a new UsedCardsFragment; any other position returns null.
 */
package de.beldevio.kingston2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class UsedCardsPagerAdapter extends FragmentPagerAdapter{

	public UsedCardsPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		switch(position){
			case 0:
				fragment = new UsedCardsFragment();
				break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return 1;
	}

}
