/*
 * Dialog button listener whose onClick does nothing, so pressing its button has only the dialog's
 * default effect.
 */
package com.zenbevo.apkclear;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final LocalScanActivity activity;

    NoOpDialogListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
