/*
 * Drives LocalScanActivity through launch(), key events and clicks, and checks the preferences,
 * dialogs and popups each step leaves behind. Every test but the first runs with
 * ShadowLocalScanActivity, and the first test shows that without it the activity finishes early.
 * State carried from one launch() to the next lives in SharedPreferences, which the first-run test
 * reads and edits between its two launches.
 */
package com.zenbevo.apkclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;

import com.zenbevo.apkclear.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Launch, menu key popup, back key, result panel. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {
	/**
	 * Class name handed to instrumentedPackages; Robolectric applies shadows only to instrumented
	 * classes, so ShadowLocalScanActivity would have no effect without it.
	 */
	static final String BEHIND = "com.zenbevo.apkclear.LocalScanActivity";

	@Test
	public void plainLaunchFinishesAtThePackageCheck() {
		// No shadow here, so the real activity runs its package check and finishes before
		// resultList is ever set.
		LocalScanActivity plain = Robolectric.buildActivity(LocalScanActivity.class).setup().get();
		assertTrue(plain.isFinishing());
		assertEquals(null, plain.resultList);
	}

	@Test
	@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = BEHIND)
	public void firstRunSeedsOnceAndSetsUpTheMainScreen() {
		launch();
		assertFalse(activity.isFinishing());
		assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
		SharedPreferences save = activity.getSharedPreferences("Save_Path", 0);
		String path = save.getString("Path", "");
		// The seeded exclusion list holds 11 folders joined by the literal separator |?|, so the
		// regex escapes all three characters. The first entry is the lowercased storage path plus
		// /dcim.
		assertEquals(11, path.split("\\|\\?\\|").length);
		assertTrue(path.startsWith((STORAGE.getPath() + "/dcim|?|").toLowerCase()));
		SharedPreferences settings = activity.getSharedPreferences("SETTING_Infos", 0);
		assertEquals(1, settings.getInt("Open_Count", 0));
		assertTrue(settings.getInt("Version_Code", 0) != 0);
		assertTrue(activity.resultList.getAdapter() instanceof FileListAdapter);
		assertEquals(".apk", activity.scanSettings.extension);
		assertNotNull(activity.clearManager);
		assertNotNull(activity.adController);

		// A non-empty saved path must stop the second launch from seeding again and from showing
		// DownloadDialog, while Open_Count still rises from 1 to 2.
		save.edit().putString("Path", "/mine|?|").commit();
		// Clears the dialog record so the null check below sees only dialogs from the second
		// launch.
		ShadowDialog.reset();
		launch();
		assertEquals("/mine|?|", save.getString("Path", ""));
		assertEquals(null, ShadowDialog.getLatestDialog());
		assertEquals(2, settings.getInt("Open_Count", 0));
	}

	@Test
	@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = BEHIND)
	public void menuKeyPopupButtons() {
		launch();
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		assertTrue(activity.menuPopup.isShowing());
		activity.menuPopup.getContentView().findViewById(R.id.popup_scanlocal_btn).performClick();
		assertFalse(activity.menuPopup.isShowing());
		assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);

		activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		activity.menuPopup.getContentView().findViewById(R.id.popup_refresh_scan).performClick();
		assertTrue(activity.settingsDialog.isShowing());

		// With a scan marked as running, the exit button asks through an AlertDialog instead of
		// finishing; after cancelScan the same button finishes.
		FileUtils.prepareScan();
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		activity.menuPopup.getContentView().findViewById(R.id.popup_exit).performClick();
		assertFalse(activity.isFinishing());
		assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
		FileUtils.cancelScan();
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		activity.menuPopup.getContentView().findViewById(R.id.popup_exit).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = BEHIND)
	public void backKeyBranches() {
		launch();
		// Back during a scan opens a dialog with the tar_back_api message. The scan is cancelled
		// right after so the static FileUtils state does not affect the later presses, and the
		// dialog has already been recorded.
		FileUtils.prepareScan();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		FileUtils.cancelScan();
		Dialog asked = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.tar_back_api), shadowOf((AlertDialog) asked).getMessage());

		// Hiding the empty hint puts the screen in the results state, so the next back sets page
		// state 2, hides the list and shows the hint again.
		activity.emptyHintView.setVisibility(View.GONE);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(2, activity.pageState);
		assertEquals(View.GONE, activity.resultList.getVisibility());
		assertTrue(activity.emptyHintView.isShown());

		// On the empty screen the first back opens exitPopup and a second one closes it without
		// finishing.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(activity.exitPopup.isShowing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertFalse(activity.exitPopup.isShowing());
	}

	@Test
	@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = BEHIND)
	public void menuButtonFoldsAndUnfoldsTheResultPanel() {
		launch();
		View tools = activity.historyButton;
		assertTrue(tools.isShown());
		// Each click toggles slidePanel. historyButton is hidden while the panel is folded and
		// shown again after the second click.
		activity.menuButton.performClick();
		assertFalse(activity.slidePanel.isExpanded());
		assertFalse(tools.isShown());
		activity.menuButton.performClick();
		assertTrue(tools.isShown());
	}
}
