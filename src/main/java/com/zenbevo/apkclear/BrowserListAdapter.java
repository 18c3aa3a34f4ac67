/*
 * Binds the browser dialog's current folder listing to list rows and starts new listings.
 * startScan stops any running FileUtils scan and launches BrowserScanThread. Its result arrives
 * through BrowserScanHandler, which replaces dialog.files and calls refresh, so count always
 * matches the last list given to refresh or the constructor. getView draws folder rows with their
 * file count, APK rows with their app icon and other files with a scaled-down thumbnail, keeping
 * large thumbnails in dialog.iconList. The dialog's selectionMode and settings decide which
 * controls and colours each row shows.
 */
package com.zenbevo.apkclear;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Adapter over dialog.files that always adds one footer row after the entries. Thumbnails and
 * APK icons are loaded on the calling thread while rows are bound.
 */
class BrowserListAdapter extends BaseAdapter {
	final FileBrowserDialog dialog;
	final float density;

	/**
	 * Holds the size of dialog.files as last seen. Only the constructor and refresh update it, so
	 * a new list is not drawn until refresh runs.
	 */
	int count = 0;
	/**
	 * It is created in the constructor, so it handles messages on the thread that built the
	 * adapter. BrowserScanThread posts its result here.
	 */
	Handler handler; // 消息处理器
	String sizeLabel; // 文件夹大小标签关键字
	LayoutInflater inflater; // 视图布局加载器
	int thumbWidth; // 要缩放的缩略图宽度(像素)
	int thumbHeight; // 要缩放的缩略图高度(像素)

	public BrowserListAdapter(FileBrowserDialog dialog, Context context) {
		this.dialog = dialog;

		// Density converts dp to pixels: 50x40 dp at density 2.0 gives a 100x80 px thumbnail.
		density = dialog.context.getResources().getDisplayMetrics().density;
		thumbWidth = dpToPx(50);
		thumbHeight = dpToPx(40);
		handler = new BrowserScanHandler(this);
		sizeLabel = dialog.context.getString(R.string.size_label);
		// files may still be null at this point; getCount then returns 0.
		if (dialog.files != null)
			count = dialog.files.size();
		inflater = (LayoutInflater) dialog.getLayoutInflater();
	}

	private int calcInSampleSize(BitmapFactory.Options options, int reqWidth,
			int reqHeight) {
		double width = options.outWidth;
		double height = options.outHeight;
		int heightRatio1;
		// reqHeight is treated as a target pixel area, not a height. A 1000x800 source with area
		// 8000 gives sqrt(800000 / 8000) = 10. A value of -1 turns either limit off.
		if (reqHeight == -1)
			heightRatio1 = 1;
		else
			heightRatio1 = (int) Math.ceil(Math.sqrt(width * height / reqHeight));
		int heightRatio2;
		// When reqWidth is -1, both branches below return heightRatio1.
		if (reqWidth == -1)
			heightRatio2 = 128;
		else
			heightRatio2 = (int) Math.min(Math.floor(width / reqWidth),
					Math.floor(height / reqWidth));
		// With both limits set, the result is the larger ratio: 1000x800 with width 100 and area
		// 8000 gives max(10, 8) = 10. An image narrower than reqWidth gives a width ratio of 0,
		// and then heightRatio1 wins.
		int inSampleSize;
		if (heightRatio2 >= heightRatio1)
			if (reqHeight == -1 && reqWidth == -1)
				inSampleSize = 1;
			else if (reqWidth == -1)
				inSampleSize = heightRatio1;
			else
				inSampleSize = heightRatio2;
		else
			inSampleSize = heightRatio1;
		return inSampleSize;
	}

	public int dpToPx(float dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel: 50 dp at 1.5 gives 75.5, which
		// becomes 75.
		int value = (int) ((dp * this.density) + 0.5F);
		return value;
	}

	/**
	 * 计算用于缩略图解码器的压缩倍数
	 */
	public int getSampleSize(BitmapFactory.Options options, int reqWidth,
			int reqHeight) {
		// A ratio of 8 or less is rounded up to a power of two (3 → 4, 5 → 8, 0 or 1 → 1). A
		// larger ratio is rounded up to a multiple of 8 (10 → 16).
		int testSampleSize = calcInSampleSize(options, reqWidth, reqHeight);
		int actualSampleSize;
		if (testSampleSize <= 8)
			for (actualSampleSize = 1; actualSampleSize < testSampleSize; actualSampleSize <<= 1)
				;
		else
			actualSampleSize = 8 * ((testSampleSize + 7) / 8);
		return actualSampleSize;
	}

	/**
	 * 格式化文件大小字符串
	 */
	public String formatSize(long size) {
		// Only B, KB and MB are used, with at most two decimals: 1536 → "1.5KB". Sizes of 1 GB or
		// more stay in MB: 2147483648 → "2048MB".
		String unit = "B";
		// The pattern drops trailing zeros, so 1024 gives "1KB", not "1.00KB".
		DecimalFormat fmt = new DecimalFormat("0.##");
		float curSize = size;
		if (size >= 1024) {
			curSize = size / (float) 1024;
			unit = "KB";
		}
		if (curSize >= 1024) {
			curSize = curSize / (float) 1024;
			unit = "MB";
		}

		return fmt.format(curSize) + unit;
	}

	/**
	 * 获取文件扩展名
	 */
	public String getExtension(String path) {
		String extension;

		if (path == null) {
			extension = "";
		} else {
			// Takes the last dot of the file name. That dot must not be the name's first or last
			// character, and at most 4 characters may follow it: "a.jpeg" → "jpeg",
			// "a.tar.gz" → "gz", "a.backup" → "", "x.d/readme" → "".
			int len = path.lastIndexOf(".");
			if (len > path.lastIndexOf("/") + 1 && path.length() - len < 6 && len + 1 != path.length())
				extension = path.substring(len + 1);
			else
				extension = "";
		}
		return extension;
	}

	/**
	 * 刷新适配器数据
	 */
	public void refresh() {
		Log.i("listdatasize",":"+(dialog.files != null ? dialog.files.size() : 0));
		if (dialog.files != null)
			count = dialog.files.size();
		notifyDataSetChanged();
	}

	/**
	 * 缓存文件缩略图到图标列表中
	 */
	public void cacheThumb(Bitmap icon, String path, int index) {
		// index is the slot the caller found for this path, or -1. A new entry is appended unless
		// that slot still holds the same path; then only its bitmap is replaced.
		if (index == -1
				|| !path.equals(dialog.iconList.get(index).label)) {
			dialog.iconList.add(new IconData(dialog, icon, path));
		} else
			dialog.iconList.get(index).icon = icon;
	}

	public void startScan(File folder) {
		// These flags and the FileUtils state are set before the thread starts. The scan result
		// comes back to BrowserScanHandler as message 2.
		dialog.cancelled = true;
		dialog.titleView.setText(R.string.scanning_title);
		dialog.finished = false;
		// This stops any listing in progress. The new thread's prepareScan clears the flag again
		// before it lists.
		FileUtils.cancelScan();

		/**
		 * ★开始扫描指定文件夹★
		 */
		dialog.folderThread = new BrowserScanThread(this, folder);
		dialog.folderThread.start();
	}
   
	/**
	 * 装载文件缩略图(如不存在或不是图像则返回null)
	 */
	public Bitmap loadThumbnail(File file) {
		// Files over 15 MB are never decoded. From 0.5 to 15 MB the bitmap is cached in iconList
		// by path. Smaller files are decoded again on every call.
		Float sizeMB = file.length() / (float) (1024 * 1024);
		if (sizeMB > 15)
			return null;

		Bitmap thumb = null;
		String path = file.getPath();

		try {
			if (dialog.iconList == null)
				dialog.iconList = new ArrayList<>();
			int index = -1;
			boolean onCache = false;
			if (sizeMB > 0.5) {// 大于500KB的图像启用缓存
				onCache = true;
				int position = 0;
				// A cached bitmap is returned only if it exists and is not recycled. Otherwise the
				// last slot matching the path is remembered so cacheThumb can refill it.
				for (IconData cache : dialog.iconList) {
					if (path.equals(cache.label) && cache.icon != null
							&& !cache.icon.isRecycled())
						return cache.icon;
					if (path.equals(cache.label))
						index = position;
					position++;
				}
			}

			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the dimensions. The second decodes using a sample size
			// computed from them, with the thumbnail area passed in the height argument.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);// 载入图像源信息但不进行解码
			// reqWidth -1 turns the width limit off, so only the area decides. At 100x80 px a
			// 2000x1600 photo gives sqrt(3200000 / 8000) = 20, which getSampleSize rounds up to
			// 24.
			options.inSampleSize = getSampleSize(options, -1,
					thumbWidth * thumbHeight);
			options.inJustDecodeBounds = false;
			thumb = BitmapFactory.decodeFile(path, options);// 得到缩放后的图像

			// decodeFile returns null for files it cannot decode as images, so those rows keep the
			// generic icon and nothing is cached.
			if (thumb == null)
				return null;
			if (onCache) {// 加入内存缓存
				cacheThumb(thumb, path, index);
			}
		} catch (Exception e) {
			// Any decoding failure gives null, so the row falls back to the generic file icon.
			thumb = null;
		}

		return thumb;
	}

	@Override
	public int getCount() {
		if (dialog.files == null)
			return 0;
		// The extra row is the footer. It exists even when the list is empty, but not when files
		// is null.
		return count + 1;
	}

	@Override
	public Object getItem(int position) {
		// Rows are known only by position. Listeners read the file from the BrowserViewHolder kept
		// in the row's tag.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		BrowserViewHolder holder;
		// Footer views are tagged with a String and cannot serve as item rows, so a new item view
		// is inflated instead.
		if (view == null || view.getTag().equals("footer")) {
			holder = new BrowserViewHolder(dialog);
			view = inflater.inflate(R.layout.view_filelist_item2, null);
			holder.thumbLayout = (LinearLayout) view
					.findViewById(R.id.view_thumblayout);
			holder.extLabel = (TextView) view
					.findViewById(R.id.view_extlabel);
			holder.dirLabel = (TextView) view.findViewById(R.id.view_dirlabel);
			holder.sizeText = (TextView) view.findViewById(R.id.view_sizetext);
			holder.indexText = (TextView) view
					.findViewById(R.id.view_itemindex);
			
			holder.infoText = (TextView) view.findViewById(R.id.view_infotext);
			holder.deleteButton = (Button) view
					.findViewById(R.id.view_deletebtn);
			// The delete listener is bound once per inflated view and keeps this holder.
			holder.deleteButton
					.setOnClickListener(new DeleteClickListener(this, holder));
			view.setTag(holder);
		} else
			holder = (BrowserViewHolder) view.getTag();
		// The last position always inflates a new footer view, and the holder prepared above goes
		// unused.
		if (getCount() == position + 1){
			view = inflater.inflate(R.layout.view_filelist_footer, null);
			TextView textview = (TextView) view.findViewById(R.id.filelist_footer_text);
			// Language 1, a Chinese locale, picks Clear_up; any other locale picks All_cleaning.
			int lan = FileUtils.getLanguage() ; 
			if(lan == 1){
				textview.setText(R.string.Clear_up) ;
			}else{
				textview.setText(R.string.All_cleaning) ;
			}
			view.setTag("footer");
		}else{

		holder.position = position;

		holder.file = ((FileEntry) dialog.files.get(position)).file;
		holder.sizeText.setText(sizeLabel
				+ FileUtils.formatSize(((FileEntry) dialog.files
						.get(position)).totalSize));
		// The index shown to the user starts at 1.
		holder.indexText.setText(position + 1 + "");

		// Making the button not focusable lets a tap on the rest of the row still reach the list's
		// item click listener.
		if (dialog.selectionMode) {
			holder.deleteButton.setVisibility(View.VISIBLE);
			holder.deleteButton.setFocusable(false);
		} else
			holder.deleteButton.setVisibility(View.GONE);

		// View modes 3 and 4 colour the size text green; all other modes use grey.
		if (dialog.settings.sortType == 3
				|| dialog.settings.sortType == 4)
			holder.sizeText.setTextColor(0xFF5EAC0B);
		else
			holder.sizeText.setTextColor(0xFFA1A3A6);
		// Folders get the folder background, and infoText shows their file count from length.
		if ((((FileEntry) dialog.files.get(position)).file).isDirectory()) {
			holder.thumbLayout
					.setBackgroundResource(R.drawable.folder_icon);
			holder.dirLabel.setVisibility(View.VISIBLE);
			holder.dirLabel.setText(holder.file.getName());
			// Clearing extLabel removes any extension left over from a file row this recycled view
			// showed before.
			holder.extLabel.setText("");
			// totalSize为-1时不显示文件夹大小
			if (((FileEntry) dialog.files.get(position)).totalSize == -1)
				holder.infoText.setText("文件夹   含"
						+ ((FileEntry) dialog.files.get(position)).length
						+ "个文件");
			else
				holder.infoText.setText("文件夹   含"
						+ ((FileEntry) dialog.files.get(position)).length
						+ "个文件" + "  "
						+ formatSize(((FileEntry) dialog.files.get(position)).totalSize));
		} else {
			// getExtension returns an empty string for a missing or long extension, so such files
			// show no label text.
			String ext = getExtension(((FileEntry) dialog.files.get(position)).file
					.getPath());
			// APK files show their embedded app icon whether or not showThumbnails is set.
			if (ext.toLowerCase().equals("apk")) {// 为APK文件提取其内部的应用程序图标
				Drawable appIcon = dialog
						.loadApkIcon(((FileEntry) dialog.files.get(position)).file
								.getPath());
				if (appIcon != null) {
					holder.thumbLayout.setBackgroundDrawable(appIcon);
					holder.extLabel.setText("");
				} else {
					holder.thumbLayout
							.setBackgroundResource(R.drawable.file_icon);
					holder.extLabel.setText(ext);
				}
			} else if (!dialog.settings.showPic) {// 关闭了缩略图显示
				holder.thumbLayout
						.setBackgroundResource(R.drawable.file_icon);
				// The extension is drawn over the generic icon, so a file with no thumbnail still
				// shows its type.
				holder.extLabel.setText(ext);
			} else { // 装载文件缩略图
				Bitmap thumb = this.loadThumbnail(holder.file);
				if (thumb != null) {
					BitmapDrawable bmd = new BitmapDrawable(thumb);
					holder.thumbLayout.setBackgroundDrawable(bmd);
					holder.extLabel.setText("");
				} else {
					holder.thumbLayout
							.setBackgroundResource(R.drawable.file_icon);
					holder.extLabel.setText(ext);
				}
			}

			// dirLabel is hidden again in case this view last showed a folder.
			holder.dirLabel.setVisibility(View.GONE);
			holder.infoText.setText(((FileEntry) dialog.files.get(position)).file
					.getName()
					+ "   "
					+ formatSize(((FileEntry) dialog.files.get(position)).length));
		}
		}
		return view;
	}
}
