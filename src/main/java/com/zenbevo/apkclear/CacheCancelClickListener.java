/*
 * Click handler for CacheDialog's cancel button: it sets CacheDialog.stopped, then cancels the
 * dialog.
 */
package com.zenbevo.apkclear;

import android.view.View;

/**
 * Stops counting before closing. cancel() sets the same flag as well.
 */
class CacheCancelClickListener implements View.OnClickListener {
    final CacheDialog dialog;

    CacheCancelClickListener(CacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 停止正在进行的统计
        dialog.stopped = true;
        dialog.cancel();
    }
};
