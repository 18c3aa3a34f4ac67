/*
 * Callbacks a scan uses to report its progress and state changes.
 */
package com.zenbevo.apkclear.utils;

public interface ScanListener {
	void onScanProgress(int found, int checked, int percent);

	void onScanStateChange(int index, int done, int total);
}
