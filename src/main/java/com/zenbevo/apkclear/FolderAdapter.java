package com.zenbevo.apkclear;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Lists the subfolders of activity.currentFolder and marks the ones found in
 * activity.excludedFolders. Rows are recycled through ExclusionViewHolder.
 */
class FolderAdapter extends BaseAdapter {
	final SetNotScanFolderActivity activity;
	LayoutInflater inflater;

	public FolderAdapter(
			SetNotScanFolderActivity setNotScanFolderActivity,
			Context context) {
		super();
		activity = setNotScanFolderActivity;
		inflater = LayoutInflater.from(context);
		// folderItems must exist before loadFolder runs, because loadFolder clears and refills it.
		activity.folderItems = new ArrayList<File>();
		loadFolder(-2);
	}

	// -2: first load, -1: back to the parent folder, otherwise the clicked position
	public void loadFolder(int position) {
		activity.folderItems.clear();
		// listFiles() returns null when the folder can't be listed. In that case the list stays
		// empty.
		File[] files = activity.currentFolder.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory())
					activity.folderItems.add(files[i]);
			}
		}
		activity.sortByChineseCollation(activity.folderItems);
		notifyDataSetChanged();
		// positionStack works as a stack of clicked positions. Each click pushes one, and each trip
		// to the parent pops one and scrolls back to it. For example, clicking row 7 and then
		// going up selects row 7 again.
		if (position == -2)
			activity.positionStack = new ArrayList<Integer>();
		else if (position == -1) {
			// The stack is empty on going up past the folder where browsing began, so the list
			// scrolls to the top.
			if (activity.positionStack == null
					|| activity.positionStack.size() == 0) {
				activity.folderList.setSelection(0);
			} else {
				activity.folderList.setSelection((Integer) activity.positionStack
						.get(activity.positionStack.size() - 1));
				activity.positionStack.remove(activity.positionStack.size() - 1);
			}
		} else {
			activity.folderList.setSelection(0);
			activity.positionStack.add(position);
		}
	}

	@Override
	public int getCount() {
		return activity.folderItems.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ExclusionViewHolder holder;
		if (view == null) {
			holder = new ExclusionViewHolder(activity);
			view = inflater.inflate(R.layout.folder_item, null);
			holder.row = (LinearLayout) view
					.findViewById(R.id.folderRow);
			holder.nameView = (TextView) view
					.findViewById(R.id.folderNameView);
			holder.checkBox = ((CheckBox) view
					.findViewById(R.id.checkBox1));
			holder.checkBox
					.setOnCheckedChangeListener(new RowCheckListener(this,
							holder));
			view.setTag(holder);
		} else
			holder = (ExclusionViewHolder) view.getTag();
		// The position must be refreshed on every bind, because the recycled row's checkbox
		// listener reads it.
		holder.position = position;
		holder.nameView.setText(((File) activity.folderItems
				.get(position)).getName());
		holder.row.setBackgroundColor(Color.TRANSPARENT);

		// Highlight excluded folders and folders that contain an excluded one
		Iterator<String> iterator = activity.excludedFolders.iterator();
		// Only an exact path match checks the box. A stored path that starts with this folder plus
		// "/" highlights the row but leaves it unchecked. The loop keeps going after such a match
		// so that a later exact match can still check it.
		boolean excluded = false;
		while (iterator.hasNext()) {
			String path = iterator.next();
			if (path.equals(((File) activity.folderItems.get(position))
					.getPath().toLowerCase())) {
				excluded = true;
				holder.row.setBackgroundColor(0x50f5b5f4);
				break;
			} else if (path.contains(((File) activity.folderItems
					.get(position)).getPath().toLowerCase()
					+ "/"))
				holder.row.setBackgroundColor(0x50f5b5f4);
		}
		// This can trigger RowCheckListener. Its membership tests leave the set unchanged when the
		// state already agrees.
		holder.checkBox.setChecked(excluded);
		return view;
	}
}
