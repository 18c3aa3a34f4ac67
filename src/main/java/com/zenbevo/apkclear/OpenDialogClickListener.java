package com.zenbevo.apkclear;

import android.view.View;

/**
 * CacheDialog is created once, on first tap, and kept in scanListener. Later taps reopen that same
 * instance.
 */
class OpenDialogClickListener implements View.OnClickListener {
    final LocalScanActivity activity;

    OpenDialogClickListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.scanListener == null) {
            this.activity.scanListener = new CacheDialog(this.activity, this.activity.clearManager, this.activity.listenerR);
            this.activity.scanListener.show();
            return;
        }
        this.activity.scanListener.open();
    }
}
