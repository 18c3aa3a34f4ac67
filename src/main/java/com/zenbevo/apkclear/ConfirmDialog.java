/*
 * Custom yes/no dialog that reports a yes to a Handler as a Message carrying the caller's request
 * code. The checkbox lets the user remember a yes separately for the normal and alt modes. Once a
 * mode has a remembered yes, open sends the result for that mode at once without showing anything.
 * The listener classes hold a reference back to the dialog and write checkedNow and the saved
 * flags.
 */
package com.zenbevo.apkclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public class ConfirmDialog extends Dialog
{
	Button cancelButton;
	CheckBox checkBox;
	
	Context context;
	TextView messageLabel;
	Button okButton;
	Handler resultHandler;
	boolean altMode;
	int requestCode;
	/**
	 * Remembered choices for the normal and alt modes: ConfirmClickListener writes them from
	 * checkedNow, and open reads them back.
	 */
	boolean savedNormal;
	boolean savedAlt;
	boolean checkedNow;

	public ConfirmDialog(Context context)
	{
		super(context);
		this.context = context;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));

		View view = getLayoutInflater().inflate(R.layout.confirm_dialog, null);
		this.messageLabel = ((TextView)view.findViewById(R.id.messageLabel));
		this.okButton = ((Button)view.findViewById(R.id.btn_yes));
		this.okButton.setText(R.string.alert_yes);
		this.okButton.setOnClickListener(new ConfirmClickListener(this));
		this.cancelButton = ((Button)view.findViewById(R.id.cancelButton));
		this.cancelButton.setText(R.string.alert_no);
		this.cancelButton.setOnClickListener(new CancelClickListener(this));
		this.checkBox = ((CheckBox)view.findViewById(R.id.checkButton));
		this.checkBox.setOnCheckedChangeListener(new ConfirmCheckListener(this));

		setContentView(view);
	}

	final void sendResult() {
		Message message = new Message();
		// The what code tells the receiver which mode confirmed: 4 for alt, 3 for normal.
		if (this.altMode) {
			message.what = 4;
		} else {
			message.what = 3;
		}
		message.arg1 = this.requestCode;

		this.resultHandler.sendMessage(message);
		cancel();
	}

	// When the remembered choice for this mode is set, the result is sent without asking
	public void open(Handler resultHandler, int requestCode, String message, boolean altMode) {
		this.altMode = altMode;
		if (this.altMode) {
			this.checkedNow = this.savedAlt;
		} else {
			this.checkedNow = this.savedNormal;
		}

		this.resultHandler = resultHandler;
		this.requestCode = requestCode;

		if (this.checkedNow) {
			sendResult();
		} else {
			this.checkBox.setChecked(this.checkedNow);
			this.messageLabel.setText(message);
			show();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				cancel();
				break;
		}

		// Back cancels without sending a result, and false is returned for every key.
		return false;
	}
}
