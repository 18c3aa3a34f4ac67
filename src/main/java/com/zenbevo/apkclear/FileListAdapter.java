/*
 * List adapter that renders the activity's foundFolders as rows, reads each FileEntry by position
 * and writes check state back through ItemCheckChangeListener. getView recycles views through
 * ViewHolder tags and colors rows by whether the file exists and by sortType. It marks entries
 * that have state 1 or match excludedFiles. Folders show a file count and size, APK files get
 * icons through IconHelper, and other files get a downscaled thumbnail when showPic is set, or
 * else an extension label. Thumbnails are decoded in two passes with a sample size from
 * computeSampleSize, and those from files over 0.5 MB are kept in bitmapCache.
 */
package com.zenbevo.apkclear;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;
import com.zenbevo.apkclear.utils.IconHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FileListAdapter extends BaseAdapter {
    final LocalScanActivity activity;
    /**
     * Created lazily. cacheBitmap adds ThumbnailEntry items to it and loadThumbnail searches it
     * linearly by path.
     */
    List bitmapCache;
    IconHelper iconHelper;
    LayoutInflater inflater;
    /**
     * Prefix for the size text in each row, loaded once from resources.
     */
    String sizeLabel;
    /**
     * thumbWidth and thumbHeight are 50 by 40 dp in pixels, and their product is the pixel budget
     * passed to computeSampleSize.
     */
    int thumbHeight;
    int thumbWidth;
    /**
     * Text color applied to every label of a row whose file no longer exists.
     */
    int placeholderColor = -47872;

    public FileListAdapter(LocalScanActivity activity, Context context) {
        this.activity = activity;
        this.thumbWidth = activity.dpToPx(50.0f);
        this.thumbHeight = activity.dpToPx(40.0f);
        this.sizeLabel = activity.getString(R.string.folder_size_label);
        this.inflater = LayoutInflater.from(context);
        // The Handler is bound to the constructing thread's looper, so IconHelper can post work
        // back to that thread.
        Handler handler = new Handler();
        this.iconHelper = new IconHelper(context);
        this.iconHelper.setHandler(handler);
    }

    /**
     * i is a minimum side length and i2 a maximum pixel count, and -1 disables either. ceil is the
     * smallest factor that brings width*height under i2, and floor is the largest factor that
     * keeps both sides at least i. Example with i=-1, i2=2000 and a 400x300 image: ceil =
     * ceil(sqrt(120000/2000)) = ceil(7.75) = 8 and floor = 128, so 8 is returned.
     */
    private int calcSampleSize(BitmapFactory.Options options, int i, int i2) {
        double d = (double) options.outWidth;
        double d2 = (double) options.outHeight;
        int ceil = i2 == -1 ? 1 : (int) Math.ceil(Math.sqrt((d * d2) / ((double) i2)));
        int floor = i == -1 ? 128 : (int) Math.min(Math.floor(d / ((double) i)), Math.floor(d2 / ((double) i)));
        // When the side limit allows less reduction than the pixel limit needs, the pixel limit
        // wins.
        if (floor < ceil) {
            return ceil;
        }
        // If both limits are -1 this gives 1. If only i2 is set it gives ceil, otherwise floor.
        return (i2 != -1 || i != -1) ? i == -1 ? ceil : floor : 1;
    }

    /**
     * Rounds the raw factor up to a power of two when it is 8 or less, and up to a multiple of 8
     * above that. Examples: 3 gives 4, 5 gives 8, 9 gives 16, 17 gives 24; a raw factor of 0 or
     * less gives 1.
     */
    public int computeSampleSize(BitmapFactory.Options options, int i, int i2) {
        int calcSampleSize = calcSampleSize(options, i, i2);
        if (calcSampleSize <= 8) {
            int i3 = 1;
            while (i3 < calcSampleSize) {
                i3 <<= 1;
            }
            return i3;
        }
        return ((calcSampleSize + 7) / 8) * 8;
    }

    @Override
    public int getCount() {
        return this.activity.foundFolders == null ? 0 : this.activity.foundFolders.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null here and 0 from getItemId for every row, so the click listeners read row
        // data through the view's ViewHolder instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row view is inflated, and its children cached in a ViewHolder, only when there is
        // no view to recycle. The checkbox listener is attached once per holder and reads
        // holder.position when the event fires.
        if (view == null) {
            viewHolder = new ViewHolder(this.activity);
            view = this.inflater.inflate(R.layout.file_item, null);
            viewHolder.container = (LinearLayout) view.findViewById(R.id.icon_container);
            viewHolder.nameView = (TextView) view.findViewById(R.id.file_name);
            viewHolder.sizeView = (TextView) view.findViewById(R.id.file_path);
            viewHolder.dateView = (TextView) view.findViewById(R.id.select_total_size);
            viewHolder.countView = (TextView) view.findViewById(R.id.file_size);
            viewHolder.typeView = (TextView) view.findViewById(R.id.file_sha1);
            viewHolder.icon = (ImageView) view.findViewById(R.id.file_icon);
            viewHolder.checkBox = (CheckBox) view.findViewById(R.id.file_checked);
            viewHolder.checkBox.setOnCheckedChangeListener(new ItemCheckChangeListener(this, viewHolder));
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // position and file are rewritten on every bind, because a recycled holder still carries
        // the previous row.
        viewHolder.position = i;
        viewHolder.file = ((FileEntry) this.activity.foundFolders.get(i)).file;
        String itemPath = getItemPath(i, 1);
        // setChecked can fire ItemCheckChangeListener, which writes the value back to the entry.
        // position is set above first so that the write reaches this row.
        viewHolder.checkBox.setChecked(((FileEntry) this.activity.foundFolders.get(i)).checked);
        viewHolder.dateView.setText(new StringBuilder(String.valueOf(this.sizeLabel)).append(FileUtils.formatSize(Long.valueOf(((FileEntry) this.activity.foundFolders.get(i)).size))).toString());
        // The row number shown is 1-based.
        viewHolder.typeView.setText("" + (i + 1));
        // A missing file gets the placeholder color on every label, a hidden checkbox (8 is
        // View.GONE) and the hint icon (0 is View.VISIBLE).
        if (!viewHolder.file.exists()) {
            viewHolder.dateView.setTextColor(this.placeholderColor);
            viewHolder.sizeView.setTextColor(this.placeholderColor);
            viewHolder.nameView.setTextColor(this.placeholderColor);
            viewHolder.countView.setTextColor(this.placeholderColor);
            viewHolder.checkBox.setVisibility(8);
            viewHolder.icon.setVisibility(0);
            viewHolder.icon.setImageResource(R.drawable.hint);
        } else {
            // sortType 3 and 4 use a different color for this text.
            if (this.activity.scanSettings.sortType != 3 && this.activity.scanSettings.sortType != 4) {
                viewHolder.dateView.setTextColor(-6184026);
            } else {
                viewHolder.dateView.setTextColor(-10572789);
            }
            viewHolder.sizeView.setTextColor(-2058682238);
            viewHolder.nameView.setTextColor(-9144196);
            viewHolder.countView.setTextColor(-9144196);
            viewHolder.checkBox.setVisibility(0);
            // State 1 rows get the ignored icon. Any other state is reset to 0 and rechecked
            // against excludedFiles on every bind, becoming 2 on a match.
            if (((FileEntry) this.activity.foundFolders.get(i)).state != 1) {
                viewHolder.icon.setVisibility(8);
                ((FileEntry) this.activity.foundFolders.get(i)).state = 0;
                // An entry matches when its path contains an excluded path followed by a slash,
                // e.g. excluded /sdcard/a matches /sdcard/a/b.apk but not /sdcard/ab.apk. The loop
                // stops at the first match.
                Iterator it = this.activity.excludedFiles.iterator();
                while (it.hasNext()) {
                    if (((FileEntry) this.activity.foundFolders.get(i)).file.getPath().contains(new StringBuilder(String.valueOf(((File) it.next()).getPath())).append("/").toString())) {
                        viewHolder.icon.setVisibility(0);
                        viewHolder.icon.setImageResource(R.drawable.dialog_ban);
                        // Unchecking here also clears checked on the entry through the checkbox
                        // listener.
                        viewHolder.checkBox.setChecked(false);
                        viewHolder.checkBox.setVisibility(8);
                        ((FileEntry) this.activity.foundFolders.get(i)).state = 2;
                        break;
                    }
                }
            } else {
                viewHolder.icon.setVisibility(0);
                viewHolder.icon.setImageResource(R.drawable.file_ignored);
                viewHolder.checkBox.setChecked(false);
                viewHolder.checkBox.setVisibility(8);
            }
        }
        if (((FileEntry) this.activity.foundFolders.get(i)).kind.equals("directory")) {
            viewHolder.container.setBackgroundResource(R.drawable.folder);
            // A folder row shows its full path and an empty name field.
            viewHolder.sizeView.setText(itemPath);
            viewHolder.nameView.setText("");
            // size -1 leaves the size out of the label, which then shows only the file
            // count.
            if (((FileEntry) this.activity.foundFolders.get(i)).size == -1) {
                viewHolder.countView.setText("文件夹  含" + ((FileEntry) this.activity.foundFolders.get(i)).length + "个文件");
            } else {
                // For example, length 12 and size 2048 produce a label with 12 files and "2KB".
                viewHolder.countView.setText("文件夹  含" + ((FileEntry) this.activity.foundFolders.get(i)).length + "个文件  " + formatSize(((FileEntry) this.activity.foundFolders.get(i)).size));
            }
        } else {
            String extension = getExtension(((FileEntry) this.activity.foundFolders.get(i)).file.getPath());
            Bitmap thumbnail;
            BitmapDrawable bitmapDrawable;
            if (extension.toLowerCase().equals("apk")) {
                // hasApkIcon decides whether the generic file look is set first, and bindApkIcon
                // receives the same flag and views in either case.
                boolean hasApkIcon = this.iconHelper.hasApkIcon(((FileEntry) this.activity.foundFolders.get(i)).file.getPath());
                if (!hasApkIcon) {
                    viewHolder.container.setBackgroundResource(R.drawable.folder_file);
                    viewHolder.nameView.setText(extension);
                    viewHolder.countView.setText(new StringBuilder(String.valueOf(((FileEntry) this.activity.foundFolders.get(i)).file.getName())).append("   ").append(formatSize(((FileEntry) this.activity.foundFolders.get(i)).length)).toString());
                }
                this.iconHelper.bindApkIcon((FileEntry) this.activity.foundFolders.get(i), viewHolder.container, viewHolder.nameView, viewHolder.countView, hasApkIcon);
            } else if (this.activity.scanSettings.showPic) {
                viewHolder.countView.setText(new StringBuilder(String.valueOf(((FileEntry) this.activity.foundFolders.get(i)).file.getName())).append("   ").append(formatSize(((FileEntry) this.activity.foundFolders.get(i)).length)).toString());
                thumbnail = loadThumbnail(viewHolder.file);
                if (thumbnail != null) {
                    bitmapDrawable = new BitmapDrawable(thumbnail);
                    viewHolder.container.setBackgroundDrawable(bitmapDrawable);
                    viewHolder.nameView.setText("");
                } else {
                    viewHolder.container.setBackgroundResource(R.drawable.folder_file);
                    // The label is the extension of the full path, e.g. /sdcard/x.png gives png.
                    viewHolder.nameView.setText(getExtension(itemPath));
                }
            } else {
                viewHolder.countView.setText(new StringBuilder(String.valueOf(((FileEntry) this.activity.foundFolders.get(i)).file.getName())).append("   ").append(formatSize(((FileEntry) this.activity.foundFolders.get(i)).length)).toString());
                viewHolder.container.setBackgroundResource(R.drawable.folder_file);
                viewHolder.nameView.setText(getExtension(itemPath));
            }
            // The path text is set for every non-folder row after its branch has run.
            viewHolder.sizeView.setText(getItemPath(i, 1));
        }
        return view;
    }

    /**
     * Returns "" for null, no dot in the file name, a leading or trailing dot, or a suffix of 5+
     * characters. Example: "a.jpeg" gives "jpeg", "a.abcde" gives "", "x.d/readme" gives "".
     */
    public String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int dotIndex = path.lastIndexOf(".");
        // A missing dot gives -1, which is never above lastIndexOf("/") + 1, so it also returns
        // "".
        return (dotIndex <= path.lastIndexOf("/") + 1 || path.length() - dotIndex >= 6 || dotIndex + 1 == path.length()) ? "" : path.substring(dotIndex + 1);
    }

    /**
     * mode 1 gives the full path; any other value gives the parent folder with a trailing slash. A
     * leading "/mnt" is stripped, e.g. "/mnt/sdcard/a.apk" becomes "/sdcard/a.apk".
     */
    public String getItemPath(int position, int mode) {
        String path;
        if (mode == 1) {
            path = ((FileEntry) this.activity.foundFolders.get(position)).file.getPath();
        } else {
            path = new StringBuilder(String.valueOf(((FileEntry) this.activity.foundFolders.get(position)).file.getParent())).append("/").toString();
        }
        return path.indexOf("/mnt") == 0 ? path.substring(4) : path;
    }

    /**
     * Returns B below 1024 bytes, KB below 1024 KB, and MB above that, each with up to two
     * decimals. Examples: 500 gives 500B, 1536 gives 1.5KB and 3145728 gives 3MB.
     */
    public String formatSize(long bytes) {
        String text;
        // kilobytes starts at 1, so the MB check fails for byte counts under 1024.
        float kilobytes = 1.0f;
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        if (bytes >= 1024) {
            kilobytes = ((float) bytes) / 1024.0f;
            text = new StringBuilder(String.valueOf(decimalFormat.format((double) kilobytes))).append("KB").toString();
        } else {
            text = new StringBuilder(String.valueOf(decimalFormat.format(bytes))).append("B").toString();
        }
        return kilobytes >= 1024.0f ? new StringBuilder(String.valueOf(decimalFormat.format((double) (kilobytes / 1024.0f)))).append("MB").toString() : text;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Decodes the file with a sample size computed against a pixel budget of
     * thumbWidth*thumbHeight. It returns null for files over 15 MB, for undecodable files and on
     * any exception.
     */
    public Bitmap loadThumbnail(File file) {
        int cacheIt = 1;
        // Divides by 1048576, the number of bytes in a megabyte.
        Float sizeInMb = Float.valueOf(((float) file.length()) / 1048576.0f);
        if (sizeInMb.floatValue() > 15.0f) {
            return null;
        }
        String path = file.getPath();
        Bitmap bitmap;
        try {
            if (this.bitmapCache == null) {
                this.bitmapCache = new ArrayList();
            }
            // only files larger than 0.5 MB are cached
            if (sizeInMb.floatValue() <= 0.5d) {
                // cacheIt is the cache flag. At 0 the bitmap is decoded but not stored.
                cacheIt = 0;
            } else {
                // The cache lookup runs only for files over 0.5 MB, since smaller files are never
                // stored.
                for (Object cached : this.bitmapCache) {
                    ThumbnailEntry thumbnailEntry = (ThumbnailEntry) cached;
                    if (path.equals(thumbnailEntry.path)) {
                        return thumbnailEntry.bitmap;
                    }
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image dimensions into options and allocates no pixels,
            // so the sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // -1 disables the side limit, so only the pixel budget applies.
            options.inSampleSize = computeSampleSize(options, -1, this.thumbWidth * this.thumbHeight);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
            // A failed decode returns null without adding anything to the cache.
            if (bitmap == null) {
                return null;
            }
            if (cacheIt != 0) {
                cacheBitmap(bitmap, path);
            }
            return bitmap;
        } catch (Exception e) {
            bitmap = null;
            return bitmap;
        }
    }

    /**
     * Appends an entry with no duplicate check or size limit, and loadThumbnail searches the cache
     * before it calls this.
     */
    public void cacheBitmap(Bitmap bitmap, String path) {
        this.bitmapCache.add(new ThumbnailEntry(this.activity, bitmap, path));
    }
}
