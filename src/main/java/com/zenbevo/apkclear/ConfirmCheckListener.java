/*
 * Mirrors the confirm dialog's checkbox into checkedNow, which ConfirmClickListener later saves as
 * the remembered choice for the current mode.
 */
package com.zenbevo.apkclear;

import android.widget.CompoundButton;

class ConfirmCheckListener
	implements CompoundButton.OnCheckedChangeListener
{
	final ConfirmDialog dialog;

	ConfirmCheckListener(ConfirmDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		this.dialog.checkedNow = isChecked;
	}
}
