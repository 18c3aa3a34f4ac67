/*
 * Dialog button listener that finishes the held LocalScanActivity on any button press, whichever
 * button was clicked.
 */
package com.zenbevo.apkclear;

import android.content.DialogInterface;

class CloseActivityListener implements DialogInterface.OnClickListener {
    final LocalScanActivity activity;

    CloseActivityListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
