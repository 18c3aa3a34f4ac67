/*
 * ScanListener that turns scanner callbacks into UI handler messages. Progress becomes message 3,
 * carrying the percent and the running found count. State changes become message 5, carrying the
 * done and total counts.
 */
package com.zenbevo.apkclear;

import android.os.Message;

import com.zenbevo.apkclear.utils.ScanListener;

class ScanProgressCallback implements ScanListener {
    final LocalScanActivity activity;

    ScanProgressCallback(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanProgress(int found, int checked, int percent) {
        Message message = new Message();
        message.what = 3;
        message.arg1 = percent;
        message.arg2 = this.activity.foundCount;
        // Callbacks where either count is 10 or -1 are not added to the running totals, and arg2
        // then carries the unchanged found count. Example: found=3 and checked=5 add 3 and 5.
        if (!(found == 10 || checked == 10 || found == -1 || checked == -1)) {
            this.activity.foundCount += found;
            message.arg2 = this.activity.foundCount;
            this.activity.checkedCount += checked;
        }
        // When both counts are -1, arg2 is sent as -1 instead of the count.
        if (found == -1 && checked == -1) {
            message.arg2 = -1;
        }
        this.activity.uiHandler.sendMessage(message);
    }

    @Override
    public void onScanStateChange(int index, int done, int total) {
        Message message = new Message();
        message.what = 5;
        message.arg1 = done;
        message.arg2 = total;
        // deleteIndex is stored before message 5 is sent, so the handler reads the new value.
        this.activity.deleteIndex = index;
        this.activity.uiHandler.sendMessage(message);
    }
}
