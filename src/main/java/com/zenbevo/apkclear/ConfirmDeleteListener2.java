package com.zenbevo.apkclear;

import android.view.View;

/**
 * OK button. If the delete fails, the dialog stays open.
 */
class ConfirmDeleteListener2 implements View.OnClickListener {

    final DeleteConfirmDialog dialog;

    ConfirmDeleteListener2(DeleteConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.deleteTarget();
    }
}
