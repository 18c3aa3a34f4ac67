/*
 * Negative button handler for the exit confirmation. Its empty onClick lets the dialog close while
 * the activity stays open.
 */
package com.zenbevo.apkclear;

import android.content.DialogInterface;

class ExitConfirmNoListener implements DialogInterface.OnClickListener {
    final ExitConfirmClickListener listener;

    ExitConfirmNoListener(ExitConfirmClickListener exitConfirmClickListener) {
        this.listener = exitConfirmClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
