/*
 * Background scan of scanRootPath with the activity's settings; it stores the result in
 * selectedFiles, then sends what 2 so ScanHandler opens the file browser.
 */
package com.zenbevo.apkclear;

import com.zenbevo.apkclear.utils.FileUtils;

class ScanThread extends Thread {
	final LocalScanActivity activity;
	
	ScanThread(LocalScanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		FileUtils.prepareScan(activity.scanRootPath);
		activity.selectedFiles = FileUtils.scanFiles(activity.scanSettings, -1, 0);
		activity.flagBoolean = false;
		activity.uiHandler.sendEmptyMessage(2);
	}
}
