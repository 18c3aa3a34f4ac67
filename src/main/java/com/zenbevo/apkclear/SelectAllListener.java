package com.zenbevo.apkclear;

import android.view.View;

import java.io.File;
import java.util.Iterator;

/**
 * Each click toggles between two actions, and selectAllNext records which one comes next.
 * The first action adds every listed folder to the exclusion set. The second inverts the selection
 * of every listed folder.
 */
class SelectAllListener implements View.OnClickListener {
	final SetNotScanFolderActivity activity;

	SelectAllListener(SetNotScanFolderActivity setNotScanFolderActivity) {
		activity = setNotScanFolderActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.selectAllNext) {
			activity.selectAllNext = false;
			activity.sortHintView.setText(R.string.hint6);
			Iterator<File> iterator = activity.folderItems.iterator();
			while (iterator.hasNext()) {
				File file = iterator.next();
				// Paths are lowercased, the same as in every other listener, so this membership
				// test is what keeps duplicates out.
				if (!activity.excludedFolders.contains(file.getPath()
						.toLowerCase())) {
					activity.excludedFolders.add(file.getPath().toLowerCase());
				}
			}
		} else {
			activity.selectAllNext = true;
			activity.sortHintView.setText(R.string.hint5);
			// Invert the selection of every listed folder
			Iterator<File> iterator = activity.folderItems.iterator();
			while (iterator.hasNext()) {
				File file = iterator.next();
				if (activity.excludedFolders
						.contains(file.getPath().toLowerCase())) {
					activity.excludedFolders.remove(file.getPath()
							.toLowerCase());
				} else {
					activity.excludedFolders.add(file.getPath().toLowerCase());
				}
			}
		}

		activity.folderAdapter.notifyDataSetChanged();
	}
}
