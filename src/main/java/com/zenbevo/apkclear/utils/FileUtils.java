/*
 * Static engine shared by every screen, with no instances. Scans and listings read the settings
 * given to applyScanSettings and the excludedPaths string, then report through ScanListener or
 * return FileEntry lists. scanState and cancelled are shared between UI and worker threads. walk
 * and the listing loop stop as soon as cancelled is true, so after cancelScan a scan needs
 * prepareScan first; the one-folder listing also needs prepareScan(path) to set listPath.
 * deleteFiles applies the same exclusion rules.
 */
package com.zenbevo.apkclear.utils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.zenbevo.apkclear.history.ClearManager;
import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.model.ScanSettings;

import java.io.File;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The scanning and deleting engine. One scan or listing and one delete run at a time.
 */
public class FileUtils {
	// -1 idle, 1 running
	private static volatile int scanState = -1;
	/**
	 * Only beginOperation and endOperation change it.
	 */
	private static volatile int operationState = -1;
	/**
	 * Read by walk and by the listing loop between children. cancelScan sets it, and prepareScan
	 * clears it.
	 */
	private static volatile boolean cancelled;
	// The folder the one-folder listing lists.
	private static volatile String listPath;
	/**
	 * Must be set through applyScanSettings before the master scan; walk and fileMatches read it
	 * without a null check.
	 */
	private static ScanSettings settings;
	// The master scan's percent, set as it moves through the master folder's children.
	private static int percent;

	// Lowercased folder paths, each followed by "|?|"; no scan enters them and no delete touches them.
	public static volatile String excludedPaths = "";
	// Set when something could not be removed because it was in use. Android removes files that
	// are open, so it stays false.
	public static volatile boolean rebootRequired;

	public static int getScanState() {
		return scanState;
	}

	public static void prepareScan() {
		cancelled = false;
		scanState = 1;
	}

	public static void prepareScan(String path) {
		listPath = path;
		prepareScan();
	}

	public static void cancelScan() {
		cancelled = true;
		scanState = -1;
	}

	public static int getOperationState() {
		return operationState;
	}

	public static void beginOperation() {
		operationState = 1;
	}

	public static void endOperation() {
		operationState = -1;
	}

	public static void applyScanSettings(ScanSettings scanSettings) {
		settings = scanSettings;
	}

	/**
	 * Scans masterPath by the applied settings; mode 1 walks the whole tree, 0 only the master
	 * folder's children. Folders come first, then files. Progress goes to
	 * listener.onScanProgress(found, checked, percent) once per folder.
	 */
	public static List<FileEntry> scanFiles(String masterPath, ScanListener listener, int mode) {
		scanState = 1;
		percent = 0;
		List<FileEntry> dirs = new ArrayList<FileEntry>();
		List<FileEntry> files = new ArrayList<FileEntry>();
		// Mode 0 example: master /m holding a.apk and folder d with b.apk gives d (if
		// folderMatches admits it), then a.apk and b.apk. Nothing in d's subfolders is included.
		walk(new File(masterPath), true, mode == 1, excludedList(), listener, dirs, files);
		report(listener, 0, 0, 100);
		dirs.addAll(files);
		scanState = -1;
		return dirs;
	}

	private static void walk(File dir, boolean root, boolean deep, String[] excluded,
			ScanListener listener, List<FileEntry> dirs, List<FileEntry> files) {
		File[] children = dir.listFiles();
		if (children == null || cancelled) {
			return;
		}
		Arrays.sort(children);
		// With scanTwo both kinds are collected. Otherwise folderLayout true collects only
		// folders, and false only files.
		boolean wantDirs = settings.scanTwo || settings.folderLayout;
		boolean wantFiles = settings.scanTwo || !settings.folderLayout;
		int found = 0;
		// fileCount counts every non-folder child, matched or not, and is what folderMatches
		// judges.
		int fileCount = 0;
		for (File child : children) {
			if (!child.isDirectory()) {
				fileCount++;
				if (wantFiles && fileMatches(child)) {
					files.add(newEntry(child, 0));
					found++;
				}
			}
		}
		// The master folder itself is never a result.
		if (!root && wantDirs && folderMatches(children.length, fileCount)) {
			dirs.add(newEntry(dir, fileCount));
			found++;
		}
		report(listener, found, children.length, percent);
		if (!root && !deep) {
			return;
		}
		for (int i = 0; i < children.length && !cancelled; i++) {
			if (root) {
				// With 4 children, percent is 0, 25, 50 and 75 as each child is reached. Nested
				// walks report the value of their top-level ancestor.
				percent = i * 100 / children.length;
			}
			// Excluded folders are not entered, so nothing under them is counted or collected.
			if (children[i].isDirectory() && !isExcluded(children[i], null, excluded)) {
				walk(children[i], false, deep, excluded, listener, dirs, files);
			}
		}
	}

	// The listener adds no increment of 10 or -1, so such a count goes in two calls.
	private static void report(ScanListener listener, int found, int checked, int pct) {
		if (found == 10 || checked == 10) {
			listener.onScanProgress(found == 10 ? 9 : found, checked == 10 ? 9 : checked, pct);
			listener.onScanProgress(found == 10 ? 1 : 0, checked == 10 ? 1 : 0, pct);
		} else {
			listener.onScanProgress(found, checked, pct);
		}
	}

	private static boolean fileMatches(File file) {
		String name = file.getName();
		// Any of three tests can admit a name: it ends with the extension, case ignored ("A.APK"
		// matches "apk"); it has no dot and scanNoExtension is on; or it starts with a dot and
		// scanPointFile is on.
		boolean match = name.toLowerCase().endsWith(settings.extension.toLowerCase())
				|| (settings.scanNoExtension && name.indexOf('.') < 0)
				|| (settings.scanPointFile && name.startsWith("."));
		float mb = file.length() / 1048576f;
		// Sizes are in MB: a 3145728-byte file is 3.0, which minFileSize 1 with maxFileSize -1
		// admits.
		return match && (settings.minFileSize == -1 || mb >= settings.minFileSize)
				&& (settings.maxFileSize == -1 || mb <= settings.maxFileSize);
	}

	// An empty folder counts only with scanEmptyFolder; others by their number of files.
	private static boolean folderMatches(int childCount, int fileCount) {
		if (childCount == 0) {
			return settings.scanEmptyFolder;
		}
		// Example: minFolderNumber 2 with maxFolderNumber -1 admits a folder holding 5 files, but
		// not one holding only subfolders, whose fileCount is 0.
		return (settings.minFolderNumber == -1 || fileCount >= settings.minFolderNumber)
				&& (settings.maxFolderNumber == -1 || fileCount <= settings.maxFolderNumber);
	}

	// A row for file; fileCount is the number of files directly inside a folder.
	private static FileEntry newEntry(File file, int fileCount) {
		FileEntry entry = new FileEntry();
		entry.file = file;
		entry.lastModified = file.lastModified();
		if (file.isDirectory()) {
			entry.kind = "directory";
			entry.length = fileCount;
		} else {
			int dot = file.getName().lastIndexOf('.');
			// dot > 0 keeps a leading-dot name such as ".nomedia" from getting a kind.
			entry.kind = dot > 0 ? file.getName().substring(dot + 1).toLowerCase() : "";
			entry.length = file.length();
			entry.fileSize = entry.length;
			entry.size = entry.length;
			entry.totalSize = entry.length;
		}
		return entry;
	}

	/**
	 * Lists the folder given to prepareScan(path): its children, folders first, each group by
	 * name, without excluded folders, and without dot files when settings says not to scan them.
	 * limit is the most rows returned (-1: all), start the first row returned (0: from the top).
	 */
	public static List<FileEntry> scanFiles(ScanSettings scanSettings, int limit, int start) {
		scanState = 1;
		List<FileEntry> dirs = new ArrayList<FileEntry>();
		List<FileEntry> files = new ArrayList<FileEntry>();
		String[] excluded = excludedList();
		// listFiles gives null for a missing or unreadable folder, and the result is then empty.
		File[] children = new File(listPath).listFiles();
		if (children != null) {
			Arrays.sort(children);
			for (int i = 0; i < children.length && !cancelled; i++) {
				File child = children[i];
				// Exclusion applies to files as well as folders. A null scanSettings keeps dot
				// files.
				if (isExcluded(child, null, excluded) || (scanSettings != null
						&& !scanSettings.scanPointFile && child.getName().startsWith("."))) {
					continue;
				}
				if (child.isDirectory()) {
					int fileCount = 0;
					File[] inside = child.listFiles();
					if (inside != null) {
						for (File f : inside) {
							if (!f.isDirectory()) {
								fileCount++;
							}
						}
					}
					dirs.add(newEntry(child, fileCount));
				} else {
					files.add(newEntry(child, 0));
				}
			}
		}
		dirs.addAll(files);
		// Paging example: with 25 rows, start 20 and limit 10 give rows 20 to 24. A start past the
		// end gives an empty list.
		int from = Math.min(start, dirs.size());
		int to = limit < 0 ? dirs.size() : Math.min(dirs.size(), from + limit);
		scanState = -1;
		return new ArrayList<FileEntry>(dirs.subList(from, to));
	}

	private static String[] excludedList() {
		// Splits on the literal "|?|" separator. String.split drops trailing empty pieces, so a
		// final separator adds no item.
		return excludedPaths == null ? new String[0] : excludedPaths.split("\\|\\?\\|");
	}

	// True when file is, or lies in, a folder of folders (Files) or of excluded (lowercased paths).
	private static boolean isExcluded(File file, List<File> folders, String[] excluded) {
		String path = file.getPath();
		String lower = path.toLowerCase();
		for (String item : excluded) {
			// A match needs the "/" boundary: item "/sdcard/dcim" excludes "/sdcard/DCIM/a.jpg"
			// but not "/sdcard/dcim2". The folders list is compared without lowercasing.
			if (item.length() > 0 && (lower.equals(item) || lower.startsWith(item + "/"))) {
				return true;
			}
		}
		if (folders != null) {
			for (File folder : folders) {
				if (path.equals(folder.getPath()) || path.startsWith(folder.getPath() + "/")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Deletes each entry (folders with what they hold), except set-aside entries (state 1) and
	 * anything in an excluded folder. Reports onScanStateChange(entry number, removed, total) for
	 * each entry, records each removed entry's path in history, and returns the removed entries.
	 */
	public static List<FileEntry> deleteFiles(List<FileEntry> entries, List<File> excludedFolders,
			ScanListener listener, ClearManager history) {
		rebootRequired = false;
		String[] excluded = excludedList();
		List<FileEntry> removed = new ArrayList<FileEntry>();
		for (int i = 0; i < entries.size(); i++) {
			FileEntry entry = entries.get(i);
			if (entry.state == 1 || isExcluded(entry.file, excludedFolders, excluded)) {
				continue;
			}
			// total counts the entry and everything it holds, so a folder with 3 files gives 4.
			int total = count(entry.file);
			listener.onScanStateChange(i + 1, 0, total);
			// remove deletes children before their folder, because File.delete does not remove a
			// non-empty folder.
			remove(entry.file, excludedFolders, excluded, listener, i + 1, 0, total);
			// Success means the entry is gone. A folder that still holds an excluded subfolder
			// stays, and it is not reported.
			if (!entry.file.exists()) {
				removed.add(entry);
				if (history != null) {
					history.addPath(entry.file.getPath());
				}
			}
		}
		return removed;
	}

	/**
	 * Excluded descendants are counted too, so when something is kept, done ends below total.
	 */
	private static int count(File file) {
		int n = 1;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				n += count(child);
			}
		}
		return n;
	}

	// Removes file and what it holds, keeping excluded folders; returns done plus what it removed.
	private static int remove(File file, List<File> folders, String[] excluded,
			ScanListener listener, int index, int done, int total) {
		if (isExcluded(file, folders, excluded)) {
			return done;
		}
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				done = remove(child, folders, excluded, listener, index, done, total);
			}
		}
		if (file.delete()) {
			done++;
			// One message per 50 removals keeps the UI queue short.
			if (done % 50 == 0 || done == total) {
				// With total 120 this fires at 50, 100 and 120.
				listener.onScanStateChange(index, done, total);
			}
		}
		return done;
	}

	/**
	 * Sort types, the six buttons of IconPickerDialog: 1 size, largest first; 2 size, smallest
	 * first; 3 name A-Z; 4 name Z-A; 5 date, newest first; 6 date, oldest first. Folders stay
	 * before files; a folder's size is its size or totalSize, whichever has been computed.
	 * (FileBrowserDialog.sortFiles reads totalSize only, which the result list leaves at -1.)
	 */
	public static void sortFiles(List<FileEntry> entries, final int sortType) {
		if (entries == null || sortType < 1 || sortType > 6) {
			return;
		}
		// Collator.getInstance uses the default locale, so name order follows the device language.
		final Collator collator = Collator.getInstance();
		Collections.sort(entries, new Comparator<FileEntry>() {
			@Override
			public int compare(FileEntry e1, FileEntry e2) {
				boolean dir1 = e1.kind.equals("directory");
				if (dir1 != e2.kind.equals("directory")) {
					return dir1 ? -1 : 1;
				}
				int result;
				if (sortType <= 2) {
					// size and totalSize are -1 until computed, so an unmeasured folder compares
					// as the smallest. A folder with totalSize 2048 and size -1 compares as 2048.
					result = dir1 ? Long.compare(Math.max(e1.size, e1.totalSize), Math.max(e2.size, e2.totalSize))
							: Long.compare(e1.fileSize, e2.fileSize);
				} else if (sortType <= 4) {
					result = collator.compare(e1.file.getName().toLowerCase(), e2.file.getName().toLowerCase());
				} else {
					result = Long.compare(e1.lastModified, e2.lastModified);
				}
				// Negating gives descending order for 1, 4 and 5. The folders-first rule above
				// returns earlier and is never reversed.
				return (sortType == 1 || sortType == 4 || sortType == 5) ? -result : result;
			}
		});
	}

	public static String formatDate(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
	}

	// B, KB or MB with at most two decimals: 1536 → "1.5KB", 2 GB → "2048MB".
	public static String formatSize(long bytes) {
		DecimalFormat format = new DecimalFormat("0.##");
		float size = bytes;
		String unit = "B";
		if (size >= 1024) {
			size /= 1024;
			unit = "KB";
		}
		if (size >= 1024) {
			size /= 1024;
			unit = "MB";
		}
		return format.format(size) + unit;
	}

	// Opens file in an app for its type; an .apk goes to the package installer.
	public static Intent openFileIntent(File file) {
		int dot = file.getName().lastIndexOf('.');
		// Only the last dot counts: "a.tar.gz" gives "gz", and a name with no dot gives an empty
		// extension.
		String ext = dot < 0 ? "" : file.getName().substring(dot + 1).toLowerCase();
		String type = ext.equals("apk") ? "application/vnd.android.package-archive"
				: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
		return intent;
	}

	// 1 for a Chinese locale, else 0.
	public static int getLanguage() {
		return Locale.getDefault().getLanguage().equals("zh") ? 1 : 0;
	}

	// Pushes the app's buffered log lines (System.out, in Chinese) out before the list redraws.
	public static void flush() {
		System.out.flush();
	}
}
