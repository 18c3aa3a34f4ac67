/*
 * On the yes button, saves the checkbox state as the remembered choice for the dialog's current
 * mode, then sends the result.
 */
package com.zenbevo.apkclear;

import android.view.View;

class ConfirmClickListener
	implements View.OnClickListener
{
	final ConfirmDialog dialog;

	ConfirmClickListener(ConfirmDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		if (this.dialog.altMode)
			this.dialog.savedAlt = this.dialog.checkedNow;
		else
			this.dialog.savedNormal = this.dialog.checkedNow;
		this.dialog.sendResult();
	}
}
