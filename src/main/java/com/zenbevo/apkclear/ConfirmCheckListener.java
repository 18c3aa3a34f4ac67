package com.zenbevo.apkclear;

import android.widget.CompoundButton;

class ConfirmCheckListener
	implements CompoundButton.OnCheckedChangeListener
{
	final ConfirmDialog dialog;

	ConfirmCheckListener(ConfirmDialog paramConfirmDialog)
	{
		this.dialog = paramConfirmDialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
	{
		// Tracks the box; the state is saved only when yes is pressed.
		this.dialog.checkedNow = paramBoolean;
	}
}
