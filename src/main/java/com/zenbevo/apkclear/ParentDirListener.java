/*
 * Moves the folder browser up one level unless it already shows rootFolder, in which case it only
 * shows a toast. Going up updates pathView, and loadFolder(-1) then restores the scroll position
 * saved when this folder was entered.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.Toast;

class ParentDirListener implements View.OnClickListener {
	final SetNotScanFolderActivity activity;

	ParentDirListener(SetNotScanFolderActivity setNotScanFolderActivity) {
		activity = setNotScanFolderActivity;
	}

	@Override
	public void onClick(View v) {
		// File.equals compares the two paths, so the check only stops at the exact rootFolder
		// path.
		if (activity.currentFolder.equals(activity.rootFolder)) {
			Toast.makeText(activity, R.string.root_folder_reached,
					Toast.LENGTH_SHORT).show();
		} else {
			activity.currentFolder = activity.currentFolder.getParentFile();
			activity.pathView.setText(activity.currentFolder.getPath());
			activity.folderAdapter.loadFolder(-1);
		}
	}
}
