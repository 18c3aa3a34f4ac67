/*
 * Scans files made under STORAGE, then drives the result list as a user would, through item
 * clicks, long presses and the dialogs they open. The checks cover ordering, intents, toasts and
 * the entries' state fields. names() and at() map file names to positions in
 * activity.foundFolders, and row() binds a row through the adapter, which also refreshes the bound
 * entry's state. The @After hook cancels the scan because FileUtils keeps its scan state
 * statically across tests.
 */
package com.zenbevo.apkclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Sort results, open a result, result options. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = "com.zenbevo.apkclear.LocalScanActivity")
public class ResultsTest extends AppTest {
	/** Scans with folders holding a file listed before the files. */
	void launchAndScanWithFolders() throws InterruptedException {
		// Written before launch() so the activity loads them: folders are listed too, and a folder
		// with even one matching file qualifies.
		RuntimeEnvironment.getApplication().getSharedPreferences("SETTING_Infos", 0).edit()
				.putBoolean("CheckBox_scan_two", true).putInt("FOLDER_min_number", 1).commit();
		launch();
		scan();
	}

	@After
	public void idle() {
		FileUtils.cancelScan();
	}

	List<String> names() {
		List<String> names = new ArrayList<String>();
		for (Object e : activity.foundFolders) {
			names.add(((FileEntry) e).file.getName());
		}
		return names;
	}

	int at(String name) {
		return names().indexOf(name);
	}

	/** Binds row i as the list would. */
	View row(int i) {
		// A null convertView forces a fresh bind. Binding is what refreshes a FileEntry's state,
		// so tests call this before reading state.
		return activity.resultAdapter.getView(i, null, activity.resultList);
	}

	void tap(String name) {
		int i = at(name);
		activity.resultList.performItemClick(row(i), i, 0);
	}

	void longPress(String name) {
		int i = at(name);
		// Calls the list's long-click listener directly, with the freshly bound row and its
		// position.
		activity.resultList.getOnItemLongClickListener().onItemLongClick(activity.resultList, row(i), i, 0);
	}

	@Test
	public void sortChoiceReordersIsStoredAndReloaded() throws Exception {
		file("b.apk", 300);
		file("a.apk", 100);
		file("c.apk", 200);
		launch();
		scan();
		// The default order is by size, largest first: 300, 200, 100.
		assertEquals(List.of("b.apk", "c.apk", "a.apk"), names());

		activity.sortButton.performClick();
		IconPickerDialog picker = (IconPickerDialog) ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		assertTrue(picker.findViewById(R.id.ip_button1).isSelected());
		picker.findViewById(R.id.ip_button2).performClick();
		// Idling the main looper lets any posted work run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(picker.isShowing());
		assertEquals(List.of("a.apk", "c.apk", "b.apk"), names());
		assertEquals(2, activity.getSharedPreferences("SETTING_Infos", 0).getInt("FILE_SORT_TYPE", 0));

		// The current choice neither sorts nor closes.
		activity.sortButton.performClick();
		assertTrue(picker.findViewById(R.id.ip_button2).isSelected());
		// Reversing by hand shows whether tapping the current choice sorts again; the reversed
		// order must survive.
		Collections.reverse(activity.foundFolders);
		picker.findViewById(R.id.ip_button2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(picker.isShowing());
		assertEquals(List.of("b.apk", "c.apk", "a.apk"), names());

		// A new scan comes in the saved order.
		launch();
		assertEquals(2, activity.scanSettings.sortType);
		scan();
		assertEquals(List.of("a.apk", "c.apk", "b.apk"), names());
	}

	@Test
	public void tapOpensAFileOrAFolder() throws Exception {
		File apk = file("a.apk", 100);
		file("Apps/x.apk", 50);
		file("Apps/notes.txt", 10);
		File gone = file("gone.apk", 10);
		launchAndScanWithFolders();

		tap("a.apk");
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("application/vnd.android.package-archive", open.getType());
		assertEquals(apk.getPath(), open.getData().getPath());
		// From here Robolectric fails startActivity for intents that no activity resolves, so the
		// tap reaches the open_failed_hint2 branch.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tap("a.apk");
		assertEquals(activity.getString(R.string.open_failed_hint2), ShadowToast.getTextOfLatestToast());

		// A file removed since the scan gives a different toast, open_failed_hint.
		gone.delete();
		tap("gone.apk");
		assertEquals(activity.getString(R.string.open_failed_hint), ShadowToast.getTextOfLatestToast());

		tap("Apps");
		settle();
		assertTrue(activity.fileBrowser.isShowing());
		assertEquals(new File(STORAGE, "Apps"), activity.fileBrowser.currentDir);
		// Apps holds x.apk and notes.txt; the browser lists both, not only apks.
		assertEquals(2, activity.fileBrowser.files.size());
	}

	@Test
	public void setAsideTakeBackAndMissingFile() throws Exception {
		file("Apps/x.apk", 50);
		file("Apps/notes.txt", 10);
		File gone = file("a.apk", 100);
		launchAndScanWithFolders();
		FileEntry apps = (FileEntry) activity.foundFolders.get(at("Apps"));
		FileEntry x = (FileEntry) activity.foundFolders.get(at("x.apk"));

		longPress("Apps");
		FileOptionsDialog options = (FileOptionsDialog) ShadowDialog.getLatestDialog();
		// Setting the folder aside adds it to excludedFiles and marks it state 1. Binding the row
		// under it marks x state 2 and hides its tick.
		options.findViewById(R.id.view_opt_openbtn).performClick();
		assertFalse(options.isShowing());
		assertEquals(List.of(apps.file), activity.excludedFiles);
		assertEquals(1, apps.state);
		View under = row(at("x.apk"));
		assertEquals(2, x.state);
		assertEquals(View.GONE, under.findViewById(R.id.file_checked).getVisibility());

		// A file under a set-aside folder cannot be set aside on its own; the button only shows
		// txt_toast_20.
		longPress("x.apk");
		ShadowDialog.getLatestDialog().findViewById(R.id.view_opt_openbtn).performClick();
		assertEquals(activity.getString(R.string.txt_toast_20), ShadowToast.getTextOfLatestToast());

		// The folder's dialog now shows the take-back label, and the same button removes the
		// folder from excludedFiles. Rebinding x returns it to state 0.
		longPress("Apps");
		options = (FileOptionsDialog) ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.open_in_rememeber), options.label.getText().toString());
		options.findViewById(R.id.view_opt_openbtn).performClick();
		assertTrue(activity.excludedFiles.isEmpty());
		assertEquals(0, apps.state);
		row(at("x.apk"));
		assertEquals(0, x.state);

		// Cancel lists the row's parent in the folder browser.
		longPress("x.apk");
		ShadowDialog.getLatestDialog().findViewById(R.id.view_opt_canclebtn).performClick();
		settle();
		assertTrue(activity.fileBrowser.isShowing());
		assertEquals(apps.file, activity.fileBrowser.currentDir);

		// A long press on a file deleted since the scan shows file_not_exist and leaves no dialog
		// showing.
		gone.delete();
		activity.fileBrowser.dismiss();
		longPress("a.apk");
		assertEquals(activity.getString(R.string.file_not_exist), ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void infoCountsAFoldersSizeAndTypes() throws Exception {
		file("Apps/x.apk", 50);
		file("Apps/y.apk", 70);
		file("Apps/notes.txt", 10);
		file("Apps/sub/z.apk", 100);
		launchAndScanWithFolders();

		longPress("Apps");
		ShadowDialog.getLatestDialog().findViewById(R.id.view_opt_cleanbtn).performClick();
		settle();
		FileInfoDialog info = (FileInfoDialog) ShadowDialog.getLatestDialog();
		// The size counts the whole tree: 50 + 70 + 10 + 100 = 230 bytes. The type rows count only
		// direct children, so z.apk under sub is not in apk=2, and sub counts as one folder.
		assertEquals("230B", info.sizeLabel.getText().toString());
		assertEquals(activity.getString(R.string.type_Dir), info.typeLabel.getText().toString());
		LinearLayout rows = info.listContainer;
		List<String> counts = new ArrayList<String>();
		// Child 0 of listContainer is skipped; the rest are one row per type, sorted so the order
		// they were added in does not matter.
		for (int i = 1; i < rows.getChildCount(); i++) {
			View r = rows.getChildAt(i);
			counts.add(((TextView) r.findViewById(R.id.typeNameText)).getText() + "="
					+ ((TextView) r.findViewById(R.id.fileCountText)).getText());
		}
		Collections.sort(counts);
		assertEquals(List.of("apk=2个", "txt=1个", "文件夹=1个"), counts);
	}
}
