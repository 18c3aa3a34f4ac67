/*
 * Moves the picker up one folder when the parent row is tapped, restoring the saved selection. At
 * the storage root's parent it only shows a toast.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.Toast;

class ParentClickListener implements View.OnClickListener {
	final FolderPickerDialog dialog;

	ParentClickListener(FolderPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		if (dialog.currentDir.equals(dialog.storageParent)) {
			Toast.makeText(dialog.context, R.string.folderpicker_seg, Toast.LENGTH_SHORT).show();
			return;
		}
		dialog.currentDir = dialog.currentDir.getParentFile();
		dialog.pathText.setText(dialog.currentDir.getPath());
		dialog.folderAdapter.loadFolder(-1);
	}
}
