/*
 * Opens a tapped folder. It makes the subDirs entry at that position the current directory, shows
 * its path, and reloads the list, passing the position so it is pushed for the way back.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class FolderItemClickListener implements AdapterView.OnItemClickListener {
	final FolderPickerDialog dialog;

	FolderItemClickListener(FolderPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		dialog.currentDir = (File) dialog.subDirs.get(position);
		dialog.pathText.setText(dialog.currentDir.getPath());
		dialog.folderAdapter.loadFolder(position);
	}
}
