/*
 * Tapping a folder in the exclusion picker opens it. The activity's currentFolder and path label
 * are set to the tapped folder, and then its adapter loads the new listing. folderItems must hold
 * File objects.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class ExclusionFolderClickListener implements AdapterView.OnItemClickListener {
	final SetNotScanFolderActivity activity;

	ExclusionFolderClickListener(SetNotScanFolderActivity setNotScanFolderActivity) {
		activity = setNotScanFolderActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position is passed on so loadFolder can push it. Going back to the parent then
		// scrolls to this row again.
		activity.currentFolder = (File) activity.folderItems.get(position);
		activity.pathView.setText(activity.currentFolder.getPath());
		activity.folderAdapter.loadFolder(position);
	}
}
