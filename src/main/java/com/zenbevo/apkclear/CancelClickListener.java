/*
 * Cancels the ConfirmDialog it was made with when clicked, so no result message is sent.
 */
package com.zenbevo.apkclear;

import android.view.View;

class CancelClickListener
	implements View.OnClickListener
{
	final ConfirmDialog dialog;

	CancelClickListener(ConfirmDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		this.dialog.cancel();
	}
}
