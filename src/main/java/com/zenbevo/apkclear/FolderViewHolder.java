/*
 * Holds the name view and the row index for one recycled folder list row. It is kept in the row
 * view's tag.
 */
package com.zenbevo.apkclear;

import android.widget.TextView;

final class FolderViewHolder {
	final FolderPickerDialog dialog;

	int position; // 列表项所处索引位置
	TextView nameText; // 文件夹名称文本

	FolderViewHolder(FolderPickerDialog dialog) {
		this.dialog = dialog;
	}
}
