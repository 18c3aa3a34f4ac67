package com.zenbevo.apkclear;

import android.view.View;

/**
 * Opens the picker for folderListener with the current sortType. A tap while it is showing does
 * nothing.
 */
class ShowDialogClickListener implements View.OnClickListener {
    final LocalScanActivity activity;
    private final IconPickerDialog dialog;

    ShowDialogClickListener(LocalScanActivity activity, IconPickerDialog iconPickerDialog) {
        this.activity = activity;
        this.dialog = iconPickerDialog;
    }

    @Override
    public void onClick(View view) {
        if (!this.dialog.isShowing()) {
            this.dialog.showWith(this.activity.folderListener, this.activity.scanSettings.sortType);
        }
    }
}
