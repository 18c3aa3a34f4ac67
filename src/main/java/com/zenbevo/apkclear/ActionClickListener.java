/*
 * Button click handler that starts a scan of the activity's external storage directory through
 * scanFolder.
 */
package com.zenbevo.apkclear;

import android.view.View;

class ActionClickListener implements View.OnClickListener
{
	final LocalScanActivity activity;

	ActionClickListener(LocalScanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		this.activity.scanFolder(this.activity.externalStorageDir);
	}
}
