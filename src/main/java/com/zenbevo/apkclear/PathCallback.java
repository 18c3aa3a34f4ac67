/*
 * Hands a chosen path back to ScanSettingsDialog by writing it into that dialog's pathText.
 */
package com.zenbevo.apkclear;

class PathCallback {
	final ScanSettingsDialog dialog;

	PathCallback(ScanSettingsDialog scanSettingsDialog) {
		dialog = scanSettingsDialog;
	}

	public void setTitleText(String path) {
		dialog.pathText.setText(path);
	}
}
