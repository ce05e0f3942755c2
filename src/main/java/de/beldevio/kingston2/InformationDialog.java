/*
 * Dialog that shows a card's name and info text. The constructor hides the title bar, sets the
 * layout, fills the topic and description views from the card, and routes the dismiss button's
 * clicks to this dialog's own onClick.
 */
package de.beldevio.kingston2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import de.beldevio.kingstongame.R;

public class InformationDialog extends Dialog implements android.view.View.OnClickListener{

	Button dismissButton;
	
	public InformationDialog(Context context, Card karte) {
		super(context);

		//condition to hide title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Sets dialog box layout
		this.setContentView(R.layout.information_dialog);
		//sets title of dialog box
		
		String title = karte.getName();
		TextView topic = (TextView) findViewById(R.id.topic);
		topic.setText(title);
		
		String descr = karte.getInfotext();
		TextView description = (TextView) findViewById(R.id.description);
		// The trailing newline leaves an empty line below the info text.
		description.setText(descr + "\n");
		
		dismissButton = (Button) findViewById(R.id.dismissButton);
		dismissButton.setOnClickListener(this);
	}

	public void onClick(View v) {
		// Only the dismiss button closes the dialog; clicks from any other view are ignored.
		if(v == dismissButton){
			dismiss();
		}
	}



}
