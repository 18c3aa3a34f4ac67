/*
 * Starts a deletion on a new DeleteThread, kept as the activity's scanThread, after showing the
 * progress dialog up front only when more than 3000 folders are listed.
 */
package com.zenbevo.apkclear;

import android.content.DialogInterface;

import com.zenbevo.apkclear.utils.FileUtils;

import java.util.List;

class ConfirmDeleteListener
	implements DialogInterface.OnClickListener
{
	final LocalScanActivity activity;
	private final List files;
	private final int mode;
	private final String message;

	ConfirmDeleteListener(LocalScanActivity activity, String message, int mode, List files)
	{
		this.activity = activity;
		this.message = message;
		this.mode = mode;
		this.files = files;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i)
	{
		if (this.activity.foundFolders.size() > 3000) {
			this.activity.progressDialog.setMessage(this.message);
			this.activity.progressDialog.show();
		}

		// Reset so that when nothing is deleted, DeleteThread's status check sees null rather than
		// a previous run's list.
		this.activity.hiddenFiles = null;
		FileUtils.beginOperation();
		this.activity.scanThread = new DeleteThread(this, mode, files);
		this.activity.scanThread.start();
	}
}
