/*
 * Hands the whole live items list to the callback, then sets stopped so that a running size count
 * ends without posting its result.
 */
package com.zenbevo.apkclear;

import android.view.View;

class CleanAllListener implements View.OnClickListener {

    final CacheDialog dialog;

    private final FolderSelectionListener callback;

    CleanAllListener(CacheDialog dialog, FolderSelectionListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // 把全部记录交给回调处理
        callback.onFoldersSelected(dialog.items);
        // 停止正在进行的统计
        dialog.stopped = true;
    }
};
