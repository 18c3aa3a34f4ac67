/*
 * Background thread that totals folder sizes through computeFolderSizes. Unless scanStopped is
 * set, it formats the total as B, KB or MB and posts message 8 to the UI handler.
 */
package com.zenbevo.apkclear;

import android.os.Message;

import java.text.DecimalFormat;

class SizeCalcThread extends Thread {
    final LocalScanActivity activity;

    SizeCalcThread(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long totalSize = this.activity.computeFolderSizes();
        if (!this.activity.scanStopped) {
            float fileSize;
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            Object sizeText;
            // Uses the same thresholds as FileListAdapter.formatSize, e.g. 2048 gives 2KB. Below
            // 1024 bytes fileSize starts at 1, so the MB step is skipped.
            if (totalSize >= 1024) {
                fileSize = ((float) totalSize) / 1024.0f;
                sizeText = new StringBuilder(String.valueOf(decimalFormat.format((double) fileSize))).append("KB").toString();
            } else {
                sizeText = new StringBuilder(String.valueOf(decimalFormat.format(totalSize))).append("B").toString();
                fileSize = 1.0f;
            }
            if (fileSize >= 1024.0f) {
                sizeText = new StringBuilder(String.valueOf(decimalFormat.format((double) (fileSize / 1024.0f)))).append("MB").toString();
            }
            Message message = new Message();
            // Message 8 is sent with no arguments or object attached.
            message.what = 8;
            this.activity.uiHandler.sendMessage(message);
        }
    }
}
