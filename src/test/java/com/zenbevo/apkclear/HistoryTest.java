/*
 * Tests the cleaning history. cleaned() deletes folders through FileUtils.deleteFiles, which
 * records them with ClearManager, and CacheDialog then lists them with the size each folder has on
 * disk again. Records live in two stores, dates in ClearDateStore and each day's paths in
 * PathHistoryStore; storeOldDay seeds them before launch, and storedPaths reads them back through
 * a new ClearManager. Sizing runs on a background thread, so taps that start it are followed by
 * settle(), and one test stops a count halfway to check that no partial size is kept.
 */
package com.zenbevo.apkclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.zenbevo.apkclear.history.ClearDateStore;
import com.zenbevo.apkclear.history.ClearManager;
import com.zenbevo.apkclear.history.PathHistoryStore;
import com.zenbevo.apkclear.model.CacheRoot;
import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The cleaning history (CacheDialog on ClearManager). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = "com.zenbevo.apkclear.LocalScanActivity")
public class HistoryTest extends AppTest {
	CacheDialog history;

	/** Deletes the folders for real, so deleteFiles records them in the history. */
	void cleaned(File... folders) {
		List<FileEntry> entries = new ArrayList<FileEntry>();
		for (File f : folders) {
			// Only file is set; the other FileEntry fields keep their defaults.
			FileEntry e = new FileEntry();
			e.file = f;
			entries.add(e);
		}
		FileUtils.deleteFiles(entries, activity.excludedFiles, activity.progressListener, activity.clearManager);
	}

	/** Taps the history button and waits for SizeThread. */
	void openHistory() throws InterruptedException {
		activity.historyButton.performClick();
		history = activity.cacheDialog;
		settle();
	}

	View row(int i) {
		return history.itemAdapter.getView(i, null, history.listView);
	}

	/** Stores path under the day 2020-1-1, before the app starts. */
	static void storeOldDay(String path) {
		// Both stores are opened, written and closed before launch, so the app's ClearManager
		// finds this day when it starts.
		ClearDateStore dates = new ClearDateStore(RuntimeEnvironment.getApplication());
		dates.open();
		dates.insertDate("2020-1-1");
		dates.close();
		PathHistoryStore paths = new PathHistoryStore(RuntimeEnvironment.getApplication());
		paths.open();
		paths.insertRecord(path, "2020-1-1");
		paths.close();
	}

	List<String> storedPaths() {
		// A new ClearManager reloads from the stores, so the result shows what reached the
		// database rather than the dialog's copy.
		ClearManager fresh = new ClearManager(activity);
		List<String> paths = new ArrayList<String>();
		for (Object group : fresh.groups) {
			paths.addAll(((CacheRoot) group).getPaths());
		}
		return paths;
	}

	@Test
	public void cleanedFolderShowsWithSizeAndItsRowScansDeletesOrToasts() throws Exception {
		launch();
		// cache is gone after cleaning, and a new 3072 B file then recreates it so the history has
		// a current size to show.
		File cache = file("app/cache/a.tmp", 10).getParentFile();
		cleaned(cache);
		assertFalse(cache.exists());
		file("app/cache/b.tmp", 3072);

		openHistory();
		assertTrue(history.isShowing());
		assertEquals(1, history.items.size());
		ItemViewHolder holder = (ItemViewHolder) row(0).getTag();
		assertEquals("1", holder.countText.getText().toString());
		assertEquals(cache.getPath(), holder.nameText.getText().toString());
		// One file of 3072 B gives 3KB, both for the row and for the status total.
		assertEquals("文件夹   含1个文件  3KB", holder.timeText.getText().toString());
		assertEquals(activity.getString(R.string.cache_current) + "3KB", history.statusText.getText().toString());
		file("app/cache/c.tmp", 1024);
		// Refresh first shows cache_finish; after sizing, 3072 + 1024 = 4096 B shows as 4KB.
		history.contentView.findViewById(R.id.cache_refresh).performClick();
		assertEquals(activity.getString(R.string.cache_finish), history.statusText.getText().toString());
		settle();
		assertEquals(activity.getString(R.string.cache_current) + "4KB", history.statusText.getText().toString());

		// A row tap scans the folder into the browser.
		history.listView.performItemClick(row(0), 0, 0);
		settle();
		assertTrue(activity.fileBrowser.isShowing());
		assertEquals(cache.getPath(), activity.scanRootPath);
		activity.fileBrowser.dismiss();

		// Edit mode: the row's delete button deletes the folder on disk after confirmDelete(4).
		history.editButton.performClick();
		holder = (ItemViewHolder) row(0).getTag();
		assertEquals(View.VISIBLE, holder.deleteButton.getVisibility());
		holder.deleteButton.performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertFalse(cache.exists());
		assertEquals(Arrays.asList(cache.getPath()), storedPaths());
		holder = (ItemViewHolder) row(0).getTag();
		assertEquals(View.GONE, holder.deleteButton.getVisibility());
		assertEquals("", holder.timeText.getText().toString());

		// A missing path toasts on a tap; clean all with only missing paths only toasts.
		history.listView.performItemClick(row(0), 0, 0);
		assertEquals(activity.getString(R.string.select_not_exists), ShadowToast.getTextOfLatestToast());
		// Keeps the latest dialog so the next step can show that clean all opened none.
		Dialog before = ShadowDialog.getLatestDialog();
		history.cleanButton.performClick();
		assertEquals(activity.getString(R.string.txt_toast_19), ShadowToast.getTextOfLatestToast());
		assertSame(before, ShadowDialog.getLatestDialog());
	}

	@Test
	public void aCleanedPathReplacesOnlyThePathsUnderIt() throws Exception {
		launch();
		File tmp2 = file("tmp2/a.tmp", 1).getParentFile();
		File tmp = file("tmp/a.tmp", 1).getParentFile();
		File inX = file("x/c.apk", 1);
		// Cleaning x afterwards puts x in place of the stored x/c.apk, while tmp2 and tmp, whose
		// names share a prefix, both stay.
		cleaned(tmp2, tmp, inX);
		cleaned(inX.getParentFile());
		assertEquals(Arrays.asList(tmp2.getPath(), tmp.getPath(), inX.getParent()), storedPaths());
	}

	@Test
	public void removingRecordsUpdatesListAndDatabaseAndTheBoxSkipsLaterQuestions() throws Exception {
		launch();
		File one = file("one/x.tmp", 1).getParentFile();
		File two = file("two/x.tmp", 1).getParentFile();
		File three = file("three/x.tmp", 1).getParentFile();
		cleaned(one, two, three);
		openHistory();
		assertEquals(3, history.items.size());

		// Edit mode shows a remove icon on each row, and the one on the second row asks first.
		history.editButton.performClick();
		((ItemViewHolder) row(1).getTag()).editIcon.performClick();
		ConfirmDialog confirm = history.confirmDialog;
		assertTrue(confirm.isShowing());
		assertEquals(activity.getString(R.string.show_item), confirm.messageLabel.getText().toString());
		// Ticking the box before OK removes two from both the list and the stores.
		confirm.checkBox.setChecked(true);
		confirm.okButton.performClick();
		settle();
		assertFalse(confirm.isShowing());
		assertEquals(2, history.items.size());
		assertEquals(Arrays.asList(one.getPath(), three.getPath()), storedPaths());

		// The ticked box answers the next question of the same kind at once.
		((ItemViewHolder) row(0).getTag()).editIcon.performClick();
		settle();
		assertFalse(confirm.isShowing());
		assertEquals(Arrays.asList(three.getPath()), storedPaths());
		assertEquals("3", ((ItemViewHolder) row(0).getTag()).countText.getText().toString());
	}

	@Test
	public void daysSwitchInThePopupAndRemovingADayUpdatesListAndDatabase() throws Exception {
		// Seeds an older day before launch, so the popup lists today first and 2020-1-1 second.
		storeOldDay("/old/path");
		launch();
		File cache = file("app/cache/a.tmp", 1).getParentFile();
		cleaned(cache);
		openHistory();
		String today = history.totalText.getText().toString();
		assertEquals(cache.getPath(), ((ItemViewHolder) row(0).getTag()).nameText.getText().toString());

		history.contentView.findViewById(R.id.cache_path).performClick();
		assertTrue(history.popupWindow.isShowing());
		ListView days = (ListView) history.popupWindow.getContentView().findViewById(R.id.popup_list);
		View newest = history.popupAdapter.getView(0, null, days);
		View oldest = history.popupAdapter.getView(1, null, days);
		assertEquals(today, ((PathViewHolder) newest.getTag()).pathText.getText().toString());
		assertEquals("2020-1-1", ((PathViewHolder) oldest.getTag()).pathText.getText().toString());
		// Picking the older day switches the title and rows to that day's records; the test then
		// switches back to today.
		days.performItemClick(oldest, 1, 0);
		settle();
		assertEquals("2020-1-1", history.totalText.getText().toString());
		assertEquals("/old/path", ((ItemViewHolder) row(0).getTag()).nameText.getText().toString());
		days.performItemClick(newest, 0, 0);
		settle();

		((PathViewHolder) newest.getTag()).deleteIcon.performClick();
		assertEquals("是否删除" + today + "的记录？", history.confirmDialog.messageLabel.getText().toString());
		history.confirmDialog.okButton.performClick();
		settle();
		assertEquals(1, days.getAdapter().getCount());
		assertEquals("2020-1-1", history.totalText.getText().toString());
		assertEquals("/old/path", ((ItemViewHolder) row(0).getTag()).nameText.getText().toString());
		ClearManager fresh = new ClearManager(activity);
		assertEquals(Arrays.asList("2020-1-1"), fresh.dates);
		assertEquals(Arrays.asList("/old/path"), storedPaths());
	}

	@Test
	public void aStoppedOrReplacedCountLeavesNoWrongSize() throws Exception {
		// old holds 3000 files of 3 B, 9000 B in all, and is seeded as the older day's record.
		File old = file("old/0", 3).getParentFile();
		for (int i = 1; i < 3000; i++) {
			file("old/" + i, 3);
		}
		storeOldDay(old.getPath());
		launch();
		File small = file("small/a", 1).getParentFile();
		File big = file("big/0", 1).getParentFile();
		// Both folders are cleaned, then big is refilled with 3000 files of 1 B and small with
		// one.
		cleaned(small, big);
		for (int i = 0; i < 3000; i++) {
			file("big/" + i, 1);
		}
		file("small/a", 1);

		// Closed while a refresh counts the big folder again: its partial size is not kept.
		openHistory();
		file("small/b", 1);
		history.contentView.findViewById(R.id.cache_refresh).performClick();
		while (((FileEntry) history.items.get(0)).size < 2) {
			Thread.yield();
		}
		history.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		settle();
		openHistory();
		// Reopened, the total is about 3000 B, and 3000 / 1024 ≈ 2.93, so no partial count of big
		// was kept.
		assertEquals(activity.getString(R.string.cache_current) + "2.93KB", history.statusText.getText().toString());

		// A size already posted by the last count does not end the next day's count.
		history.contentView.findViewById(R.id.cache_path).performClick();
		ListView days = (ListView) history.popupWindow.getContentView().findViewById(R.id.popup_list);
		settle();
		history.contentView.findViewById(R.id.cache_refresh).performClick();
		// Spins until the refresh has queued a message with what 1 on the handler.
		while (!history.handler.hasMessages(1)) {
			Thread.yield();
		}
		// Runs only the frame that the refresh asked for; the posted size stays queued.
		shadowOf(Looper.getMainLooper()).runOneTask();
		// Switches to 2020-1-1 while that message waits; old's 9000 B must still be counted to the
		// end, and 9000 / 1024 ≈ 8.79KB.
		days.performItemClick(history.popupAdapter.getView(1, null, days), 1, 0);
		shadowOf(Looper.getMainLooper()).idle();
		settle();
		assertEquals("2020-1-1", history.totalText.getText().toString());
		assertEquals(activity.getString(R.string.cache_current) + "8.79KB", history.statusText.getText().toString());
	}
}
