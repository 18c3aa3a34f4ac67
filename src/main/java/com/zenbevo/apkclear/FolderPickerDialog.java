/*
 * Lets the user browse folders from a saved root and save the chosen folder into shared
 * preferences. open() reads the saved root and the protected paths, builds the view, and attaches
 * helper listeners. All of them share this dialog's package fields: currentDir is the folder
 * shown, subDirs holds its sorted subfolders, and selectionStack holds the positions to restore
 * when going up. Going up stops at the parent of the storage root. There the parent row only shows
 * a toast, and the back key closes the dialog.
 */
package com.zenbevo.apkclear;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 文件夹选择器对话框
 */
public class FolderPickerDialog extends Dialog {
	TextView pathText; // 当前查看路径文本对象
	FolderListAdapter folderAdapter; // 文件夹列表项适配器
	ListView folderList;
	ImageView closeButton;
	SharedPreferences prefs;
	List selectionStack; // 选中项位置保存栈
	Context context;
	File currentDir; // 当前选择文件夹
	File storageRoot; // 存储设备根目录
	File storageParent;
	List subDirs; // 当前所有子文件夹
	List protectedDirs;
	public final String pathKey = "Path";
	public final String masterPathKey = "Master_Path";
	public final String prefsName = "Save_Path"; // 配置文件名称

	public FolderPickerDialog(Context context) {
		super(context);
		// Going up is bounded by storageParent, the folder just above the external storage root.
		this.storageRoot = Environment.getExternalStorageDirectory();
		this.storageParent = storageRoot.getParentFile();
		this.context = context;
	}

	/**
	 * 打开对话框
	 */
	public void open(PathCallback listener) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		LayoutInflater inflater = this.getLayoutInflater();
		View view = inflater.inflate(R.layout.view_folderpickerdialog, null);
		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// Uses the saved clean root if there is one, otherwise the external storage root.
		currentDir = new File(prefs.getString(masterPathKey,
				storageRoot.getPath()));
		String savedPaths = prefs.getString(pathKey, "");
		// The list is rebuilt on every open from the saved string.
		protectedDirs = new ArrayList();
		// 保护目录以"|?|"分隔保存
		if (null != savedPaths && !savedPaths.equals("")) {
			int start = 0;
			int more = 1;
			while (more != 0) {
				// Example: "a|?|b|?|" gives [a, b]. For "a|?|b", only a is added, because text
				// after the last separator is not read.
				int end = savedPaths.indexOf("|?|", start);
				if (end > -1) {
					protectedDirs.add(savedPaths.substring(start, end));
					start = end + 3;
					if (start >= savedPaths.length())
						more = 0;
				} else
					more = 0;
			}
		}
		closeButton = (ImageView) view
				.findViewById(R.id.view_successdialog_closebtn);
		closeButton.setOnClickListener(new DismissClickListener(this));
		pathText = (TextView) view.findViewById(R.id.view_folderpathtext);
		pathText.setText(currentDir.getPath());
		RelativeLayout parent = (RelativeLayout) view
				.findViewById(R.id.view_folderparent);
		parent.setOnClickListener(new ParentClickListener(this));
		folderList = (ListView) view.findViewById(R.id.view_folderlist);
		// The adapter's constructor loads subfolders at once, so currentDir has to be set before
		// this line.
		folderAdapter = new FolderListAdapter(this, context);
		folderList.setAdapter(folderAdapter);
		folderList.setOnItemClickListener(new FolderItemClickListener(this));
		Button saveBtn = (Button) view.findViewById(R.id.view_savefolderbtn);
		saveBtn
				.setOnClickListener(new SaveFolderClickListener(this, listener));
		this.setContentView(view);
		this.show();
	}

	public void sortFolders(List<File> folders) {
		if (folders != null && folders.size() > 0) {
			// Collator rules for the China locale give the usual Chinese ordering of names.
			RuleBasedCollator collator = (RuleBasedCollator) Collator
					.getInstance(Locale.CHINA);
			// This range covers the basic block of CJK unified ideographs, so a single Chinese
			// character puts a name in the first group.
			Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]");
			Collections.sort(folders, new FileNameComparator(this, pattern,
					collator));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back at the top level closes the dialog. Anywhere else it goes up one level and
			// restores the row selected before.
			if (currentDir.equals(storageParent))
				this.dismiss();
			else {
				currentDir = currentDir.getParentFile();
				pathText.setText(currentDir.getPath());
				folderAdapter.loadFolder(-1);
			}
			break;
		}
		return false;
	}
}
