/*
 * Closes the DeleteConfirmDialog without deleting, first unchecking skipConfirm so that cancelling
 * always drops the skip choice.
 */
package com.zenbevo.apkclear;

import android.view.View;

class CancelDeleteListener implements View.OnClickListener {

    final DeleteConfirmDialog dialog;

    CancelDeleteListener(DeleteConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.skipConfirm.setChecked(false);
        dialog.cancel();
    }
};
