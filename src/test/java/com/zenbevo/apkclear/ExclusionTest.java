/*
 * Checks SetNotScanFolderActivity against the tree Root/{a, b, c/d}. It covers which rows load
 * ticked or shaded from the saved Path string, how ticks, select-all and invert rewrite that
 * string, and how the up row, Back and the back button stop at the master folder. open() seeds
 * Save_Path before every start, so each launch reads fresh settings.
 */
package com.zenbevo.apkclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The exclusion folders screen. The settings dialog starts it with a plain intent (no
 * package check); it reads Master_Path and Path from "Save_Path".
 */
@RunWith(RobolectricTestRunner.class)
public class ExclusionTest extends AppTest {
	SetNotScanFolderActivity screen;
	SharedPreferences save;
	/**
	 * The master folder that every screen here opens on.
	 */
	final File root = new File(STORAGE, "Root");

	/** Makes root/a, root/b, root/c/d and opens the screen with master folder root. */
	void open(String path) {
		for (String dir : new String[] { "a", "b", "c/d" }) {
			new File(root, dir).mkdirs();
		}
		save = RuntimeEnvironment.getApplication().getSharedPreferences("Save_Path", 0);
		save.edit().putString("Master_Path", root.getPath()).putString("Path", path).commit();
		screen = Robolectric.buildActivity(SetNotScanFolderActivity.class).setup().get();
	}

	String lower(String name) {
		// The screen stores and matches lower-cased paths, as the saved Path strings below show.
		return new File(root, name).getPath().toLowerCase();
	}

	/** The checkbox of the listed row of the named folder. */
	CheckBox box(String name) {
		// Idles the main looper first so the list has laid out its child rows.
		shadowOf(Looper.getMainLooper()).idle();
		int row = screen.folderItems.indexOf(new File(screen.currentFolder, name));
		return (CheckBox) screen.folderList.getChildAt(row).findViewById(R.id.checkBox1);
	}

	@Test
	public void ticksAreSavedAsPathAndTheScreenCloses() {
		// Path is a run of entries, each ended by |?|; /elsewhere lies outside Root and must
		// survive the save.
		open(lower("b") + "|?|" + lower("c/d") + "|?|/elsewhere|?|");
		assertEquals(root.getPath(), ((TextView) screen.findViewById(R.id.path_text)).getText());
		assertEquals(3, screen.folderList.getAdapter().getCount());
		assertTrue(box("b").isChecked());
		assertFalse(box("a").isChecked());
		// c holds an excluded folder: shaded, not ticked.
		assertFalse(box("c").isChecked());
		assertEquals(0x50f5b5f4, ((ColorDrawable) ((View) box("c").getParent()).getBackground()).getColor());
		// Ticking a and unticking b makes the saved string drop b, keep c/d and /elsewhere in
		// their order, and append a.
		box("a").performClick();
		box("b").performClick();
		screen.findViewById(R.id.confirm_button).performClick();
		assertEquals(lower("c/d") + "|?|/elsewhere|?|" + lower("a") + "|?|", save.getString("Path", ""));
		assertEquals(screen.getString(R.string.setnotfolder_saved), ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void selectAllThenInvert() {
		open("/elsewhere|?|");
		TextView hint = (TextView) screen.findViewById(R.id.sort_mode_text);
		// The sort-mode row toggles select-all: the first tap ticks a, b and c, appends them after
		// /elsewhere, and switches the hint to hint6.
		screen.findViewById(R.id.sort_mode_layout).performClick();
		assertEquals(screen.getString(R.string.hint6), hint.getText());
		assertEquals("[/elsewhere, " + lower("a") + ", " + lower("b") + ", " + lower("c") + "]",
				screen.excludedFolders.toString());
		assertTrue(box("c").isChecked());
		// Inverting flips each listed folder's tick: with a unticked, [b, c] becomes [a], and
		// /elsewhere is left alone.
		box("a").performClick();
		screen.findViewById(R.id.sort_mode_layout).performClick();
		assertEquals(screen.getString(R.string.hint5), hint.getText());
		assertEquals("[/elsewhere, " + lower("a") + "]", screen.excludedFolders.toString());
		assertTrue(box("a").isChecked());
		assertFalse(box("b").isChecked());
	}

	@Test
	public void upRowAndBackKeyStopWhereBrowsingBegan() {
		open("");
		// Entering c lists its single subfolder d.
		screen.folderList.performItemClick(null, screen.folderItems.indexOf(new File(root, "c")), 0);
		assertEquals(new File(root, "c"), screen.currentFolder);
		assertEquals(new File(root, "c").getPath(), ((TextView) screen.findViewById(R.id.path_text)).getText());
		assertEquals(1, screen.folderItems.size());
		screen.findViewById(R.id.back_to_layout).performClick();
		assertEquals(root, screen.currentFolder);
		assertEquals(3, screen.folderItems.size());
		// A second up at Root stays put and toasts, because browsing began there.
		screen.findViewById(R.id.back_to_layout).performClick();
		assertEquals(root, screen.currentFolder);
		assertEquals(screen.getString(R.string.root_folder_reached), ShadowToast.getTextOfLatestToast());

		screen.folderList.performItemClick(null, screen.folderItems.indexOf(new File(root, "c")), 0);
		// Back first walks up one level, and finishes only when the screen is already at Root.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(root, screen.currentFolder);
		assertFalse(screen.isFinishing());
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(screen.isFinishing());

		// The back button closes at once without saving.
		open("/kept|?|");
		box("a").performClick();
		screen.findViewById(R.id.button_back).performClick();
		// Path keeps its old value even though a was ticked.
		assertTrue(screen.isFinishing());
		assertEquals("/kept|?|", save.getString("Path", ""));
	}
}
