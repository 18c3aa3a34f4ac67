package com.zenbevo.apkclear;

import android.os.Message;

import com.zenbevo.apkclear.utils.ScanListener;

/**
 * Forwards scan events to the UI handler as messages 3 and 5.
 */
class ScanProgressCallback implements ScanListener {
    final LocalScanActivity activity;

    ScanProgressCallback(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanProgress(int i, int i2, int i3) {
        Message message = new Message();
        message.what = 3;
        message.arg1 = i3;
        message.arg2 = this.activity.foundCount;
        // Values 10 and -1 in either of the first two arguments are never added to the totals.
        if (!(i == 10 || i2 == 10 || i == -1 || i2 == -1)) {
            this.activity.foundCount += i;
            message.arg2 = this.activity.foundCount;
            this.activity.checkedCount += i2;
        }
        // When both are -1, arg2 carries -1 instead of the found count.
        if (i == -1 && i2 == -1) {
            message.arg2 = -1;
        }
        this.activity.uiHandler.sendMessage(message);
    }

    @Override
    public void onScanStateChange(int i, int i2, int i3) {
        Message message = new Message();
        message.what = 5;
        message.arg1 = i2;
        message.arg2 = i3;
        // sortType is stored before message 5 is sent, so the handler reads the new value.
        this.activity.sortType = i;
        this.activity.uiHandler.sendMessage(message);
    }
}
