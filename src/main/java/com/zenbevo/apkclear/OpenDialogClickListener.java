package com.zenbevo.apkclear;

import android.view.View;

/**
 * CacheDialog is created once, on first tap, and kept in cacheDialog. Later taps reopen that same
 * instance.
 */
class OpenDialogClickListener implements View.OnClickListener {
    final LocalScanActivity activity;

    OpenDialogClickListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.cacheDialog == null) {
            this.activity.cacheDialog = new CacheDialog(this.activity, this.activity.clearManager, this.activity.folderListener);
            this.activity.cacheDialog.show();
            return;
        }
        this.activity.cacheDialog.open();
    }
}
