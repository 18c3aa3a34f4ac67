/*
 * Keeps the exclusion set in step with one row's checkbox. Checking adds the lowercased path of
 * the row's folder and highlights the row, and unchecking removes it and clears the highlight. The
 * folder is looked up through holder.position, which getView resets each time the row is bound.
 */
package com.zenbevo.apkclear;

import android.graphics.Color;
import android.widget.CompoundButton;

import java.io.File;

class RowCheckListener implements CompoundButton.OnCheckedChangeListener {
	final FolderAdapter adapter;
	private final ExclusionViewHolder holder;

	RowCheckListener(FolderAdapter folderAdapter, ExclusionViewHolder viewHolder) {
		adapter = folderAdapter;
		holder = viewHolder;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The contains checks keep each path in the set at most once. They also make the
		// setChecked call in getView a no-op when the checkbox already agrees with the set.
		if (isChecked
				&& !adapter.activity.excludedFolders
						.contains(((File) adapter.activity.folderItems.get(
								holder.position)).getPath().toLowerCase())) {
			adapter.activity.excludedFolders.add(((File) adapter.activity.folderItems
					.get(holder.position)).getPath().toLowerCase());
			// Same highlight colour that getView uses for excluded rows.
			holder.row.setBackgroundColor(0x50f5b5f4);
		} else if (!isChecked
				&& adapter.activity.excludedFolders
						.contains(((File) adapter.activity.folderItems.get(
								holder.position)).getPath().toLowerCase())) {
			adapter.activity.excludedFolders.remove(((File) adapter.activity.folderItems
					.get(holder.position)).getPath().toLowerCase());
			holder.row.setBackgroundColor(Color.TRANSPARENT);
		}
	}
}
