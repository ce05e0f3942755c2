/*
 * Supplies the used-up-cards screen as a fragment: onCreateView inflates
 * karten_verbraucht_fragment without attaching it to the container.
 */
package de.beldevio.kingston2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.beldevio.kingstongame.R;

public class UsedCardsFragment extends Fragment{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		//Create layout for this fragment
		return inflater.inflate(R.layout.karten_verbraucht_fragment, container, false);
	}
}
