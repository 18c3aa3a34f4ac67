/*
 * Opens ScanSettingsDialog from the activity's options button and works its fields, tabs and
 * buttons. The tests check what lands in settingsPrefs and in the Save_Path preferences, and how a
 * later launch and scan use those values. The dialog field is set by openSettings(), so type()
 * must run after it. text() takes its dialog as an argument so it can also read a
 * FolderPickerDialog. enter() steps the folder picker into a child folder by its row in subDirs
 * and checks where it landed.
 */
package com.zenbevo.apkclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The scan settings dialog, the master folder picker and the exclusion button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = "com.zenbevo.apkclear.LocalScanActivity")
public class SettingsTest extends AppTest {
	Dialog dialog;

	/** Taps the settings button; the settings dialog is the latest one. */
	void openSettings() {
		activity.optionsButton.performClick();
		dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ScanSettingsDialog);
		assertTrue(dialog.isShowing());
	}

	void type(int id, String text) {
		((EditText) dialog.findViewById(id)).setText(text);
	}

	String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void confirmedSettingsComeBackOnTheNextLoadAndDriveTheScan() throws Exception {
		// 2 << 20 is 2097152 bytes. With .txt and bounds 1 and 3, only big.txt is found: small.txt
		// is 10 bytes and other.apk has the wrong extension.
		file("a/big.txt", 2 << 20);
		file("a/small.txt", 10);
		file("a/other.apk", 2 << 20);
		launch();
		openSettings();
		// Defaults: the file panel, its size bounds shown as they are loaded.
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.ss_panel2).getVisibility());
		assertEquals(".apk", text(dialog, R.id.ss_edit3));
		type(R.id.ss_edit3, ".txt");
		type(R.id.ss_edit4, "1");
		type(R.id.ss_edit5, "3");
		// s_button3 confirms: it stores the fields and closes the dialog.
		dialog.findViewById(R.id.s_button3).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(".txt", activity.settingsPrefs.getString("EXT_file_extension", ""));

		// A second launch reads the stored values back; the maximum prints as 3.0 because it is
		// held as a float.
		launch();
		assertEquals(".txt", activity.scanSettings.extension);
		assertEquals(1f, activity.scanSettings.minFileSize, 0);
		assertEquals(3f, activity.scanSettings.maxFileSize, 0);
		openSettings();
		assertEquals("3.0", text(dialog, R.id.ss_edit5));
		// s_button6 closes the dialog, and the scan then runs with the loaded settings.
		dialog.findViewById(R.id.s_button6).performClick();
		assertFalse(dialog.isShowing());
		scan();
		List<String> found = new ArrayList<String>();
		for (Object entry : activity.foundFiles) {
			found.add(((FileEntry) entry).file.getName());
		}
		assertEquals("[big.txt]", found.toString());
		assertEquals(-1, FileUtils.getScanState());
	}

	@Test
	public void minAboveMaxIsRefusedAndResetFillsTheDefaults() {
		launch();
		openSettings();
		// The left part switches to the folder panel and hides the file panel.
		dialog.findViewById(R.id.ss_left_part).performClick();
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.ss_panel1).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.ss_panel2).getVisibility());
		type(R.id.ss_edit1, "5");
		// A minimum above the maximum is refused with ss_invalid_entries, and the dialog stays
		// open.
		type(R.id.ss_edit2, "2");
		dialog.findViewById(R.id.s_button3).performClick();
		assertEquals(activity.getString(R.string.ss_invalid_entries), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		// So is a number too large to read.
		type(R.id.ss_edit1, "99999999999");
		// Toasts are reset so the check sees a new toast rather than the one already shown.
		ShadowToast.reset();
		dialog.findViewById(R.id.s_button3).performClick();
		assertEquals(activity.getString(R.string.ss_invalid_entries), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		dialog.findViewById(R.id.ss_right_part).performClick();
		type(R.id.ss_edit4, "3");
		type(R.id.ss_edit5, "1");
		ShadowToast.reset();
		dialog.findViewById(R.id.s_button3).performClick();
		assertEquals(activity.getString(R.string.ss_invalid_entries), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		// Nothing is written while the entries are refused.
		assertFalse(activity.settingsPrefs.contains("FILE_max_size"));

		// Reset: default fields show empty, the folder tab, flags as the dialog's defaults.
		dialog.findViewById(R.id.s_button4).performClick();
		for (int id : new int[] { R.id.ss_edit1, R.id.ss_edit2, R.id.ss_edit3, R.id.ss_edit4, R.id.ss_edit5 }) {
			assertEquals("", text(dialog, id));
		}
		assertFalse(((ToggleButton) dialog.findViewById(R.id.ss_togglebtn)).isChecked());
		assertTrue(((ToggleButton) dialog.findViewById(R.id.ss_togglebtn1)).isChecked());
		assertTrue(((ToggleButton) dialog.findViewById(R.id.ss_flag1)).isChecked());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.ss_panel1).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.ss_panel2).getVisibility());
		dialog.findViewById(R.id.s_button3).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(500, activity.settingsPrefs.getInt("FOLDER_min_number", 0));
		assertTrue(activity.settingsPrefs.getBoolean("LAST_is_folder_layout", false));
	}

	@Test
	public void folderPickerSavesTheMasterFolderButRefusesAnExcludedOne() {
		new File(STORAGE, "music/pop").mkdirs();
		new File(STORAGE, "dcim/camera").mkdirs();
		launch();
		SharedPreferences save = activity.getSharedPreferences("Save_Path", 0);
		openSettings();
		dialog.findViewById(R.id.s_button1).performClick();
		FolderPickerDialog picker = (FolderPickerDialog) ShadowDialog.getLatestDialog();
		// The picker starts at STORAGE on this first open.
		assertEquals(STORAGE.getPath(), text(picker, R.id.view_folderpathtext));
		enter(picker, "music");
		// Saving stores the picked path under Master_Path, shows it in the settings dialog and
		// closes the picker.
		picker.findViewById(R.id.view_savefolderbtn).performClick();
		String music = new File(STORAGE, "music").getPath();
		assertEquals(music, save.getString("Master_Path", ""));
		assertEquals(music, text(dialog, R.id.ss_pathtext));
		assertFalse(picker.isShowing());

		// Again from the saved folder: up stops at the storage's parent.
		dialog.findViewById(R.id.s_button1).performClick();
		picker = (FolderPickerDialog) ShadowDialog.getLatestDialog();
		assertEquals(music, text(picker, R.id.view_folderpathtext));
		// Three steps up from music: STORAGE, then its parent, then a refused step that stays put
		// and shows folderpicker_seg.
		for (int i = 0; i < 3; i++) {
			picker.findViewById(R.id.view_folderparent).performClick();
		}
		assertEquals(STORAGE.getParent(), text(picker, R.id.view_folderpathtext));
		assertEquals(activity.getString(R.string.folderpicker_seg), ShadowToast.getTextOfLatestToast());

		// Back at this level closes the picker.
		picker.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertFalse(picker.isShowing());

		// A folder under one in the exclusion list (dcim, seeded at first run) is refused.
		dialog.findViewById(R.id.s_button1).performClick();
		picker = (FolderPickerDialog) ShadowDialog.getLatestDialog();
		// The picker reopens at music; one step up reaches STORAGE, where dcim exists.
		picker.findViewById(R.id.view_folderparent).performClick();
		enter(picker, "dcim");
		enter(picker, "camera");
		picker.findViewById(R.id.view_savefolderbtn).performClick();
		// camera lies under dcim from the first-run exclusion list, so saving is refused with a
		// toast naming the folder in quotes. The saved path stays music and the picker stays open.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("\"camera\"为保护文件夹"));
		assertEquals(music, save.getString("Master_Path", ""));
		assertTrue(picker.isShowing());
		// Back inside a subfolder moves up one level, to dcim, instead of closing.
		picker.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(new File(STORAGE, "dcim").getPath(), text(picker, R.id.view_folderpathtext));

		// s_button2 starts SetNotScanFolderActivity.
		dialog.findViewById(R.id.s_button2).performClick();
		assertEquals(SetNotScanFolderActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/** Taps the picker's row of the named folder. */
	static void enter(FolderPickerDialog picker, String name) {
		// The row is the child's position in subDirs, or -1 when the folder is not listed, which
		// the next assert reports by name.
		int row = picker.subDirs.indexOf(new File(picker.currentDir, name));
		assertTrue(name, row >= 0);
		// The click passes a null view, so the picker's handler must work from the position alone.
		picker.folderList.performItemClick(null, row, 0);
		// Confirms the picker moved into the child: currentDir's parent plus the name must equal
		// currentDir.
		assertEquals(new File(picker.currentDir.getParentFile(), name), picker.currentDir);
	}
}
