/*
 * Menu click handler that closes the popup menu first, then opens a new DownloadDialog that shows
 * its download link.
 */
package com.zenbevo.apkclear;

import android.view.View;

class DismissAndSelectListener implements View.OnClickListener {
    final LocalScanActivity activity;

    DismissAndSelectListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.menuPopup.dismiss();
        new DownloadDialog(this.activity).showDownloadLink();
    }
}
