/*
 * Lists one folder off the UI thread and hands the result to the adapter's handler as message 2.
 * It calls the one-folder FileUtils.scanFiles with limit -1 and start 0, so the whole listing
 * comes back in a single message.
 */
package com.zenbevo.apkclear;

import android.os.Message;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

import java.io.File;
import java.util.List;

// 由BrowserListAdapter.startScan()方法派生出：扫描指定文件夹
class BrowserScanThread extends Thread {
	final BrowserListAdapter adapter;

	private final File root; // 预定义扫描的指定根目录

	BrowserScanThread(BrowserListAdapter adapter, File root) {
		this.adapter = adapter;
		this.root = root;
	}

	@Override
	public void run() {
		// prepareScan must run before scanFolder. The result reaches the adapter only through the
		// handler, never directly from this thread.
		FileUtils.prepareScan(root.getPath());
	    List<FileEntry> result = FileUtils.scanFiles(adapter.dialog.settings, -1, 0);
		Message msg = new Message();
		msg.obj = result;
		msg.what = 2;
		adapter.handler.sendMessage(msg);
	}
}
