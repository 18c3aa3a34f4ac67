/*
 * Handler for a FileInfoDialog. Message 1 puts the String in obj into sizeLabel and, for a
 * directory, shows type counts. Message 2 starts counting, and other codes are ignored.
 */
package com.zenbevo.apkclear;

import android.os.Handler;
import android.os.Message;

class ScanResultHandler extends Handler {
    final FileInfoDialog dialog;

    ScanResultHandler(FileInfoDialog fileInfoDialog) {
        this.dialog = fileInfoDialog;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // obj must be a String, or this cast throws.
                this.dialog.sizeLabel.setText((String) message.obj);
                if (this.dialog.info.file.isDirectory()) {
                    this.dialog.showTypeCounts();
                    return;
                }
                return;
            case 2:
                this.dialog.startCounting();
                return;
            default:
                return;
        }
    }
}
