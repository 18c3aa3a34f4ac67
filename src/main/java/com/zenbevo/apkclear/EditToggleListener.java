/*
 * Flips CacheDialog.editMode and redraws the list, so every row rebinds and shows or hides its
 * delete button and edit icon.
 */
package com.zenbevo.apkclear;

import android.view.View;

class EditToggleListener implements View.OnClickListener {
    final CacheDialog dialog;

    EditToggleListener(CacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!dialog.editMode) {
            dialog.editMode = true;
        } else {
            dialog.editMode = false;
        }
        dialog.itemAdapter.notifyDataSetChanged();
    }
};
