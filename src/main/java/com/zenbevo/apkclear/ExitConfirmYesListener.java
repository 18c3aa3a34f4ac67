/*
 * Positive button handler for the exit confirmation. It reaches the activity through the
 * ExitConfirmClickListener that created it and finishes it.
 */
package com.zenbevo.apkclear;

import android.content.DialogInterface;

class ExitConfirmYesListener implements DialogInterface.OnClickListener {
    final ExitConfirmClickListener listener;

    ExitConfirmYesListener(ExitConfirmClickListener exitConfirmClickListener) {
        this.listener = exitConfirmClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.listener.activity.finish();
    }
}
