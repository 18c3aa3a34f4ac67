/*
 * Keeps the activity it is given and finishes it on any click on the view it is attached to.
 */
package com.zenbevo.apkclear;

import android.view.View;

/**
 * 点击时关闭当前活动页
 */
class FinishClickListener implements View.OnClickListener {
	final SetNotScanFolderActivity activity;

	FinishClickListener(SetNotScanFolderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();// 关闭当前活动页
	}
}
