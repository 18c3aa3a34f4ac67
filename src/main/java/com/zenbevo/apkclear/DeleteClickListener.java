package com.zenbevo.apkclear;

import android.view.View;

/**
 * 响应点击列表项副按钮（多选模式下的删除按钮）事件
 */
class DeleteClickListener implements View.OnClickListener {
	final FileListAdapter2 adapter;
	private final ViewHolder2 holder;

	DeleteClickListener(FileListAdapter2 adapter, ViewHolder2 holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		// The confirm dialog is created once and reused. A click while it is showing does nothing.
		// holder.position is the row this holder was last bound to.
		if (adapter.activity.scanFilter == null)
			adapter.activity.scanFilter = new DeleteConfirmDialog(
					adapter.activity.context);

		// 弹出删除确认对话框
		if (!adapter.activity.scanFilter.isShowing())
			adapter.activity.scanFilter.open(adapter.activity.adapter,
					adapter.activity.files, holder.position,
					adapter.activity.listener);
	}
}
