/*
 * Passes a click on the confirm dialog's OK button to DeleteConfirmDialog.deleteTarget, which does
 * all the work.
 */
package com.zenbevo.apkclear;

import android.view.View;

/**
 * OK button. If the delete fails, the dialog stays open.
 */
class DeleteTargetClickListener implements View.OnClickListener {

    final DeleteConfirmDialog dialog;

    DeleteTargetClickListener(DeleteConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.deleteTarget();
    }
}
