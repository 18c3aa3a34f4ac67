/*
 * Runs one size count off the dialog's thread. sumSizes walks the items, and unless stopped was
 * set in the meantime, the total is formatted as B, KB or MB and posted to dialog.handler as
 * message 1. A stopped count posts nothing.
 */
package com.zenbevo.apkclear;

import android.os.Message;

import java.text.DecimalFormat;

class SizeThread extends Thread {

    final CacheDialog dialog;
    private final boolean useCache;

    SizeThread(CacheDialog dialog, boolean useCache) {
        this.dialog = dialog;
        this.useCache = useCache;
    }

    @Override
    public void run() {
        long size = dialog.sumSizes(useCache);
        // 仅当没有停止时渲染结果
        if (!dialog.stopped) {
            // 转化单位
            DecimalFormat df = new DecimalFormat("0.##");
            float kb = 1;
            float mb = 1;
            String text = "";
            // Same rule as CacheItemAdapter.formatSize. Example: 5242880 bytes gives 5120 KB,
            // which is then shown as 5MB.
            if (size >= 1024) {
                kb = (float) size / 1024;
                text = String.valueOf(df.format(kb)) + "KB";
            } else {
                text = String.valueOf(df.format(size)) + "B";
            }
            if (kb >= 1024) {
                mb = kb / 1024;
                text = String.valueOf(df.format(mb)) + "MB";
            }
            // 发送大小信息
            Message msg = new Message();
            msg.what = 1;
            msg.obj = text;
            dialog.handler.sendMessage(msg);
        }
    }
};
