/*
 * Mutable options object that FileUtils.applyScanSettings stores. scanTwo collects files and
 * folders; otherwise folderLayout chooses folders over files. extension is matched against the end
 * of file names.
 */
package com.zenbevo.apkclear.model;

/**
 * The scan options the settings screen edits; sizes are in MB and -1 means no bound.
 */
public class ScanSettings {
	public boolean scanTwo;
	public int minFolderNumber;
	public int maxFolderNumber;
	public boolean scanEmptyFolder;
	public String extension;
	public float minFileSize;
	public float maxFileSize;
	public boolean scanNoExtension;
	public boolean scanPointFile;
	public boolean showPic;
	public boolean closeAdvertising;
	public boolean intelligentScan;
	public boolean folderLayout;
	public int sortType;
	public ScanSettingsCallback callback;
}
