/*
 * Plain holder with public fields. FileUtils.newEntry fills it, and the list adapters and sorts
 * read it. For a file, newEntry sets fileSize, size and totalSize to its byte length.
 */
package com.zenbevo.apkclear.model;

import java.io.File;

/**
 * One row of a result, browser or history list.
 */
public class FileEntry {
	public File file;
	// "directory" for folders, the lowercased extension for files.
	public String kind = "";
	// Bytes for files, the number of files inside for folders.
	public long length;
	// Bytes; the folder total once it has been computed, -1 until then.
	public long size = -1;
	public long totalSize = -1;
	public long fileSize;
	public long itemCount;
	public long lastModified;
	public long modified;
	public boolean checked;
	// 0 normal, 1 set aside, 2 lies under a set-aside folder.
	public int state;
	public int index;
	public int count;
}
