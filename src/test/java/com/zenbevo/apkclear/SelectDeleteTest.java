package com.zenbevo.apkclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.zenbevo.apkclear.model.FileEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 4 and 5: select results, delete the selection. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = "com.zenbevo.apkclear.LocalScanActivity")
public class SelectDeleteTest extends AppTest {
	ViewHolder row(int i) {
		return (ViewHolder) activity.resultAdapter.getView(i, null, activity.resultList).getTag();
	}

	// The ticks of the listed rows, e.g. "101".
	String ticks() {
		String s = "";
		for (Object e : activity.foundFolders) {
			s += ((FileEntry) e).checked ? "1" : "0";
		}
		return s;
	}

	@Test
	public void selectAllOutsideInvertAndOneRow() throws Exception {
		file("a.apk", 10);
		File inX = file("x/b.apk", 10);
		file("x/c.apk", 10);
		launch();
		scan();
		assertEquals(3, activity.foundFolders.size());

		activity.selectAllBox.setChecked(true);
		assertEquals("111", ticks());
		activity.selectAllBox.setChecked(false);
		assertEquals("000", ticks());
		activity.toolButtonB.performClick();
		assertEquals("111", ticks());
		row(0).checkBox.setChecked(false);
		assertEquals("011", ticks());
		activity.toolButtonC.performClick();
		assertEquals("100", ticks());

		// A row under a set-aside folder is banned and loses its tick.
		activity.excludedFiles.add(inX.getParentFile());
		activity.toolButtonC.performClick();
		assertEquals("011", ticks());
		ViewHolder banned = row(1);
		assertEquals(View.VISIBLE, banned.icon.getVisibility());
		assertEquals(R.drawable.dialog_ban, shadowOf(banned.icon.getDrawable()).getCreatedFromResId());
		assertEquals(View.GONE, banned.checkBox.getVisibility());
		assertEquals(2, ((FileEntry) activity.foundFolders.get(1)).state);
		assertEquals("001", ticks());

		// With the storage itself inside a set-aside folder, neither button ticks a row.
		activity.excludedFiles.add(STORAGE.getParentFile());
		activity.toolButtonB.performClick();
		assertEquals("000", ticks());
		activity.toolButtonC.performClick();
		assertEquals("000", ticks());
	}

	@Test
	public void deleteRemovesTheTickedKeepsTheRestAndRecordsHistory() throws Exception {
		File ticked = file("a.apk", 10);
		File unticked = file("b.apk", 10);
		File setAside = file("x/c.apk", 10);
		launch();
		activity.scanToggleButton.performClick();
		assertEquals(activity.getString(R.string.no_selection_warning), ShadowToast.getTextOfLatestToast());
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

		scan();
		activity.selectAllBox.setChecked(true);
		settle();
		row(1).checkBox.setChecked(false);
		assertEquals("101", ticks());
		activity.excludedFiles.add(setAside.getParentFile());
		activity.scanToggleButton.performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.not_action_option), shadowOf(confirm).getMessage());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();

		assertFalse(ticked.exists());
		assertTrue(unticked.exists());
		assertTrue(setAside.exists());
		assertEquals(activity.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
		// Both ticked rows reached deleteFiles, which removed only the one not set aside.
		assertEquals(2, activity.openCount);
		assertEquals(1, activity.hiddenFiles.size());
		assertTrue(activity.clearManager.currentGroup.getPaths().contains(ticked.getPath()));
		assertFalse(activity.clearManager.currentGroup.getPaths().contains(setAside.getPath()));
		// The deleted row shows as missing.
		assertEquals(View.GONE, row(0).checkBox.getVisibility());
		assertEquals(R.drawable.hint, shadowOf(row(0).icon.getDrawable()).getCreatedFromResId());
	}
}
