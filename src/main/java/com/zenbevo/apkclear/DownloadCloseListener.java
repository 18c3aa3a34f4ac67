/*
 * Closes the download dialog it was made with when its close button is clicked.
 */
package com.zenbevo.apkclear;

import android.view.View;

class DownloadCloseListener
	implements View.OnClickListener
{
	final DownloadDialog owner;

	DownloadCloseListener(DownloadDialog dialog)
	{
		this.owner = dialog;
	}

	@Override
	public void onClick(View view)
	{
		this.owner.cancel();
	}
}
