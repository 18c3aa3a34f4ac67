/*
 * Shows the paths of one record group from the ClearManager in a list, measures their total size
 * on a background SizeThread, and lets the user switch groups in a popup, clean all paths, open
 * one, or edit the list. loadItems rebuilds items from cacheManager.latestGroup and calls recount,
 * which starts the thread. The thread walks items through sumSizes and computeSize and posts the
 * formatted total to handler, which runs on the dialog's thread. The boolean stopped is the signal
 * between the two threads: the UI side sets it to make the loops end early, and recount clears it.
 * sizeCache keeps directory sizes across reloads so that a later count can reuse them.
 */
package com.zenbevo.apkclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenbevo.apkclear.history.ClearManager;
import com.zenbevo.apkclear.model.CacheRoot;
import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheDialog extends Dialog {

    /**
     * Root of the inflated layout; PopupToggleListener looks up the popup anchor view in it.
     */
    View contentView;

    Context context;

    public ListView listView;
    public TextView statusText;
    public Button cleanButton;
    public Button editButton;
    public TextView totalText;
    public ImageView loadingIcon;

    public CacheItemAdapter itemAdapter;

    ConfirmDialog confirmDialog;

    /**
     * FileEntry rows shown in the list, in the group's path order, so position i here matches
     * position i of latestGroup's row ids, as CleanHandler case 3 relies on.
     */
    public List items = null;
    /**
     * Measured directory sizes as FileEntry pairs matched by File equality; loadItems does not
     * clear it, so sizes carry over when switching groups and recount(false) reuses them.
     */
    public List sizeCache = null;

    File externalStorage = Environment.getExternalStorageDirectory();
    String externalPath = externalStorage.getPath();
    File externalParent = externalStorage.getParentFile();

    /**
     * Read by CacheItemAdapter on each bind to show or hide the per-row delete button and edit
     * icon.
     */
    boolean editMode;
    /**
     * Checked by computeSize before each directory entry and by sumSizes before each list item, so
     * a stop takes effect after the entry being read.
     */
    boolean stopped;

    /**
     * The SizeThread of the last count; loadItems and recount wait for it to end.
     */
    Thread countThread;

    ClearManager cacheManager;

    PopupWindow popupWindow;

    PopupPathAdapter popupAdapter;

    FolderSelectionListener callback;

    /**
     * Counts size results handled by CleanHandler, which prints it.
     */
    int updateCount = 0;

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * dialog, so SizeThread posts its result here instead of touching views itself.
     */
    public Handler handler = new CleanHandler(this);

    /**
     * All views, lists and the adapter are set up before loadItems at the end, because loadItems
     * already uses items, totalText, itemAdapter and statusText; loading starts as soon as the
     * dialog is built.
     */
    public CacheDialog(Context context, ClearManager cacheManager, FolderSelectionListener callback) {
        super(context);
        this.context = context;
        this.cacheManager = cacheManager;
        this.callback = callback;
        // 设置无标题及透明背景
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 载入 View
        contentView = this.getLayoutInflater().inflate(R.layout.cache_dialog_layout, null);
        this.setContentView(contentView);
        // 获取内部 View
        listView = (ListView) contentView.findViewById(R.id.cache_list_view);
        statusText = (TextView) contentView.findViewById(R.id.cache_status);
        cleanButton = (Button) contentView.findViewById(R.id.cache_clean);
        editButton = (Button) contentView.findViewById(R.id.cache_edit);
        // 清空按钮监听
        cleanButton.setOnClickListener(new CleanAllListener(this, callback));
        // 编辑按钮监听
        editButton.setOnClickListener(new EditToggleListener(this));
        // 取消按钮监听
        LinearLayout cancel = (LinearLayout) contentView.findViewById(R.id.cache_cancel);
        cancel.setOnClickListener(new CacheCancelClickListener(this));
        // 下拉图标监听
        LinearLayout pathValue = (LinearLayout) contentView.findViewById(R.id.cache_path);
        pathValue.setOnClickListener(new PopupToggleListener(this));
        // 当前记录组标签
        totalText = (TextView) contentView.findViewById(R.id.cache_total);
        // 刷新按钮监听
        LinearLayout refresh = (LinearLayout) contentView.findViewById(R.id.cache_refresh);
        refresh.setOnClickListener(new CacheRefreshClickListener(this));
        // 刷新旋钮
        loadingIcon = (ImageView) contentView.findViewById(R.id.cache_loading);
        loadingIcon.setVisibility(View.GONE);
        // 记录列表初始化
        items = new ArrayList();
        sizeCache = new ArrayList();
        itemAdapter = new CacheItemAdapter(this, contentView.getContext());
        listView.setAdapter(itemAdapter);
        // 监听列表单击，打开被点击的路径
        listView.setOnItemClickListener(new ItemOpenListener(this, callback));
        // 监听列表长按
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));
        // 加载数据
        loadItems();
    }

    /**
     * Sums file lengths under file recursively. listFiles returns null for a plain file or an
     * unreadable directory, which counts as 0. When stopped turns true the loop ends and a partial
     * sum is returned, so callers check stopped before keeping it. Example: a directory with a
     * 100-byte file and a subdirectory holding a 50-byte file gives 150.
     */
    public long computeSize(File file) {
        long size = 0;
        File[] subs = file.listFiles();
        if (subs != null) {
            for (int i = 0; i < subs.length && !stopped; i++) {
                if (subs[i].isDirectory()) {
                    size += computeSize(subs[i]);
                } else {
                    size += subs[i].length();
                }
            }
        }
        return size;
    }

    /**
     * Leaves edit mode on every show and reloads only when cacheManager.isCurrentLatest() is true;
     * otherwise the previous list and sizes are shown as they were.
     */
    public void open() {
        // 退出编辑模式
        editMode = false;
        if (cacheManager.isCurrentLatest()) {
            loadItems();
        }
        this.show();
    }

    /**
     * stopped must be cleared before the thread starts, or its loops would exit at once. It is
     * cleared only after the last count has ended. useCache true re-measures cached directories;
     * false reuses their cached sizes.
     */
    public void recount(boolean useCache) {

        // The join in waitCount below blocks the calling thread until the previous count returns.
        loadingIcon.setVisibility(View.GONE);
        statusText.setText(R.string.cache_finish);
        waitCount();
        this.stopped = false;
        // A new thread each time, since a Thread can be started only once.
        countThread = new SizeThread(this, useCache);
        countThread.start();
    }

    /**
     * Called with stopped set: waits for the last count to see it and end, and drops the size it
     * may have posted already, so that it neither reads a list being rebuilt nor ends the next
     * count.
     */
    void waitCount() {
        try {
            if (countThread != null) {
                countThread.join();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        handler.removeMessages(1);
    }

    /**
     * Runs on SizeThread. Adds each plain file's length and each directory's size, writing
     * directory sizes into the FileEntry and into sizeCache. Example: with useCache false, a
     * directory cached at 4096 gets 4096 without reading the disk; with useCache true it is
     * measured again and both copies are updated; an uncached directory is measured and appended
     * to sizeCache in either case. Returns a partial total if stopped ends the loop.
     */
    public long sumSizes(boolean useCache) {
        long size = 0;
        if (items != null) {
            for (int i = 0; i < items.size() && !stopped; i++) {
                // 如果是目录则统计大小
                if (((FileEntry) items.get(i)).file.isDirectory()) {
                    long previous = -1;
                    int preIndex = -1;
                    // 获取缓存的路径大小
                    for (int h = 0; h < sizeCache.size(); h++) {
                        if(((FileEntry) sizeCache.get(h)).file.equals(((FileEntry) items.get(i)).file)){
                            previous = ((FileEntry) sizeCache.get(h)).size;
                            // 如果要更新缓存则记录该值的索引
                            if (useCache) {
                                preIndex = h;
                            }
                            break;
                        }
                    }
                    // 如果无需更新缓存直接使用缓存值
                    if(previous >= 0) {
                        if(!useCache) {
                            ((FileEntry) items.get(i)).size = previous;
                            size += previous;
                            continue;
                        }
                        // 统计路径大小
                        if(preIndex >= 0){
                            previous = computeSize(((FileEntry) items.get(i)).file);
                            // A stopped count's total is partial and is not kept.
                            if (stopped) {
                                break;
                            }
                            ((FileEntry) sizeCache.get(preIndex)).size = previous;
                            ((FileEntry) items.get(i)).size = previous;
                            size += previous;
                        }
                        continue;
                    }
                    // 未缓存过目录大小则计算大小并创建缓存
                    long current = computeSize(((FileEntry) items.get(i)).file);
                    if (stopped) {
                        break;
                    }
                    ((FileEntry) items.get(i)).size = current;
                    FileEntry fileEntry = new FileEntry();
                    fileEntry.file = ((FileEntry) items.get(i)).file;
                    fileEntry.size = current;
                    sizeCache.add(fileEntry);
                    size += current;
                } else {
                    // File.length gives 0 for a missing path, so missing entries add nothing.
                    size += ((FileEntry) items.get(i)).file.length();
                }
            }
        }
        return size;
    }

    /**
     * Rebuilds items from latestGroup and starts a new count. stopped is set first so that a count
     * still running over the old list ends early, and the list is rebuilt once it has ended.
     */
    public void loadItems() {
        // 统计的线程循环会检测该值，设为 true 则结束统计
        stopped = true;
        waitCount();
        //清空列表
        items.clear();
        // 如果当前路径记录组不为 null
        if(cacheManager.latestGroup != null) {

            // 设置当前选择记录组路径
            totalText.setText(cacheManager.latestGroup.getDate());
            // 显示记录组的路径
            List path = cacheManager.latestGroup.getPaths();
            if (path != null) {
                int count = 0;
                // Each element is cast to String; any other element type throws ClassCastException
                // here.
                for (String itr : (List<String>) path) {
                    FileEntry fileEntry = new FileEntry();
                    fileEntry.file = new File(itr);
                    // index keeps the place in the group's path list; the adapter shows it counted
                    // from 1.
                    fileEntry.index = count++;
                    // 判断文件是否存在
                    if (fileEntry.file.exists()) {
                        // 判断目录下是否有文件
                        if (fileEntry.file.listFiles() == null) {
                            // listFiles returned null, as it does for a plain file or an
                            // unreadable directory.
                            fileEntry.count = 0;
                            fileEntry.modified = fileEntry.file.lastModified();
                        } else {
                            fileEntry.count = fileEntry.file.listFiles().length;
                            fileEntry.modified = fileEntry.file.lastModified();
                        }
                    }
                    // Added whether or not the path exists, with count and modified left unset for
                    // a missing path, keeping items aligned with the group's paths.
                    items.add(fileEntry);
                }
            }
        }else{
            // After this, latestGroup is non-null for PopupPathAdapter and PathSelectListener,
            // which call getDate on it directly; items stay empty.
            cacheManager.latestGroup = new CacheRoot();
        }
        // Redraw before the count starts; recount(false) then reuses cached directory sizes and
        // measures only directories not cached yet.
        itemAdapter.notifyDataSetChanged();
        // 重新统计大小
        recount(false);
    }

    // 创建弹出窗口
    @SuppressWarnings("deprecation")
    public void createPopup(){
        // 加载 popup_layout
        LayoutInflater layout = LayoutInflater.from(context);
        // Built once, on the first tap handled by PopupToggleListener; popupAdapter reads dates
        // from cacheManager each time it binds a row.
        View popup = layout.inflate(R.layout.popup_layout, null);
        // 初始化历史记录列表
        ListView history = (ListView)popup.findViewById(R.id.popup_list);
        popupAdapter = new PopupPathAdapter(this);
        history.setAdapter(popupAdapter);
        // 选择时间记录
        history.setOnItemClickListener(new PathSelectListener(this));

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(popup);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击外部关闭弹出窗口
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // PopupWindow reacts to outside touches only when it has a background, hence the empty
        // BitmapDrawable set just above.
        popupWindow.setOutsideTouchable(true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.popupAnimation);

        popupWindow.update();
    }

    @Override
    public void cancel(){
        // Stops a running count before closing; the thread sees the flag at its next check and
        // posts no result. A FileUtils scan reporting state 1 is cancelled too.
        stopped = true;
        if(FileUtils.getScanState() == 1){
            FileUtils.cancelScan();
        }
        super.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Returns false for every key and does not call Dialog's own handler, so the back key
        // closes through cancel() here and other keys get no dialog handling.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                // 按回退键返回并关闭对话框
                this.cancel();
                return false;
            default:
                return false;
        }
    }
}
