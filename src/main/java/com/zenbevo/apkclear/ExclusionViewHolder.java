/*
 * Caches the checkbox, name label and row layout of one exclusion-list row, so recycled views are
 * rebound without looking them up again.
 */
package com.zenbevo.apkclear;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches one row's views. getView rewrites position every time the row is bound.
 */
final class ExclusionViewHolder {
	CheckBox checkBox;
	int position;
	TextView nameView;
	LinearLayout row;
	final SetNotScanFolderActivity activity;
	
	ExclusionViewHolder(SetNotScanFolderActivity setNotScanFolderActivity) {
		activity = setNotScanFolderActivity;
	}
}
