/*
 * Measures the info dialog's file or folder through FileInfoDialog.calculateSize on a background
 * thread. It formats the total as B, KB or MB with at most two decimals and posts the text to the
 * dialog's handler.
 */
package com.zenbevo.apkclear;

import android.os.Message;

import java.text.DecimalFormat;

// FileInfoDialog的文件夹大小统计线程
class InfoSizeThread extends Thread {
	final FileInfoDialog dialog;

	InfoSizeThread(FileInfoDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		// Runs off the UI thread. The formatted text goes back to the handler as message 1.
		long length = dialog.calculateSize(dialog.info.file);
		DecimalFormat fmt = new DecimalFormat("0.##");
		String curSize = null;
		float size = 1;

		// No unit above MB: 1536 → "1.5KB", 3145728 → "3MB". Because size starts at 1, values
		// under 1024 stay in B.
		if (length >= 1024) {
			size = length / (float) 1024;
			curSize = String.valueOf(fmt.format(size)) + "KB";
		} else
			curSize = String.valueOf(fmt.format(length)) + "B";
		if (size >= 1024)
			curSize = String.valueOf(fmt.format(size / (float) 1024)) + "MB";

		Message msg = new Message();
		msg.what = 1; // 发送统计出的文件夹大小
		msg.obj = curSize;
		dialog.handler.sendMessage(msg);
	}
}
