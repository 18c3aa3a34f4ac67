/*
 * Holds the widget references of one inflated browser row, so getView can rebind it without
 * searching the view tree, plus the file and position last bound. BrowserListAdapter.getView fills
 * it, and DeleteClickListener reads it.
 */
package com.zenbevo.apkclear;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

/**
 * 保存列表项视图部件引用
 */
final class BrowserViewHolder {
	final FileBrowserDialog owner;

	Button deleteButton;// 删除按钮
	TextView infoText;// 信息文本
	TextView sizeText;// 文件大小文本
	LinearLayout thumbLayout;// 缩略图布局
	TextView extLabel;// 扩展名标签
	TextView indexText;// 列表项索引文本
	TextView dirLabel;// 文件夹名称标签
	File file;// 列表项所关联的文件对象
	/**
	 * file and position are overwritten on every rebind, so listeners always read the row
	 * currently shown.
	 */
	int position;// 列表项所处索引位置

	BrowserViewHolder(FileBrowserDialog activity) {
		this.owner = activity;
	}
}
