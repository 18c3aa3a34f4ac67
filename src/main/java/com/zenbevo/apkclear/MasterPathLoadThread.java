/*
 * Background thread that applies the scan settings and reads the master path from savePrefs,
 * defaulting to external storage. It then scans that path with progress reporting and finally
 * posts message 1 to the UI handler.
 */
package com.zenbevo.apkclear;

import com.zenbevo.apkclear.utils.FileUtils;

class MasterPathLoadThread extends Thread {
    final LocalScanActivity activity;

    MasterPathLoadThread(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FileUtils.applyScanSettings(this.activity.scanSettings);
        this.activity.masterPath = this.activity.savePrefs.getString("Master_Path", this.activity.externalStorageDir.getPath());
        this.activity.foundFiles = FileUtils.scanFiles(this.activity.masterPath, this.activity.progressListener, 1);
        this.activity.uiHandler.sendEmptyMessage(1);
    }
}
