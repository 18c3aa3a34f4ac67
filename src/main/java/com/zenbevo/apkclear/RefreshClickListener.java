/*
 * Click handler that reloads the activity's scan settings, like DismissAndRefreshListener but with
 * no popup to dismiss.
 */
package com.zenbevo.apkclear;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final LocalScanActivity activity;

    RefreshClickListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.refreshScanSettings();
    }
}
