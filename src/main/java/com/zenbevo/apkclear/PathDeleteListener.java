/*
 * Asks for confirmation before deleting a history group: the prompt names holder.path, and
 * holder.position is already the index into cacheManager.dates, the same index CleanHandler case 4
 * reads from arg1. The last flag passed is true.
 */
package com.zenbevo.apkclear;

import android.view.View;

class PathDeleteListener implements View.OnClickListener {

    private final PopupPathAdapter adapter;

    private final PathViewHolder holder;

    PathDeleteListener(PopupPathAdapter adapter, PathViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String alert = "是否删除" + holder.path +"的记录？";
        // 显示确认窗口
        if(adapter.dialog.confirmDialog == null){
            adapter.dialog.confirmDialog = new ConfirmDialog(adapter.dialog.context);
        }
        adapter.dialog.confirmDialog.open(adapter.dialog.handler, holder.position, alert, true);
    }
};
