package com.zenbevo.apkclear;

import android.view.View;

class CancelClickListener
	implements View.OnClickListener
{
	final ConfirmDialog dialog;

	CancelClickListener(ConfirmDialog paramConfirmDialog)
	{
		this.dialog = paramConfirmDialog;
	}

	@Override
	public void onClick(View paramView)
	{
		// Closes without sending any result to the handler.
		this.dialog.cancel();
	}
}
