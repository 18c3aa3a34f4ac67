/*
 * Ticks result rows through the select-all box, the select-outside and invert buttons and single
 * checkboxes, then deletes the ticked rows and checks the disk, the history and how rows are
 * shown. ticks() renders each entry's checked flag as 0 or 1 in list order. setAside() goes
 * through the long-press options dialog as a user would. The select-outside and invert buttons
 * skip set-aside folders and files, and binding a row under a set-aside folder clears its tick.
 */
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Select results, delete the selection. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = "com.zenbevo.apkclear.LocalScanActivity")
public class SelectDeleteTest extends AppTest {
	ViewHolder row(int i) {
		return (ViewHolder) activity.resultAdapter.getView(i, null, activity.resultList).getTag();
	}

	// Sets row i aside through its options dialog, as a long press does.
	void setAside(int i) {
		View view = activity.resultAdapter.getView(i, null, activity.resultList);
		activity.resultList.getOnItemLongClickListener().onItemLongClick(activity.resultList, view, i, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.view_opt_openbtn).performClick();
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
		file("y.apk", 10);
		launch();
		scan();
		assertEquals(4, activity.foundFolders.size());

		// All four files are 10 bytes; rows 2 and 3 are the two files under x.
		activity.selectAllBox.setChecked(true);
		assertEquals("1111", ticks());
		activity.selectAllBox.setChecked(false);
		assertEquals("0000", ticks());
		// With nothing set aside, select-outside ticks every row.
		activity.selectOutsideButton.performClick();
		assertEquals("1111", ticks());
		row(0).checkBox.setChecked(false);
		assertEquals("0111", ticks());
		// Invert flips every tick: 0111 becomes 1000.
		activity.invertSelectionButton.performClick();
		assertEquals("1000", ticks());

		// Rows under a set-aside folder are neither ticked by invert nor by smart select.
		activity.excludedFiles.add(inX.getParentFile());
		// Invert now skips rows 2 and 3 under x, so 1000 becomes 0100. Binding row 2 shows the ban
		// icon, hides its checkbox and sets state 2.
		activity.invertSelectionButton.performClick();
		assertEquals("0100", ticks());
		ViewHolder banned = row(2);
		assertEquals(View.VISIBLE, banned.icon.getVisibility());
		assertEquals(R.drawable.dialog_ban, shadowOf(banned.icon.getDrawable()).getCreatedFromResId());
		assertEquals(View.GONE, banned.checkBox.getVisibility());
		assertEquals(2, ((FileEntry) activity.foundFolders.get(2)).state);

		// Nor is a set-aside file.
		activity.selectAllBox.setChecked(true);
		activity.selectAllBox.setChecked(false);
		setAside(1);
		activity.selectOutsideButton.performClick();
		// Select-outside and invert both tick only row 0: row 1 is set aside, and rows 2 and 3 lie
		// under x.
		assertEquals("1000", ticks());
		activity.selectAllBox.setChecked(true);
		activity.selectAllBox.setChecked(false);
		activity.invertSelectionButton.performClick();
		assertEquals("1000", ticks());
	}

	@Test
	public void deleteRemovesTheTickedKeepsTheRestAndRecordsHistory() throws Exception {
		File ticked = file("a.apk", 10);
		File unticked = file("b.apk", 10);
		File setAside = file("x/c.apk", 10);
		// The smallest, so its row comes last, off screen, where no bind clears its tick.
		File setAsideFile = file("y.apk", 5);
		launch();
		// Before any scan, the delete button only shows the no_selection_warning toast and opens
		// no confirmation.
		activity.scanToggleButton.performClick();
		assertEquals(activity.getString(R.string.no_selection_warning), ShadowToast.getTextOfLatestToast());
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

		scan();
		activity.excludedFiles.add(setAside.getParentFile());
		setAside(3);
		// Select-all ticks set-aside rows too, so after unticking row 1 the ticks read 1011.
		activity.selectAllBox.setChecked(true);
		row(1).checkBox.setChecked(false);
		assertEquals("1011", ticks());
		activity.scanToggleButton.performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.not_action_option), shadowOf(confirm).getMessage());
		// Confirming with the positive button runs the delete, and settle() is called before its
		// results are checked.
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();

		assertFalse(ticked.exists());
		assertTrue(unticked.exists());
		assertTrue(setAside.exists());
		assertTrue(setAsideFile.exists());
		assertEquals(activity.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
		// The shown row under x lost its tick; the set-aside file kept it, reached deleteFiles and
		// stayed.
		assertEquals(2, activity.deleteCount);
		assertEquals(1, activity.hiddenFiles.size());
		assertTrue(activity.clearManager.currentGroup.getPaths().contains(ticked.getPath()));
		assertEquals(1, activity.clearManager.currentGroup.getPaths().size());
		// The deleted row shows as missing.
		assertEquals(View.GONE, row(0).checkBox.getVisibility());
		assertEquals(R.drawable.hint, shadowOf(row(0).icon.getDrawable()).getCreatedFromResId());
	}
}
