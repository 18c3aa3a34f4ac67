/*
 * Menu exit handler that closes the popup. When the scan state is -1 it finishes the activity
 * directly. Otherwise it asks for confirmation: the yes button finishes the activity and the no
 * button does nothing.
 */
package com.zenbevo.apkclear;

import android.app.AlertDialog;
import android.view.View;

import com.zenbevo.apkclear.utils.FileUtils;

class ExitConfirmClickListener implements View.OnClickListener {
    final LocalScanActivity activity;

    ExitConfirmClickListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.menuPopup.dismiss();
        // Any state other than -1 leads to the confirmation dialog, and the return skips the
        // direct finish below.
        if (FileUtils.getScanState() != -1) {
            String message = this.activity.getString(R.string.exit_hint);
            String confirmText = this.activity.getString(R.string.exit_confirm);
            String dismissText = this.activity.getString(R.string.dismiss_confirm);
            new AlertDialog.Builder(this.activity).setMessage(message).setPositiveButton(confirmText, new ExitConfirmYesListener(this)).setNegativeButton(dismissText, new ExitConfirmNoListener(this)).create().show();
            return;
        }
        this.activity.finish();
    }
}
