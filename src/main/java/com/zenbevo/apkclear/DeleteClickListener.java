/*
 * Handles a list row's delete button by opening one shared DeleteConfirmDialog, held on the
 * adapter's dialog object, for that row's position, unless it is already showing.
 */
package com.zenbevo.apkclear;

import android.view.View;

/**
 * 响应点击列表项副按钮（多选模式下的删除按钮）事件
 */
class DeleteClickListener implements View.OnClickListener {
	final BrowserListAdapter adapter;
	private final BrowserViewHolder holder;

	DeleteClickListener(BrowserListAdapter adapter, BrowserViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		// Built on the first click and kept on the shared object, so later rows reuse the same
		// confirm dialog.
		if (adapter.dialog.deleteDialog == null)
			adapter.dialog.deleteDialog = new DeleteConfirmDialog(
					adapter.dialog.context);

		// 弹出删除确认对话框
		if (!adapter.dialog.deleteDialog.isShowing())
			adapter.dialog.deleteDialog.open(adapter.dialog.adapter,
					adapter.dialog.files, holder.position,
					adapter.dialog.listener);
	}
}
