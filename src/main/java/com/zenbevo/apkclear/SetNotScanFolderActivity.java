/*
 * Lets the user browse folders, starting at the saved master path, and choose which ones to
 * exclude from scanning. onCreate splits the stored "|?|"-separated string into excludedFolders,
 * and the adapter and click listeners, which receive this activity, read and update currentFolder
 * and that list. The back key climbs toward rootFolder and closes the screen once it is there.
 */
package com.zenbevo.apkclear;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class SetNotScanFolderActivity extends Activity implements View.OnClickListener {

	ListView folderList;
	/**
	 * Flag for the sort-mode layout's click listener, which starts in the "select all" direction.
	 */
	boolean selectAllNext = true;
	File storageRoot = Environment.getExternalStorageDirectory();
	File currentFolder;
	File rootFolder;
	List folderItems;
	List positionStack;
	List excludedFolders;
	TextView sortHintView;
	TextView pathView;
	SharedPreferences prefs;
	FolderAdapter folderAdapter;

	public final String savePathKey  ="Save_Path";
	public final String masterPathKey= "Master_Path";
	public final String pathKey="Path";

	/**
	 * Sorts in place using a comparator built from a regex for the Chinese character range and a
	 * China-locale collator. A null or empty list is left unchanged.
	 */
	public void sortByChineseCollation(List folderList) {
		if (folderList != null && folderList.size() > 0){
			RuleBasedCollator collator = (RuleBasedCollator) Collator.getInstance(Locale.CHINA);
			Pattern pinyinPattern = Pattern.compile("[\\u4e00-\\u9fa5]");

			Collections.sort(folderList, new ExclusionNameComparator(this, pinyinPattern, collator));
		}
	}


	@Override
	public void onClick(View v) {

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 标题栏
		setContentView(R.layout.settings_folder_layout);
		prefs = getSharedPreferences(savePathKey, MODE_PRIVATE);
		String savedPaths;
		savedPaths = prefs.getString(pathKey, "");
		rootFolder = new File(prefs.getString(masterPathKey, storageRoot.getPath()));
		// A separate File with the same path; File.equals compares paths, so the back-key test
		// still matches rootFolder.
		currentFolder = new File(rootFolder.getPath());

		excludedFolders = new ArrayList();
		if (!savedPaths.equals("")){
			boolean hasNext = true;
			int searchStart = 0;

			// Splits on "|?|" and keeps the text before each separator. Example: "a|?|b|?|" adds
			// "a" (search then starts at 4) and "b" (search moves to 8, the length, so the loop
			// ends). Text after the last separator is not added.
			while (hasNext) {
				int idx = savedPaths.indexOf("|?|", searchStart);
				if (idx > -1) {
					excludedFolders.add(savedPaths.substring(searchStart, idx));
					searchStart = idx + 3;
					if (searchStart >= savedPaths.length()) {
						hasNext = false;
					}
				} else {
					hasNext = false;
				}
			}
		}

		LinearLayout backButtonLayout = (LinearLayout) findViewById(R.id.button_back);
		backButtonLayout.setOnClickListener(new FinishClickListener(SetNotScanFolderActivity.this));

		FrameLayout sortModeLayout = (FrameLayout) findViewById(R.id.sort_mode_layout);
		sortHintView = (TextView) findViewById(R.id.sort_mode_text);

		sortModeLayout.setOnClickListener(new SelectAllListener(SetNotScanFolderActivity.this));
		pathView = (TextView) findViewById(R.id.path_text);
		pathView.setText(currentFolder.getPath());
		RelativeLayout upLevelLayout = (RelativeLayout) findViewById(R.id.back_to_layout);

		upLevelLayout.setOnClickListener(new ParentDirListener(SetNotScanFolderActivity.this));

		folderList = (ListView) findViewById(R.id.listFolders);
		folderAdapter = new FolderAdapter(this,SetNotScanFolderActivity.this);
		folderList.setAdapter(folderAdapter);
		folderList.setOnItemClickListener(new ExclusionFolderClickListener(SetNotScanFolderActivity.this));
		Button confirmButton = (Button) findViewById(R.id.confirm_button);
		confirmButton.setOnClickListener(new SaveClickListener(SetNotScanFolderActivity.this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Moves up one level per back press until the current folder equals the root;
				// pressing back at the root finishes the activity.
				if (!currentFolder.equals(rootFolder)) {
					currentFolder = currentFolder.getParentFile();
					pathView.setText(currentFolder.getPath());
					folderAdapter.loadFolder(-1);
				} else {
					finish();
				}
				break;
			default:
				break;
		}

		// Returns false for every key, whichever branch ran.
		return false;

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		MobclickAgent.onResume(this);
	}
}
