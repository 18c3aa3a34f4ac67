/*
 * Lists the subfolders of the picker's currentDir. Callers must update currentDir before calling
 * loadFolder, which rebuilds dialog.subDirs from it. loadFolder's argument picks what happens to
 * the selection stack: -2 starts a new stack, -1 pops and restores the last position, and any
 * other value is pushed. The stack lets going up reselect the folder that was entered.
 */
package com.zenbevo.apkclear;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

class FolderListAdapter extends BaseAdapter {
	final FolderPickerDialog dialog;

	LayoutInflater inflater; // 视图布局加载器

	/**
	 * 适配器构造
	 */
	public FolderListAdapter(FolderPickerDialog dialog, Context context) {
		this.dialog = dialog;
		this.inflater = LayoutInflater.from(context); // 获取布局加载器实例
		// The list must exist before loadFolder, because loadFolder clears it rather than creating
		// it.
		dialog.subDirs = new ArrayList<File>();
		loadFolder(-2); // 加载当前文件夹下的文件夹
	}

	public void loadFolder(int pos) {
		dialog.subDirs.clear();
		File[] files = dialog.currentDir.listFiles();
		// listFiles gives null when the folder cannot be read, which leaves the list empty instead
		// of throwing.
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					dialog.subDirs.add(files[i]);
				}
			}
		}
		dialog.sortFolders(dialog.subDirs);
		notifyDataSetChanged();

		// Example: tapping row 3 pushes 3 and selects row 0 in the child. Going back pops 3 and
		// selects row 3 of the parent again.
		if (pos == -2)
			dialog.selectionStack = new ArrayList<Integer>();// 开启一个新栈(首次)
		else if (pos == -1) { // 恢复栈中上一次选中项位置
			if (dialog.selectionStack == null
					|| dialog.selectionStack.size() == 0)
				dialog.folderList.setSelection(0);
			else {
				dialog.folderList
						.setSelection((Integer) dialog.selectionStack
								.get(dialog.selectionStack.size() - 1));
				dialog.selectionStack
						.remove(dialog.selectionStack.size() - 1);
			}
		} else {
			dialog.folderList.setSelection(0);// 下一层默认选中首项
			dialog.selectionStack.add(pos);// 压栈保存选中项位置
		}
	}

	@Override
	public int getCount() {
		return dialog.subDirs.size();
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
		FolderViewHolder holder;

		// Rows are recycled. A new view gets a holder in its tag, and a reused view gets its
		// holder back from there.
		if (view == null) { // 创建新的列表项视图
			holder = new FolderViewHolder(dialog);
			view = inflater.inflate(R.layout.view_folderpicker_item, null);
			holder.nameText = (TextView) view
					.findViewById(R.id.view_folderpicker_foldername);
			view.setTag(holder);
		} else
			holder = (FolderViewHolder) view.getTag();
		holder.position = position;
		holder.nameText.setText(((File) dialog.subDirs.get(position)).getName());
		return view;
	}
}
