/*
 * Dialog button handler whose click does nothing; it only holds the activity it was created with.
 */
package com.zenbevo.apkclear;

import android.content.DialogInterface;

class DismissListener
	implements DialogInterface.OnClickListener
{
	final LocalScanActivity activity;

	DismissListener(LocalScanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	}
}
