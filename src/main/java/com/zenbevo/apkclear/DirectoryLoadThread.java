package com.zenbevo.apkclear;

import com.zenbevo.apkclear.utils.FileUtils;

/**
 * Loads the tapped folder's contents off the UI thread, then posts message 2 to the activity's UI
 * handler.
 */
class DirectoryLoadThread extends Thread {
    final FileItemClickListener listener;

    DirectoryLoadThread(FileItemClickListener fileItemClickListener) {
        this.listener = fileItemClickListener;
    }

    @Override
    public void run() {
        FileUtils.prepareScan(this.listener.activity.scanRootPath);
        this.listener.activity.selectedFiles = FileUtils.scanFiles(this.listener.activity.scanSettings, -1, 0);
        // flagBoolean is cleared before the message is posted, so the handler sees it false.
        this.listener.activity.flagBoolean = false;
        this.listener.activity.uiHandler.sendEmptyMessage(2);
    }
}
