/*
 * Robolectric tests of the static FileUtils scanner, listing, deletion and sort. Each test builds
 * a real tree under a TemporaryFolder, sets the static excludedPaths and a ScanSettings, and then
 * calls prepareScan before each scan or listing. Progress collects the listener callbacks so that
 * counts and percentages can be checked. Because FileUtils keeps static state, every test sets
 * excludedPaths before it calls anything.
 */
package com.zenbevo.apkclear.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenbevo.apkclear.history.ClearManager;
import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.model.ScanSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// Sums increments the way ScanProgressCallback does (10 and -1 are not added).
	static class Progress implements ScanListener {
		/**
		 * Running total of found items, which should equal the number of entries the scan returns.
		 */
		int found;
		int lastPercent;
		List<String> states = new ArrayList<String>();

		@Override
		public void onScanProgress(int f, int c, int p) {
			if (!(f == 10 || c == 10 || f == -1 || c == -1)) {
				found += f;
			}
			// Only the latest percentage is kept; a finished scan should leave 100 here.
			lastPercent = p;
		}

		@Override
		public void onScanStateChange(int index, int done, int total) {
			// Each state change is stored as "index:done/total", so a test can look for one exact
			// step.
			states.add(index + ":" + done + "/" + total);
		}
	}

	/**
	 * Writes a zero-filled file of the given length and creates the parent folders first.
	 */
	private File file(File dir, String name, int bytes) throws IOException {
		dir.mkdirs();
		File f = new File(dir, name);
		FileOutputStream out = new FileOutputStream(f);
		out.write(new byte[bytes]);
		out.close();
		return f;
	}

	private ScanSettings settings() {
		ScanSettings s = new ScanSettings();
		s.scanTwo = true;
		s.extension = ".apk";
		s.minFileSize = 0.001f; // about 1 KB
		s.maxFileSize = 0.01f; // about 10 KB
		// The folder limits count the items inside a folder; -1 sets no upper bound, as
		// maxFileSize = -1 later lets big.apk through.
		s.minFolderNumber = 3;
		s.maxFolderNumber = -1;
		s.scanEmptyFolder = true;
		return s;
	}

	private List<String> names(List<FileEntry> entries) {
		List<String> names = new ArrayList<String>();
		for (FileEntry e : entries) {
			names.add(e.file.getName());
		}
		return names;
	}

	@Test
	public void scanFollowsTheSettings() throws IOException {
		File root = tmp.newFolder("sd");
		file(root, "a.apk", 2000);
		file(root, "b.APK", 5000);
		file(root, "small.apk", 100);
		file(root, "big.apk", 20000);
		file(root, "note.txt", 2000);
		file(root, "noext", 2000);
		file(root, ".hidden", 2000);
		File many = new File(root, "many");
		for (int i = 0; i < 3; i++) {
			file(many, "f" + i + ".dat", 10);
		}
		file(new File(root, "few"), "one.dat", 10);
		new File(root, "empty").mkdirs();
		File skip = new File(root, "Skip");
		file(skip, "in.apk", 2000);
		new File(skip, "empty2").mkdirs();
		// Entries are lowercase paths, each followed by "|?|". Skip is excluded, so neither in.apk
		// nor empty2 is returned.
		FileUtils.excludedPaths = skip.getPath().toLowerCase() + "|?|";

		ScanSettings s = settings();
		FileUtils.applyScanSettings(s);
		FileUtils.prepareScan();
		Progress progress = new Progress();
		List<FileEntry> result = FileUtils.scanFiles(root.getPath(), progress, 1);
		// Folders first; no extension and dot files stay out while their flags are off.
		assertEquals(Arrays.asList("empty", "many", "a.apk", "b.APK"), names(result));
		assertEquals(-1, FileUtils.getScanState());
		assertEquals(result.size(), progress.found);
		assertEquals(100, progress.lastPercent);
		FileEntry many0 = result.get(1);
		assertEquals("directory", many0.kind);
		// A folder row puts its item count in length and leaves size at -1.
		assertEquals(3, many0.length);
		assertEquals(-1, many0.size);
		FileEntry apk = result.get(3);
		assertEquals("apk", apk.kind);
		assertEquals(5000, apk.length);
		assertEquals(5000, apk.fileSize);
		assertEquals(5000, apk.totalSize);

		// The settings object is changed in place, and the next scanFiles call reads the new
		// values.
		s.scanNoExtension = true;
		s.scanPointFile = true;
		s.scanEmptyFolder = false;
		s.maxFileSize = -1;
		// big.apk now passes with no upper limit, while small.apk still falls below the minimum.
		// "empty" drops out, and the dot file and the file without an extension appear.
		assertEquals(Arrays.asList("many", ".hidden", "a.apk", "b.APK", "big.apk", "noext"),
				names(FileUtils.scanFiles(root.getPath(), progress, 1)));

		// Files only, then folders only.
		s.scanTwo = false;
		s.folderLayout = false;
		assertFalse(names(FileUtils.scanFiles(root.getPath(), progress, 1)).contains("many"));
		s.folderLayout = true;
		// Folders of 1 to 2 items: only "few" (1) fits. "many" has 3, and "empty" has 0 with empty
		// folders now off.
		s.maxFolderNumber = 2;
		s.minFolderNumber = 1;
		assertEquals(Arrays.asList("few"), names(FileUtils.scanFiles(root.getPath(), progress, 1)));

		// A cancelled scan stops before it walks anything.
		FileUtils.prepareScan();
		FileUtils.cancelScan();
		// prepareScan resets the state, and cancelScan then makes the next scan return nothing.
		assertEquals(0, FileUtils.scanFiles(root.getPath(), progress, 1).size());
	}

	@Test
	public void listingShowsOneFolder() throws IOException {
		File root = tmp.newFolder("list");
		file(root, "z.txt", 30);
		file(root, ".dot", 1);
		file(new File(root, "sub"), "a.dat", 1);
		new File(root, "sub/inner").mkdirs();
		new File(root, "Excl").mkdirs();
		FileUtils.excludedPaths = new File(root, "Excl").getPath().toLowerCase() + "|?|";
		ScanSettings s = settings();
		FileUtils.prepareScan(root.getPath());
		// The listing shows only the direct children of the prepared root. The size limits are not
		// applied (z.txt is 30 bytes), and .dot and the excluded Excl stay out.
		List<FileEntry> rows = FileUtils.scanFiles(s, -1, 0);
		assertEquals(Arrays.asList("sub", "z.txt"), names(rows));
		assertEquals(1, rows.get(0).length);
		// A folder row in the listing has totalSize -1.
		assertEquals(-1, rows.get(0).totalSize);
		assertEquals(30, rows.get(1).length);
		assertEquals(-1, FileUtils.getScanState());
		s.scanPointFile = true;
		FileUtils.prepareScan(root.getPath());
		// With dot files allowed, the call with arguments 1, 1 returns only .dot.
		assertEquals(Arrays.asList(".dot"), names(FileUtils.scanFiles(s, 1, 1)));
	}

	private FileEntry entry(File f) {
		FileEntry e = new FileEntry();
		e.file = f;
		return e;
	}

	@Test
	public void deleteKeepsExcludedAndRecordsHistory() throws IOException {
		File root = tmp.newFolder("del");
		File apk = file(root, "x.apk", 10);
		File folder = new File(root, "junk");
		file(new File(folder, "deep"), "a.dat", 10);
		file(folder, "b.dat", 10);
		File kept = new File(root, "kept");
		File inKept = file(kept, "k.apk", 10);
		File flagged = file(root, "flag.apk", 10);
		File mixed = new File(root, "mixed");
		file(mixed, "gone.dat", 10);
		File locked = new File(mixed, "locked");
		File inLocked = file(locked, "stay.dat", 10);
		File dcim = new File(root, "DCIM");
		File photo = file(dcim, "p.jpg", 10);
		FileUtils.excludedPaths = dcim.getPath().toLowerCase() + "|?|";

		// An entry with state 1 is skipped, so flag.apk stays on disk.
		FileEntry flag = entry(flagged);
		flag.state = 1;
		List<FileEntry> entries = Arrays.asList(entry(apk), entry(folder), entry(inKept), flag,
				entry(mixed), entry(photo));
		ClearManager history = new ClearManager(RuntimeEnvironment.getApplication());
		Progress progress = new Progress();
		// kept and locked are passed as folders to protect: k.apk inside kept survives, and mixed
		// loses gone.dat but keeps locked.
		List<FileEntry> removed = FileUtils.deleteFiles(entries,
				Arrays.asList(kept, locked), progress, history);

		// Only entries that were removed in full are returned. mixed is partly left, DCIM/p.jpg is
		// excluded, and neither appears here or in the history group.
		assertEquals(Arrays.asList("x.apk", "junk"), names(removed));
		assertFalse(apk.exists());
		assertFalse(folder.exists());
		assertTrue(inKept.exists());
		assertTrue(flagged.exists());
		assertTrue(inLocked.exists());
		assertFalse(new File(mixed, "gone.dat").exists());
		assertTrue(photo.exists());
		assertFalse(FileUtils.rebootRequired);
		// junk holds 4 items with itself: deep, deep/a.dat, b.dat.
		assertTrue(progress.states.contains("2:4/4"));
		assertTrue(history.currentGroup.getPaths().contains(apk.getPath()));
		assertTrue(history.currentGroup.getPaths().contains(folder.getPath()));
		assertFalse(history.currentGroup.getPaths().contains(mixed.getPath()));
	}

	/**
	 * Folders keep their size in size, and files keep theirs in fileSize, which matches the field
	 * each sort type reads.
	 */
	private FileEntry sortEntry(String name, boolean dir, long size, long modified) {
		FileEntry e = entry(new File("/x/" + name));
		e.kind = dir ? "directory" : "apk";
		if (dir) {
			e.size = size;
		} else {
			e.fileSize = size;
		}
		e.lastModified = modified;
		return e;
	}

	@Test
	public void sortOrders() {
		// The same list is sorted in place six times. In every order, folders come before files,
		// and dir1 before Dir2 in A-Z shows that case is ignored.
		List<FileEntry> list = new ArrayList<FileEntry>(Arrays.asList(
				sortEntry("b.apk", false, 10, 300), sortEntry("Dir2", true, 500, 100),
				sortEntry("a.apk", false, 30, 100), sortEntry("dir1", true, 900, 200),
				sortEntry("c.apk", false, 20, 200)));
		// Trace for type 5: folders by time are dir1 (200) then Dir2 (100), and files are b (300),
		// c (200), a (100).
		String[] expected = {
				"[dir1, Dir2, a.apk, c.apk, b.apk]", // 1 size, largest first
				"[Dir2, dir1, b.apk, c.apk, a.apk]", // 2 size, smallest first
				"[dir1, Dir2, a.apk, b.apk, c.apk]", // 3 name A-Z
				"[Dir2, dir1, c.apk, b.apk, a.apk]", // 4 name Z-A
				"[dir1, Dir2, b.apk, c.apk, a.apk]", // 5 newest first
				"[Dir2, dir1, a.apk, c.apk, b.apk]", // 6 oldest first
		};
		for (int type = 1; type <= 6; type++) {
			FileUtils.sortFiles(list, type);
			assertEquals("type " + type, expected[type - 1], names(list).toString());
		}
	}
}
