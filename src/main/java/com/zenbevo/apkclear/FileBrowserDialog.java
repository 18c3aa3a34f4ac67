/*
 * A dialog that browses folders from a start path, lists their entries through BrowserListAdapter
 * and sums their sizes on a background BrowserSizeThread, with results reported back through
 * DialogHandler. After construction, showBrowser must supply the entry list, the size cache and
 * the settings, and it starts the first size pass. The cancelled flag is shared by all of these
 * parts: true means idle or stopping. startSizeCalculation clears it, the size loops stop once it
 * is set again, and DialogHandler sets it when a pass ends. Folder sizes near the storage root are
 * cached in cachedEntries for reuse.
 */
package com.zenbevo.apkclear;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.model.ScanSettings;
import com.zenbevo.apkclear.utils.FileUtils;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FileBrowserDialog extends Dialog
{
  Context context;
  /**
   * Starts true so the first startSizeCalculation runs. The size loops read it between entries, so
   * setting it stops a pass early with a partial total.
   */
  boolean cancelled;
  File externalRoot;
  String externalRootPath;
  /**
   * Parent of the storage root; ParentDirClickListener will not climb past this folder.
   */
  File externalParent;
  FolderSelectionListener listener;
  View rootView;
  public ListView listView;
  TextView pathView;
  public TextView titleView;
  public ImageView progressIcon;
  public Button selectButton;
  public Button cancelButton;
  public Button toggleButton;
  public Button infoButton;
  public LinearLayout refreshLayout;
  RelativeLayout upLayout;
  /**
   * The folder now shown, read by every listener and by the size pass.
   */
  File currentDir;
  String rootPath;
  /**
   * Entries of currentDir; calculateTotalSize writes each directory's totalSize back into them.
   */
  public List files;
  /**
   * Folder sizes kept between passes; new sizes are added only while currentDir is the storage
   * root itself.
   */
  public List cachedEntries;
  public ScanSettings settings;
  public BrowserListAdapter adapter;
  Thread sizeThread;
  Thread folderThread;
  /**
   * Flipped by ToggleSelectClickListener, with the list redrawn after each flip.
   */
  boolean selectionMode;
  /**
   * Set by DialogHandler when a size pass completes, and passed to FileInfoDialog.
   */
  boolean finished;
  public Handler handler;
  DeleteConfirmDialog deleteDialog;
  FileInfoDialog infoDialog;
  /**
   * Bitmaps recycled in cancel, so none of them may be drawn after the dialog closes.
   */
  List<IconData> iconList;

  public FileBrowserDialog(Context context, FolderSelectionListener listener)
  {
    super(context);
    this.files = null;
    this.cachedEntries = null;
    this.settings = null;
    this.sizeThread = null;
    this.folderThread = null;
    this.externalRoot = Environment.getExternalStorageDirectory();
    this.externalRootPath = this.externalRoot.getPath();
    this.externalParent = this.externalRoot.getParentFile();
    // Idle at start, so the first startSizeCalculation call proceeds.
    this.cancelled = true;
    this.handler = new DialogHandler(this);
    this.context = context;
    this.listener = listener;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // A transparent window background leaves all of the look to the inflated layout.
    getWindow().setBackgroundDrawable(new ColorDrawable(0));
    this.rootView = getLayoutInflater().inflate(R.layout.open_folder_list, null);
    this.listView = ((ListView)this.rootView.findViewById(R.id.openFolderListView));
    this.titleView = ((TextView)this.rootView.findViewById(R.id.directorySize));
    this.selectButton = ((Button)this.rootView.findViewById(R.id.btnDeleteForlder));
    this.cancelButton = ((Button)this.rootView.findViewById(R.id.btnCloseForlder));
    this.refreshLayout = ((LinearLayout)this.rootView.findViewById(R.id.btnRefreshSize));
    this.progressIcon = ((ImageView)this.rootView.findViewById(R.id.img_refresh));
    this.toggleButton = ((Button)this.rootView.findViewById(R.id.btnCompile));
    this.infoButton = ((Button)this.rootView.findViewById(R.id.btnDirectoryAttribute));
    this.pathView = ((TextView)this.rootView.findViewById(R.id.txt_url));
    this.upLayout = ((RelativeLayout)this.rootView.findViewById(R.id.frm_url_panel));
    this.upLayout.setOnClickListener(new ParentDirClickListener(this));
    this.cancelButton.setOnClickListener(new BackClickListener(this));
    this.selectButton.setOnClickListener(new SelectFolderClickListener(this, listener));
    this.refreshLayout.setOnClickListener(new RescanClickListener(this));
    this.toggleButton.setOnClickListener(new ToggleSelectClickListener(this));
    this.infoButton.setOnClickListener(new FileInfoClickListener(this));
    setContentView(this.rootView);
  }

  /**
   * Sorts in place: type 1 sorts descending and type 2 ascending, while any other type keeps the
   * order. A null or empty list returns at once.
   */
  public static void sortFiles(List list, int sortType)
  {
    if ((list != null) && (list.size() > 0))
    {
      if (sortType == 1)
        Collections.sort(list, new DescendingFileComparator());
    }
    else
      return;
    if (sortType == 2)
    {
      Collections.sort(list, new AscendingFileComparator());
      return;
    }
  }

  /**
   * Adds up the lengths of all files below folder by recursion. A null listing counts as 0. Once
   * cancelled is set, the loop stops and the sum is partial. Example: a 3-byte file plus a
   * subfolder holding a 5-byte file gives 8.
   */
  public long computeFileSize(File folder)
  {
    long total = 0L;
    File[] children = folder.listFiles();
    if (children != null)
    {
      int i = 0;
      while (true)
      {
        int j = children.length;
        if ((i >= j) || (this.cancelled))
          break;
        if (children[i].isDirectory())
        {
          total += computeFileSize(children[i]);
        }
        else
        {
          total += children[i].length();
        }
        i++;
      }
    }
    return total;
  }

  /**
   * Reads the icon of an APK archive at path. Pointing sourceDir and publicSourceDir at that path
   * lets loadIcon take resources from the archive. An unparsable archive or any exception yields
   * null.
   */
  public Drawable loadApkIcon(String path)
  {
    Drawable icon = null;
    try
    {
      PackageManager packageManager = this.context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
      if ((packageInfo != null) && (packageInfo.applicationInfo != null))
      {
        ApplicationInfo appInfo = packageInfo.applicationInfo;
        appInfo.sourceDir = path;
        appInfo.publicSourceDir = path;
        icon = appInfo.loadIcon(packageManager);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return icon;
  }

  /**
   * Acts only while idle, so a refresh during a pass starts no second thread. cancelled is cleared
   * before the thread starts so the size loops don't stop at once.
   */
  public void startSizeCalculation()
  {
    if (this.cancelled)
    {
      this.progressIcon.setVisibility(View.GONE);
      this.pathView.setText(this.currentDir.getPath());
      this.titleView.setText(R.string.txt_size_counting);
      this.cancelled = false;
      new BrowserSizeThread(this).start();
    }
  }

  /**
   * Supplies the lists and settings the constructor leaves null, builds the adapter, shows the
   * dialog, opens path as the current folder and starts the first size pass. Selection mode always
   * starts off.
   */
  public void showBrowser(LocalScanActivity activity, String path, List files, List cachedEntries, ScanSettings settings)
  {
    this.files = files;
    this.cachedEntries = cachedEntries;
    this.settings = settings;
    this.rootPath = path;
    this.adapter = new BrowserListAdapter(this, this.rootView.getContext());
    show();
    this.currentDir = new File(path);
    this.pathView.setText(this.currentDir.getPath());
    this.listView.setAdapter(this.adapter);
    this.listView.setOnItemClickListener(new BrowserItemClickListener(this, activity));
    this.selectionMode = false;
    this.listView.setOnItemLongClickListener(new BrowserItemLongClickListener(this));
    startSizeCalculation();
  }

  /**
   * Sums the sizes of the entries in files and stores each directory's total in its entry. A
   * directory's size comes from cachedEntries when found there, otherwise from computeFileSize. A
   * plain file adds its length. The loop stops early once cancelled is set.
   */
  public long calculateTotalSize()
  {
    long total = 0L;
    if (this.files != null)
    {
      int i;
      int k;
      // k: cached folder sizes may be reused, i: new sizes are added to the cache
      if ((this.externalRootPath.contains(this.currentDir.getPath())) && (this.cachedEntries != null))
      {
        // contains tests for a substring, so k is set when currentDir is the storage root or a
        // folder whose path appears inside the root's path. Example with root /storage/emulated/0:
        // /storage/emulated reuses the cache but adds nothing to it, the root itself both reuses
        // and adds, and /storage/emulated/0/Download does neither.
        k = 1;
        if (this.externalRootPath.equals(this.currentDir.getPath()))
          i = 1;
        else
          i = 0;
      }
      else
      {
        i = 0;
        k = 0;
      }
      for (int j = 0; (j < this.files.size()) && (!this.cancelled); j++)
      {
        if (((FileEntry)this.files.get(j)).file.isDirectory())
        {
          long cachedSize = -1L;
          if (k != 0)
          {
            // Linear search by File equality; the first match wins.
            for (int n = 0; n < this.cachedEntries.size(); n++)
            {
              if (((FileEntry)this.cachedEntries.get(n)).file.equals(((FileEntry)this.files.get(j)).file))
              {
                cachedSize = ((FileEntry)this.cachedEntries.get(n)).totalSize;
                break;
              }
            }
          }
          // A cached size of 0 is still used, since only -1 means not found.
          if (cachedSize >= 0L)
          {
            ((FileEntry)this.files.get(j)).totalSize = cachedSize;
            total += cachedSize;
          }
          else
          {
            long size = computeFileSize(((FileEntry)this.files.get(j)).file);
            ((FileEntry)this.files.get(j)).totalSize = size;
            // A cancelled total is partial, so it is not cached.
            if ((i != 0) && (!this.cancelled))
            {
              FileEntry entry = new FileEntry();
              entry.file = ((FileEntry)this.files.get(j)).file;
              entry.totalSize = size;
              this.cachedEntries.add(entry);
            }
            total += size;
          }
        }
        else
        {
          // Plain files are never cached.
          total += ((FileEntry)this.files.get(j)).file.length();
        }
      }
    }
    return total;
  }

  /**
   * Dismisses first, then recycles every bitmap in iconList.
   */
  @Override
  public void cancel()
  {
    super.cancel();
    if (this.iconList != null)
    {
      Iterator iterator = this.iconList.iterator();
      while (iterator.hasNext())
        ((IconData)iterator.next()).icon.recycle();
    }
  }

  /**
   * The back key stops sizing and any running scan, then closes the dialog, as the back button
   * does. Every key, back included, returns false.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    switch (keyCode)
    {
    default:
      return false;
    case KeyEvent.KEYCODE_BACK:
    }
    this.cancelled = true;
    if (FileUtils.getScanState() == 1)
      FileUtils.cancelScan();
    cancel();
    return false;
  }
}
