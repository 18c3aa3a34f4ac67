/*
 * Exercises FileBrowserDialog on a small tree under external storage. It covers opening a folder
 * through the folder listener, the rows and sizes listed, moving down and up, a rescan that renews
 * cached sizes, and deleting a file or a whole folder. Every tap that starts background sizing is
 * followed by settle(), so the assertions see the finished list.
 */
package com.zenbevo.apkclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The folder browser. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = "com.zenbevo.apkclear.LocalScanActivity")
public class BrowserTest extends AppTest {
	FileBrowserDialog browser;

	/** Makes junk/{sub/b.bin 2048 B, sub/c.bin 1024 B, a.txt 100 B} and opens the browser on junk. */
	File open() throws Exception {
		launch();
		file("junk/sub/b.bin", 2048);
		file("junk/sub/c.bin", 1024);
		file("junk/a.txt", 100);
		File junk = new File(STORAGE, "junk");
		activity.folderListener.onFolderAdded(junk);
		settle();
		browser = activity.fileBrowser;
		return junk;
	}

	View row(int position) {
		// Builds a fresh row from the adapter instead of reading the list's children, so it works
		// without layout.
		return browser.adapter.getView(position, null, browser.listView);
	}

	String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** The browser's row of file. */
	FileEntry entry(File file) {
		for (Object e : browser.files) {
			if (((FileEntry) e).file.equals(file)) {
				return (FileEntry) e;
			}
		}
		return null;
	}

	void tap(int position) throws InterruptedException {
		View row = row(position);
		browser.listView.performItemClick(row, position, 0);
		settle();
	}

	@Test
	public void listsTheFolderWithSizesAndTotal() throws Exception {
		File junk = open();
		assertTrue(browser.isShowing());
		assertEquals(junk.getPath(), ((TextView) browser.findViewById(R.id.txt_url)).getText().toString());
		// Two entries plus a footer row, with the folder sub ahead of the file a.txt.
		assertEquals(3, browser.adapter.getCount());
		View folder = row(0);
		assertEquals("sub", text(folder, R.id.view_dirlabel));
		// sub holds 2048 + 1024 = 3072 B, which shows as 3KB.
		assertEquals("文件夹   含2个文件  3KB", text(folder, R.id.view_infotext));
		assertEquals("大小：3KB", text(folder, R.id.view_sizetext));
		View file = row(1);
		assertEquals(View.GONE, file.findViewById(R.id.view_dirlabel).getVisibility());
		assertEquals("a.txt   100B", text(file, R.id.view_infotext));
		assertEquals("大小：100B", text(file, R.id.view_sizetext));
		assertEquals("footer", row(2).getTag());
		// The title total is 3072 + 100 = 3172 B, and 3172 / 1024 ≈ 3.1, hence 3.1KB.
		assertEquals(activity.getString(R.string.txt_attribute_file_size) + "3.1KB", browser.titleView.getText().toString());
		browser.infoButton.performClick();
		assertEquals(FileUtils.formatDate(junk.lastModified()), text(browser.infoDialog, R.id.timeLabel));
	}

	@Test
	public void entersAFolderAndGoesUpToTheStoragesParent() throws Exception {
		File junk = open();
		tap(0);
		assertEquals(new File(junk, "sub"), browser.currentDir);
		// Again three rows: two files and the footer, with b.bin (2048 B, shown as 2KB) first.
		assertEquals(3, browser.adapter.getCount());
		assertEquals("b.bin   2KB", text(row(0), R.id.view_infotext));
		assertEquals(activity.getString(R.string.txt_attribute_file_size) + "3KB", browser.titleView.getText().toString());
		// Tapping a file row opens it with an ACTION_VIEW intent on its file URI.
		tap(0);
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(Uri.fromFile(new File(junk, "sub/b.bin")), open.getData());

		View up = browser.findViewById(R.id.frm_url_panel);
		// The path panel acts as the up button: sub to junk, then junk to the storage root.
		up.performClick();
		settle();
		assertEquals(junk, browser.currentDir);
		up.performClick();
		settle();
		assertEquals(STORAGE, browser.currentDir);
		browser.selectButton.performClick();
		// At the storage root the select button only raises a toast.
		assertEquals(activity.getString(R.string.txt_toast_4), ShadowToast.getTextOfLatestToast());
		// A rescan in a folder under the root renews the root's cached sizes too.
		assertEquals(3172, entry(junk).totalSize);
		// A new 1024 B file, a rescan inside junk, then back up: the root's cached entry grows
		// from 3172 to 4196 B.
		file("junk/new.bin", 1024);
		tap(browser.files.indexOf(entry(junk)));
		browser.refreshLayout.performClick();
		settle();
		up.performClick();
		settle();
		assertEquals(4196, entry(junk).totalSize);
		up.performClick();
		settle();
		// Up from the storage root still reaches its parent, but no further; the next tap keeps
		// the folder and toasts.
		assertEquals(STORAGE.getParentFile(), browser.currentDir);
		up.performClick();
		settle();
		assertEquals(STORAGE.getParentFile(), browser.currentDir);
		assertEquals(activity.getString(R.string.txt_toast_21), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backWhileTheRootIsSizedCachesNoPartialSize() throws Exception {
		launch();
		// Sizes come largest first: a (one file) is quick, b (many files) slow.
		file("a/x", 1 << 20);
		for (int i = 0; i < 3000; i++) {
			file("b/" + i, 1);
		}
		activity.folderListener.onFolderAdded(STORAGE);
		settle();
		browser = activity.fileBrowser;
		// A rescan at the root empties the cache; Back comes once a is cached again, while b is sized.
		browser.refreshLayout.performClick();
		// Spins until the rescan has cached at least one entry, so Back lands while b's files are
		// still being counted.
		while (browser.cachedEntries.isEmpty()) {
			Thread.yield();
		}
		// Back comes mid-count, and any cached entry for b must then carry the full 3000 B rather
		// than a partial sum.
		browser.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		settle();
		for (Object e : browser.cachedEntries) {
			if (((FileEntry) e).file.equals(new File(STORAGE, "b"))) {
				assertEquals(3000, ((FileEntry) e).totalSize);
			}
		}
	}

	@Test
	public void deletesOneFileInDeleteMode() throws Exception {
		File junk = open();
		// The toggle button puts the rows into delete mode, which shows each row's delete button.
		browser.toggleButton.performClick();
		View file = row(1);
		assertEquals(View.VISIBLE, file.findViewById(R.id.view_deletebtn).getVisibility());
		file.findViewById(R.id.view_deletebtn).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof DeleteConfirmDialog);
		DeleteConfirmDialog confirm = (DeleteConfirmDialog) ShadowDialog.getLatestDialog();
		// The confirmation names the file; OK deletes it, toasts, and leaves one entry plus the
		// footer.
		assertEquals("a.txt", confirm.messageText.getText().toString());
		confirm.okButton.performClick();
		assertEquals(activity.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
		assertFalse(confirm.isShowing());
		assertFalse(new File(junk, "a.txt").exists());
		assertEquals(2, browser.adapter.getCount());
	}

	@Test
	public void aFullFolderGoesToTheDeleteConfirmation() throws Exception {
		File junk = open();
		browser.toggleButton.performClick();
		row(0).findViewById(R.id.view_deletebtn).performClick();
		((DeleteConfirmDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
		// For a folder that still holds files, OK opens a second AlertDialog and only sets the
		// activity's scan root; nothing is deleted yet.
		assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
		assertTrue(new File(junk, "sub").exists());
		assertEquals(new File(junk, "sub"), activity.scanRootFile);

		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertFalse(new File(junk, "sub").exists());
		assertEquals(activity.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
		assertEquals(2, browser.adapter.getCount());
		assertEquals("a.txt   100B", text(row(0), R.id.view_infotext));
	}
}
