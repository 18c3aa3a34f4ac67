/*
 * One-method listener that is handed the settings object after a change.
 */
package com.zenbevo.apkclear.model;

public interface ScanSettingsCallback {
	void onSettingsChanged(ScanSettings settings);
}
