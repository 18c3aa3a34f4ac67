/*
 * Refresh button handler for CacheDialog. A click while a count is still running is ignored;
 * otherwise a full recount starts.
 */
package com.zenbevo.apkclear;

import android.view.View;

/**
 * stopped is true only when no count is running or the last one was stopped.
 */
class CacheRefreshClickListener implements View.OnClickListener {

    final CacheDialog dialog;

    CacheRefreshClickListener(CacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 只有当前统计已结束才允许刷新
        if (dialog.stopped) {
            // true re-measures directories already in sizeCache instead of reusing their sizes.
            dialog.recount(true);
        }
    }
};
