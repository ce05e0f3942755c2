/*
 * Supplies the back face of a card for a fragment. onCreateView inflates fragment_card_back
 * without attaching it, because the fragment manager adds the returned view itself.
 */
package de.beldevio.kingston2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.beldevio.kingstongame.R;

public class CardBackFragment extends Fragment{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		//Create layout for this fragment
		return inflater.inflate(R.layout.fragment_card_back, container, false);
	}
}
