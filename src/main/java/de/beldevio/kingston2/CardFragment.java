/*
 * Shows the front face of a card by inflating the karte layout; it holds no state and binds no
 * card data.
 */
package de.beldevio.kingston2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.beldevio.kingstongame.R;

public class CardFragment extends Fragment {
	
	  @Override
	  public View onCreateView(LayoutInflater inflater, ViewGroup container,
	      Bundle savedInstanceState) {
		  
		  // attachToRoot is false because the pager attaches the returned view itself.
		  View v = inflater.inflate(R.layout.karte, container, false);
		  return v;
	  }
	}
