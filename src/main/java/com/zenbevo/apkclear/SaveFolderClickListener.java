/*
 * Saves the picker's current folder as the clean root unless it lies within a protected path. If
 * it is allowed, it writes the preference, passes the new path to the callback and closes the
 * picker.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.Toast;

import java.util.List;

class SaveFolderClickListener implements View.OnClickListener {
	final FolderPickerDialog dialog;

	private final PathCallback listener;

	SaveFolderClickListener(FolderPickerDialog dialog, PathCallback listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		// 检测当前选定路径是否在保护目录范围内
		for (String protected_path : (List<String>) dialog.protectedDirs) {
			// A slash is added to both paths so that a protected "/a/b" matches "/a/b" and
			// "/a/b/c" but not "/a/bc".
			protected_path += "/";
			String current_path = dialog.currentDir.getPath().toLowerCase();
			current_path += "/";
			if (current_path.contains(protected_path)) {
				dialog.context.getString(R.string.save_folder_title);
				System.out.println("保护文件夹：" + dialog.currentDir.getPath());
				Toast.makeText(
						dialog.context,
						"\"" + dialog.currentDir.getName() + "\""
								+ "为保护文件夹,无法设为清理根目录,请先去除保护。",
						Toast.LENGTH_LONG).show();
				return;
			}
		}
		// commit writes the preference at once, before the callback and dismiss below.
		dialog.prefs.edit()
				.putString(dialog.masterPathKey, dialog.currentDir.getPath())
				.commit();
		Toast.makeText(dialog.context, R.string.save_folder_succeed, Toast.LENGTH_SHORT).show();
		// 回调更新路径显示文本方法
		listener.setTitleText(dialog.currentDir.getPath());
		dialog.dismiss();
	}
}
