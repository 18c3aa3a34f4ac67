/*
 * Key listener for a dialog. On the back key it cancels a running scan when the scan state is 1,
 * then cancels the activity's progress dialog.
 */
package com.zenbevo.apkclear;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.zenbevo.apkclear.utils.FileUtils;

class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    final LocalScanActivity activity;

    DialogBackKeyListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (FileUtils.getScanState() == 1) {
                FileUtils.cancelScan();
            }
            this.activity.progressDialog.cancel();
        }
        // Returning false leaves the key event unconsumed, so the dialog's default key handling
        // still runs.
        return false;
    }
}
