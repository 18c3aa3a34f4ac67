/*
 * Shows a borderless dialog of six image buttons and reports which one the user picks. showWith
 * stores the listener and the current option, highlights the matching button through selectOption,
 * then shows the dialog. A click on any other button calls listener.onOptionSelected with that
 * button's number and cancels the dialog. A click on the button that is already current does
 * nothing, so the dialog stays open.
 */
package com.zenbevo.apkclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

public class IconPickerDialog extends Dialog implements android.view.View.OnClickListener {
	ImageButton optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionButton6;
	FolderSelectionListener listener;
	/**
	 * Option passed to showWith. The click on its own button is ignored, so choosing the same
	 * option again never reaches the listener.
	 */
	int current;
	
	public IconPickerDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A zero colour int is fully transparent, so only the inflated layout's own drawing shows
		// around the buttons.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		View view = getLayoutInflater().inflate(R.layout.iconpicker, null);
		optionButton1 = (ImageButton) view
				.findViewById(R.id.ip_button1);
		optionButton1.setOnClickListener(this);
		optionButton2 = (ImageButton) view
				.findViewById(R.id.ip_button2);
		optionButton2.setOnClickListener(this);
		optionButton3 = (ImageButton) view
				.findViewById(R.id.ip_button3);
		optionButton3.setOnClickListener(this);
		optionButton4 = (ImageButton) view
				.findViewById(R.id.ip_button4);
		optionButton4.setOnClickListener(this);
		optionButton5 = (ImageButton) view
				.findViewById(R.id.ip_button5);
		optionButton5.setOnClickListener(this);
		optionButton6 = (ImageButton) view
				.findViewById(R.id.ip_button6);
		optionButton6.setOnClickListener(this);
		setContentView(view);
	}
	
	/**
	 * All six are cleared first so that at most one stays selected. An option outside 1 to 6, for
	 * example 0, leaves none highlighted.
	 */
	public void selectOption(int option) {
		optionButton6.setSelected(false);
		optionButton5.setSelected(false);
		optionButton2.setSelected(false);
		optionButton1.setSelected(false);
		optionButton4.setSelected(false);
		optionButton3.setSelected(false);
		switch (option) {
		case 1:
			optionButton1.setSelected(true);
			break;
		case 2:
			optionButton2.setSelected(true);
			break;
		case 3:
			optionButton3.setSelected(true);
			break;
		case 4:
			optionButton4.setSelected(true);
			break;
		case 5:
			optionButton5.setSelected(true);
			break;
		case 6:
			optionButton6.setSelected(true);
			break;
		default:
			break;
		}
	}
	
	/**
	 * The listener and current must be set before show, because onClick reads both and calls the
	 * listener without a null check.
	 */
	public void showWith(FolderSelectionListener listener, int current) {
		this.listener = listener;
		this.current = current;
		selectOption(current);
		show();
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ip_button1:
			// Example: with current 3, tapping the first button sends 1 and closes the dialog,
			// while tapping the third does nothing.
			if (current != 1) {
				listener.onOptionSelected(1);
				cancel();
			}
			break;
		case R.id.ip_button2:
			if (current != 2) {
				listener.onOptionSelected(2);
				cancel();
			}
			break;
		case R.id.ip_button3:
			if (current != 3) {
				listener.onOptionSelected(3);
				cancel();
			}
			break;
		case R.id.ip_button4:
			if (current != 4) {
				listener.onOptionSelected(4);
				cancel();
			}
			break;
		case R.id.ip_button5:
			if (current != 5) {
				listener.onOptionSelected(5);
				cancel();
			}
			break;
		case R.id.ip_button6:
			if (current != 6) {
				listener.onOptionSelected(6);
				cancel();
			}
			break;
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Releasing a touch that no view consumed closes the dialog.
		if (event.getAction() == MotionEvent.ACTION_UP)
			cancel();
		return super.onTouchEvent(event);
	}
}
