/*
 * Copies the checkbox state into the delete dialog's deleteDirectly flag each time the box is
 * ticked or cleared.
 */
package com.zenbevo.apkclear;

import android.widget.CompoundButton;

class CheckChangeListener
	implements CompoundButton.OnCheckedChangeListener
{
	final DeleteConfirmDialog dialog;

	CheckChangeListener(DeleteConfirmDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		this.dialog.deleteDirectly = isChecked;
	}
}
