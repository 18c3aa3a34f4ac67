/*
 * Menu click handler that closes the activity's popup menu first, then reloads its scan settings
 * through refreshScanSettings.
 */
package com.zenbevo.apkclear;

import android.view.View;

class DismissAndRefreshListener implements View.OnClickListener {
    final LocalScanActivity activity;

    DismissAndRefreshListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.menuPopup.dismiss();
        this.activity.refreshScanSettings();
    }
}
