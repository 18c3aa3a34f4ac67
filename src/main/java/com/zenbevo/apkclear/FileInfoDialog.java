/*
 * Dialog showing one file or folder's type, name, parent path, modification time and size. For a
 * folder, showInfo shows a placeholder and startCounting hands the work to an InfoSizeThread.
 * calculateSize sums sizes recursively and tallies the folder's direct children by extension in
 * typeCounts, which showTypeCounts then lists. Sizes of folders under the storage root are read
 * from and added to the list passed to showInfo, so that list is shared state. The back key sets
 * cancelled, which stops the walk at the next child.
 */
package com.zenbevo.apkclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FileInfoDialog extends Dialog {
	/**
	 * calculateSize reads this before each child; once it is true every level of the walk stops
	 * and returns a partial sum.
	 */
	boolean cancelled;
	ScrollView scrollView;
	LinearLayout listContainer;
	TextView emptyLabel;
	Button closeButton;
	TextView typeLabel;
	TextView nameLabel;
	TextView countLabel;
	TextView pathLabel;
	TextView sizeLabel;
	TextView timeLabel;
	FileEntry info;
	Context context;
	/**
	 * The caller's list from showInfo; calculateSize searches it for cached folder sizes and
	 * appends new ones, so the caller's list grows.
	 */
	List items;
	/**
	 * Null until the first calculateSize call, which also fixes scanDir; only children of scanDir
	 * are tallied here, keyed by extension or by one of two fixed labels.
	 */
	Map typeCounts;
	File scanDir;
	/**
	 * rootPath is fixed when the dialog is built and is the reference for the cache test in
	 * calculateSize.
	 */
	File storageRoot = Environment.getExternalStorageDirectory();
	String rootPath = storageRoot.getPath();

	public FileInfoDialog(Context context) {
		super(context);
		this.context = context;
	}

	public int dp2px(float dpValue) {
		//如果不是浮点型, 记得在dpValue后面加个f
		float scale = this.context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel: density 1.5 and 45dp give 67.5, plus 0.5 is 68
		// after truncation.
		return (int) (dpValue * scale + 0.5f);
	}

	// Sums the size of a folder recursively; file types are only counted for the folder of the first call.
	public long calculateSize(File folder) {
		long totalSize=0;
		long subFileSize;
		
		File[] sons = folder.listFiles();

		// Only the outermost call finds typeCounts null, so the folder passed first stays scanDir
		// for the whole walk.
		if (this.typeCounts == null) {
			this.scanDir = folder;
			this.typeCounts = new HashMap();
		}

		// listFiles returns null for a non-folder or on an I/O error, and such a folder counts as
		// size 0.
		if (sons == null) {
			return totalSize;
		}

		// Types already counted in this folder, separated by "|"
		String typeNames = "";
		int i = 0;
		while (i < sons.length){
			if (cancelled) {
				break;
			}

			if (sons[i].isDirectory()) {
				long size = -1;
				// Sizes of folders directly below the storage root are cached in the item list
				if (this.rootPath.contains(sons[i].getParent())) {
					for (int k=0; k < this.items.size();k++) {
						if (((FileEntry)this.items.get(k)).file.equals(sons[i])) {
							size = ((FileEntry)this.items.get(k)).totalSize;
							break;
						}
					}
				}

				// A cached size of 0 still counts as a hit; -1 means not found and forces the
				// recursive walk.
				if (size >= 0) {
					subFileSize = size;
				} else {
					subFileSize = calculateSize(sons[i]);
					if (this.rootPath.contains(sons[i].getParent())) {
						FileEntry item = new FileEntry();
						item.file = sons[i];
						item.totalSize = subFileSize;
						this.items.add(item);
					}
				}
				totalSize += subFileSize;

				// Folder children are counted only at the top level; the first one adds the marker
				// to typeNames so later ones increment the count.
				if (typeNames.contains("Directory") && this.scanDir.equals(folder)) {
					this.typeCounts.put("文件夹", Integer.valueOf(((Integer)this.typeCounts.get("文件夹")).intValue() + 1));
				} else if (this.scanDir.equals(folder)) {
					typeNames = typeNames + "Directory|";
					this.typeCounts.put("文件夹", Integer.valueOf(1));
				}
			} else {
				totalSize += sons[i].length();

				String type = getFileExtension(sons[i].getName()).toLowerCase();
				if (type.equals("")) {
					type = "无扩展名";
				}
				// Wrapping in bars makes matches whole: with typeNames "apk|txt|", "|apk|txt|"
				// contains "|txt|", but a type "xt" does not match "|xt|".
				if (("|" + typeNames).contains("|" + type + "|") && this.scanDir.equals(folder)) {
					this.typeCounts.put(type, Integer.valueOf(((Integer)this.typeCounts.get(type)).intValue() + 1));
				} else if (this.scanDir.equals(folder)) {
					typeNames = typeNames + type + "|";
					this.typeCounts.put(type, Integer.valueOf(1));
				}
			}
	
			i++;
		}

		return totalSize;
	}
	
	/**
	 * Worked examples: 500 gives 500B, 1536 gives 1.5KB, and 3145728 gives 3072 KB and then 3MB;
	 * MB is the largest unit, so 5 GB shows as 5120MB.
	 */
	public String formatSize(long sizeB) {
		float size = 1;
		String unit = "B";
		DecimalFormat format = new DecimalFormat("0.##");
 
		if (sizeB >= 1024) {
			size = sizeB / (float) 1024;
			unit = "KB";
		} else {
			size = sizeB;
		}
		if (size >= 1024) {
			size /= 1024;
			unit = "MB";
		}
		return format.format(size) + unit;
	}
	
	// Returns the extension without the dot, or "" when it is missing or longer than four characters
	public String getFileExtension(String theNameStr) {
		if (theNameStr == null) {
			return "";
		}

		int idx = theNameStr.lastIndexOf(".");
		String ext;
		// Examples: report.pdf gives pdf; .bashrc gives empty because idx is 0; file. gives empty;
		// a.backup gives empty because 8 minus 1 is 7.
		if (idx > 0 && theNameStr.length() - idx < 6 && idx + 1 != theNameStr.length()) {
			ext = theNameStr.substring(idx + 1);
		} else  {
			ext = "";
		}
		return ext;
	}
	
	/**
	 * cancelled is cleared here; otherwise a dialog backed out of once would end every new walk at
	 * once.
	 */
	public void startCounting() {
		this.cancelled = false;
		InfoSizeThread thread = new InfoSizeThread(this);
		thread.start();
	}

	public void showInfo(FileEntry fileEntry, List listItems, boolean calculateNow) {

		// Features must be requested before setContentView, so showInfo can succeed only once per
		// dialog instance.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		
		View view = getLayoutInflater().inflate(R.layout.info_dialog, null);
		this.info = fileEntry;
		this.items = listItems;
		
		this.closeButton = (Button) view.findViewById(R.id.closeButton);
		this.closeButton.setOnClickListener(new DialogCancelListener(this));

		setContentView(view);
		// The dialog is shown before the null check, so a null entry still opens a dialog with a
		// working close button but leaves the label fields unset.
		show();

		if (fileEntry == null) {
			return;
		}
		
		this.typeLabel = (TextView) view.findViewById(R.id.typeLabel);
		this.nameLabel = (TextView) view.findViewById(R.id.nameLabel);
		this.countLabel = (TextView) view.findViewById(R.id.countLabel);
		this.pathLabel = (TextView) view.findViewById(R.id.pathLabel);
		this.sizeLabel = (TextView) view.findViewById(R.id.sizeLabel);
		this.timeLabel = (TextView) view.findViewById(R.id.timeLabel);
		this.emptyLabel = (TextView) view.findViewById(R.id.emptyLabel);

		this.scrollView = (ScrollView) view.findViewById(R.id.scrollView);
		this.listContainer = ((LinearLayout) view.findViewById(R.id.listContainer));

		if (fileEntry.file.isDirectory()) {
			this.typeLabel.setText(R.string.type_Dir);
		} else {
			this.typeLabel.setText(R.string.type_File);
		}

		this.nameLabel.setText(fileEntry.file.getName());

		if (fileEntry.file.isDirectory()) {
			this.countLabel.setText(R.string.calculating_dir_3);

			if (calculateNow) {
				startCounting();
			}
		} else {
			String itemCountTag = context.getString(R.string.item_count);
			this.countLabel.setText(fileEntry.itemCount + itemCountTag);
			this.sizeLabel.setText(formatSize(fileEntry.size));
		}

		// For a file directly under /, the parent is "/", and appending another slash would give
		// "//".
		if (fileEntry.file.getParent().equals("/")) {
			this.pathLabel.setText("/");
		} else {
			this.pathLabel.setText(fileEntry.file.getParent() + "/");
		}

		this.timeLabel.setText(FileUtils.formatDate(Long.valueOf(fileEntry.lastModified)));
	}

	/**
	 * Requires showInfo with a non-null entry and a finished calculateSize, because it reads the
	 * view fields and typeCounts.
	 */
	void showTypeCounts() {
		this.listContainer.setVisibility(View.VISIBLE);

		if (this.typeCounts.size() == 0) {
			this.emptyLabel.setText(R.string.btn_dir_empty);
		} else {

			// Past 8 types the scroll area is fixed at 130dp, so the dialog does not grow with the
			// list.
			if (this.typeCounts.size() > 8) {
				this.scrollView.getLayoutParams().height = dp2px(130);
			}

			TextView typeNameText;
			TextView fileCountText;
			View header = getLayoutInflater().inflate(R.layout.info_list_item, null);
			typeNameText = (TextView) header.findViewById(R.id.typeNameText);
			typeNameText.setText(R.string.table_header_type_name);
			fileCountText = (TextView) header.findViewById(R.id.fileCountText);
			fileCountText.setText(R.string.table_header_file_count);
			this.listContainer.addView(header);

			// Rows follow HashMap iteration order, so the types are not sorted.
			Iterator iterator = this.typeCounts.entrySet().iterator();

			while (iterator.hasNext()) {
				Map.Entry _item = (Map.Entry) iterator.next();
				String name = (String) _item.getKey();
				Integer count = (Integer) _item.getValue();

				View view = getLayoutInflater().inflate(R.layout.info_list_item, null);
				typeNameText = (TextView) view.findViewById(R.id.typeNameText);
				typeNameText.setText(name);

				fileCountText = (TextView) view.findViewById(R.id.fileCountText);
				String tag_item_st = context.getString(R.string.tag_item);
				fileCountText.setText(count + tag_item_st);

				this.listContainer.addView(view);
			}
		}
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// cancelled is set before cancel, so a running size walk stops too.
				this.cancelled = true;
				cancel();
				break;
		}

		return false;
	}
	
	public Handler handler = new ScanResultHandler(this);
	
}
