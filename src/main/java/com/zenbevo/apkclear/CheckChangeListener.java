package com.zenbevo.apkclear;

import android.widget.CompoundButton;

class CheckChangeListener
	implements CompoundButton.OnCheckedChangeListener
{
	final DeleteConfirmDialog dialog;

	CheckChangeListener(DeleteConfirmDialog paramResultConfirmDialog)
	{
		this.dialog = paramResultConfirmDialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
	{
		// Copies the check box state into deleteDirectly on every change.
		this.dialog.deleteDirectly = paramBoolean;
	}
}
