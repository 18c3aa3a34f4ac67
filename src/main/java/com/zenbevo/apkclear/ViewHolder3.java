package com.zenbevo.apkclear;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches one row's views. getView rewrites position every time the row is bound.
 */
final class ViewHolder3 {
	CheckBox checkBox;
	int position;
	TextView nameView;
	LinearLayout row;
	final SetNotScanFolderActivity activity;
	
	ViewHolder3(SetNotScanFolderActivity setNotScanFolderActivity) {
		activity = setNotScanFolderActivity;
	}
}
