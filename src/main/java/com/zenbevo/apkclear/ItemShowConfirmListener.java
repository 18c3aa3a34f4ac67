/*
 * Opens the shared ConfirmDialog for the tapped row, passing the dialog's handler, the row's
 * current position and false as the last flag. The ConfirmDialog is created on first use and
 * stored on CacheDialog, where PathDeleteListener reuses it.
 */
package com.zenbevo.apkclear;

import android.view.View;

class ItemShowConfirmListener implements View.OnClickListener {

    final CacheItemAdapter adapter;

    private final ItemViewHolder holder;

    ItemShowConfirmListener(CacheItemAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String alert = adapter.dialog.context.getString(R.string.show_item);
        // 显示确认窗口
        if (adapter.dialog.confirmDialog == null) {
            adapter.dialog.confirmDialog = new ConfirmDialog(adapter.dialog.context);
        }
        adapter.dialog.confirmDialog.open(adapter.dialog.handler, holder.position, alert, false);
    }
};
