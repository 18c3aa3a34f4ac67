/*
 * Runs on the adapter's thread and applies the results of background work. Message 1 redraws the
 * list. Message 2 takes the folder listing from BrowserScanThread and then starts the dialog's
 * size pass. Both flush stdout first on a Chinese locale.
 */
package com.zenbevo.apkclear;

import android.os.Handler;
import android.os.Message;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

import java.util.List;

// BrowserListAdapter的消息处理器
class BrowserScanHandler extends Handler {
	final BrowserListAdapter adapter;

	BrowserScanHandler(BrowserListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		// what 1 only refreshes the list. what 2 installs a finished scan result.
		switch (msg.what) {

		case 1: // 刷新列表
			if(FileUtils.getLanguage() == 1){
				FileUtils.flush() ;
				
			}
			adapter.refresh();
			break;
		case 2: // 扫描指定文件夹结束
			adapter.dialog.cancelled = true;
			if(FileUtils.getLanguage() == 1){
				FileUtils.flush() ;
			}
			// The list must be replaced before refresh() so that count matches it. Size
			// calculation starts only after the list is shown.
			adapter.dialog.files = (List<FileEntry>) msg.obj;
			adapter.refresh();
			adapter.dialog.startSizeCalculation();
			break;
		}
	}
}
