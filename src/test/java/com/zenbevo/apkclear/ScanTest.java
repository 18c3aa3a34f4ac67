/*
 * Builds files under STORAGE, scans through the shadowed activity and checks what the result list,
 * counters and buttons show, then covers cancelling a scan and opening the folder browser. row()
 * binds entry i with a null convertView and returns the ViewHolder kept in the view's tag, so
 * assertions read the same views the list would show. FileUtils holds the scan state that tests
 * read with getScanState, and -1 is expected once a scan ends or is cancelled.
 */
package com.zenbevo.apkclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** Scan the master folder, cancel, scan one folder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = "com.zenbevo.apkclear.LocalScanActivity")
public class ScanTest extends AppTest {
	// The row of entry i as the result list shows it.
	ViewHolder row(int i) {
		return (ViewHolder) activity.resultAdapter.getView(i, null, activity.resultList).getTag();
	}

	@Test
	public void scanListsMatchesWithSizesNotTheExcludedFolder() throws Exception {
		File apk = file("a.apk", 2048);
		file("big/1.txt", 1024);
		file("big/2.txt", 1024);
		file("big/3.txt", 1024);
		File inSub = file("sub/b.apk", 100);
		file("sub/c.txt", 100);
		file("skip/d.apk", 100);
		launch();
		// The exclusion entry uses the stored format, lowercased and ending in |?|, so skip/d.apk
		// must not appear.
		activity.savePrefs.edit().putString("Path", (STORAGE.getPath() + "/skip|?|").toLowerCase()).commit();
		activity.scanSettings.scanTwo = true;
		// big has 3 files and qualifies as a folder entry. sub has only 2, so its apk b.apk is
		// listed on its own.
		activity.scanSettings.minFolderNumber = 3;
		scan();

		assertEquals(-1, FileUtils.getScanState());
		// Listed largest first: big at 3 × 1024 = 3072 bytes, a.apk at 2048, b.apk at 100.
		assertEquals(3, activity.foundFolders.size());
		assertEquals(new File(STORAGE, "big"), ((FileEntry) activity.foundFolders.get(0)).file);
		assertEquals(apk, ((FileEntry) activity.foundFolders.get(1)).file);
		assertEquals(inSub, ((FileEntry) activity.foundFolders.get(2)).file);
		assertEquals("3", activity.fileCountView.getText().toString());
		assertEquals("9", activity.sizeView.getText().toString());
		assertEquals(activity.getString(R.string.btn_change_dir), activity.scanButton.getText().toString());
		assertEquals(activity.getString(R.string.btn_start_scan_3), activity.scanToggleButton.getText().toString());
		assertEquals(View.VISIBLE, activity.resultList.getVisibility());
		assertEquals(View.GONE, activity.emptyHintView.getVisibility());

		// countView carries the folder label or file name together with the size, and dateView
		// carries the size line. For b.apk, sizeView holds its full path.
		assertEquals("文件夹  含3个文件  3KB", row(0).countView.getText().toString());
		assertEquals("大小：3KB", row(0).dateView.getText().toString());
		assertEquals("a.apk   2KB", row(1).countView.getText().toString());
		assertEquals("大小：2KB", row(1).dateView.getText().toString());
		assertEquals(inSub.getPath(), row(2).sizeView.getText().toString());
	}

	@Test
	public void aFileRowShowsItsOwnNameAndSizeInAReusedView() throws Exception {
		file("Docs/notes.txt", 1024);
		launch();
		activity.scanSettings.scanTwo = true;
		activity.scanSettings.minFolderNumber = 1;
		// The extension is given without a dot here, and notes.txt still matches.
		activity.scanSettings.extension = "txt";
		scan();
		assertEquals(2, activity.foundFolders.size());
		View folderRow = activity.resultAdapter.getView(0, null, activity.resultList);
		// The folder row is passed back as convertView, so the file bind must overwrite every
		// folder text it reuses.
		View fileRow = activity.resultAdapter.getView(1, folderRow, activity.resultList);
		assertEquals("notes.txt   1KB", ((ViewHolder) fileRow.getTag()).countView.getText().toString());
	}

	@Test
	public void cancelButtonAndDialogBackKeyReturnToIdle() {
		launch();
		// FileUtils keeps its scan state statically, so finally cancels even when an assertion
		// fails, leaving later tests idle.
		try {
			FileUtils.prepareScan();
			// Pressing the toggle button during a scan cancels it, and both buttons return to
			// their idle captions.
			activity.scanToggleButton.performClick();
			assertEquals(-1, FileUtils.getScanState());
			assertEquals(activity.getString(R.string.scan_button_text), activity.scanButton.getText().toString());
			assertEquals(activity.getString(R.string.button_show_scan_results), activity.scanToggleButton.getText().toString());

			FileUtils.prepareScan();
			activity.progressDialog.show();
			// Back delivered to the progress dialog also cancels the scan and closes the dialog.
			activity.progressDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(-1, FileUtils.getScanState());
			assertFalse(activity.progressDialog.isShowing());
		} finally {
			FileUtils.cancelScan();
		}
	}

	@Test
	public void storageButtonAndHistoryRowOpenTheBrowserOnTheFolder() throws Exception {
		File apk = file("a.apk", 10);
		File inSub = file("sub/b.apk", 10);
		launch();
		activity.scanStorageButton.performClick();
		settle();
		FileBrowserDialog browser = activity.fileBrowser;
		assertTrue(browser.isShowing());
		assertEquals(STORAGE, browser.currentDir);
		assertEquals(STORAGE.getPath(), browser.pathView.getText().toString());
		assertEquals(2, browser.files.size());
		// The folder sub is listed before a.apk.
		assertEquals(inSub.getParentFile(), ((FileEntry) browser.files.get(0)).file);
		assertEquals(apk, ((FileEntry) browser.files.get(1)).file);

		browser.dismiss();
		// Adding a history folder opens the browser on that folder without starting a scan, so the
		// state stays -1.
		activity.folderListener.onFolderAdded(inSub.getParentFile());
		settle();
		assertTrue(browser.isShowing());
		assertEquals(inSub.getParentFile(), browser.currentDir);
		assertEquals(1, browser.files.size());
		assertEquals(inSub, ((FileEntry) browser.files.get(0)).file);
		assertEquals(-1, FileUtils.getScanState());
	}
}
