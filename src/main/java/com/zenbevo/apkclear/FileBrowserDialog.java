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

/**
 * Browses a directory and totals its size on a background thread. cancelled is true when no size
 * calculation is running, and setting it stops a running one early.
 */
public class FileBrowserDialog extends Dialog
{
  Context context;
  boolean cancelled;
  File externalRoot;
  String externalRootPath;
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
  File currentDir;
  String rootPath;
  public List files;
  public List cachedEntries;
  public ScanSettings settings;
  public BrowserListAdapter adapter;
  Thread sizeThread;
  Thread folderThread;
  boolean selectionMode;
  boolean finished;
  public Handler handler;
  DeleteConfirmDialog deleteDialog;
  FileInfoDialog infoDialog;
  List<IconData> iconList;

  public FileBrowserDialog(Context paramContext, FolderSelectionListener paramFolderSelectionListener)
  {
    super(paramContext);
    this.files = null;
    this.cachedEntries = null;
    this.settings = null;
    this.sizeThread = null;
    this.folderThread = null;
    this.externalRoot = Environment.getExternalStorageDirectory();
    this.externalRootPath = this.externalRoot.getPath();
    this.externalParent = this.externalRoot.getParentFile();
    // Starts true so the first startSizeCalculation is allowed to run.
    this.cancelled = true;
    this.handler = new DialogHandler(this);
    this.context = paramContext;
    this.listener = paramFolderSelectionListener;
    // FEATURE_NO_TITLE has to be requested before setContentView below. The transparent background
    // leaves the look to the inflated layout.
    requestWindowFeature(1);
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
    this.selectButton.setOnClickListener(new SelectFolderClickListener(this, paramFolderSelectionListener));
    this.refreshLayout.setOnClickListener(new RescanClickListener(this));
    this.toggleButton.setOnClickListener(new ToggleSelectClickListener(this));
    this.infoButton.setOnClickListener(new FileInfoClickListener(this));
    setContentView(this.rootView);
  }

  /**
   * Sorts in place: 1 descending, 2 ascending, other values keep the order. A null or empty list
   * returns at once.
   */
  public static void sortFiles(List paramList, int paramInt)
  {
    if ((paramList != null) && (paramList.size() > 0))
    {
      if (paramInt == 1)
        Collections.sort(paramList, new DescendingFileComparator());
    }
    else
      return;
    if (paramInt == 2)
    {
      Collections.sort(paramList, new AscendingFileComparator());
      return;
    }
  }

  /**
   * Recursive byte total. A null listFiles counts as 0. The loop stops once cancelled is set, so
   * the total may then be partial.
   */
  public long computeFileSize(File paramFile)
  {
    long l1 = 0L;
    File[] arrayOfFile = paramFile.listFiles();
    if (arrayOfFile != null)
    {
      int i = 0;
      while (true)
      {
        int j = arrayOfFile.length;
        if ((i >= j) || (this.cancelled))
          break;
        if (arrayOfFile[i].isDirectory())
        {
          long l2 = computeFileSize(arrayOfFile[i]);
          l1 += l2;
        }
        else
        {
          long l3 = arrayOfFile[i].length();
          l1 += l3;
        }
        i++;
      }
    }
    return l1;
  }

  /**
   * Reads the icon from an APK file that need not be installed. sourceDir and publicSourceDir must
   * point at the archive so loadIcon can reach its resources. Returns null on any failure.
   */
  public Drawable loadApkIcon(String paramString)
  {
    Drawable localDrawable1 = null;
    try
    {
      PackageManager localPackageManager = this.context.getPackageManager();
      PackageInfo localPackageInfo = localPackageManager.getPackageArchiveInfo(paramString, 1);
      if ((localPackageInfo != null) && (localPackageInfo.applicationInfo != null))
      {
        ApplicationInfo localApplicationInfo = localPackageInfo.applicationInfo;
        localApplicationInfo.sourceDir = paramString;
        localApplicationInfo.publicSourceDir = paramString;
        localDrawable1 = localApplicationInfo.loadIcon(localPackageManager);
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return localDrawable1;
  }

  /**
   * Does nothing while a calculation is running. Clearing cancelled before the thread starts keeps
   * a second call from starting another.
   */
  public void startSizeCalculation()
  {
    if (this.cancelled)
    {
      this.progressIcon.setVisibility(8);
      TextView localTextView = this.pathView;
      String str = this.currentDir.getPath();
      localTextView.setText(str);
      this.titleView.setText(R.string.txt_size_counting);
      this.cancelled = false;
      new BrowserSizeThread(this).start();
    }
  }

  /**
   * The lists are kept as passed, so cache entries added during calculation land in the caller's
   * cachedEntries.
   */
  public void showBrowser(LocalScanActivity paramLocalScanActivity, String paramString, List paramList1, List paramList2, ScanSettings paramScanSettings)
  {
    this.files = paramList1;
    this.cachedEntries = paramList2;
    this.settings = paramScanSettings;
    this.rootPath = paramString;
    BrowserListAdapter localFileListAdapter2 = new BrowserListAdapter(this, this.rootView.getContext());
    this.adapter = localFileListAdapter2;
    show();
    File localFile = new File(paramString);
    this.currentDir = localFile;
    TextView localTextView = this.pathView;
    String str = this.currentDir.getPath();
    localTextView.setText(str);
    ListView localListView = this.listView;
    BrowserListAdapter localFileListAdapter22 = this.adapter;
    localListView.setAdapter(localFileListAdapter22);
    ListView localListView2 = this.listView;
    BrowserItemClickListener localFileItemClickListener2 = new BrowserItemClickListener(this, paramLocalScanActivity);
    localListView2.setOnItemClickListener(localFileItemClickListener2);
    this.selectionMode = false;
    ListView localListView3 = this.listView;
    BrowserItemLongClickListener localFileItemLongClickListener2 = new BrowserItemLongClickListener(this);
    localListView3.setOnItemLongClickListener(localFileItemLongClickListener2);
    startSizeCalculation();
  }

  /**
   * Sums the sizes of the entries in files and stores each folder total in its FileEntry. The
   * contains test is a substring match, so any path that appears inside externalRootPath, such as
   * an ancestor, enables the cache.
   */
  public long calculateTotalSize()
  {
    long l1 = 0L;
    if (this.files != null)
    {
      int i;
      int k;
      // k: cached folder sizes may be reused, i: new sizes are added to the cache
      if ((this.externalRootPath.contains(this.currentDir.getPath())) && (this.cachedEntries != null))
      {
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
      // Stops early when cancelled, and the returned total is partial then.
      for (int j = 0; (j < this.files.size()) && (!this.cancelled); j++)
      {
        if (((FileEntry)this.files.get(j)).file.isDirectory())
        {
          // -1 means not cached, so a cached size of 0 still counts as a hit.
          long l3 = -1L;
          if (k != 0)
          {
            for (int n = 0; n < this.cachedEntries.size(); n++)
            {
              if (((FileEntry)this.cachedEntries.get(n)).file.equals(((FileEntry)this.files.get(j)).file))
              {
                l3 = ((FileEntry)this.cachedEntries.get(n)).totalSize;
                break;
              }
            }
          }
          if (l3 >= 0L)
          {
            ((FileEntry)this.files.get(j)).totalSize = l3;
            l1 += l3;
          }
          else
          {
            long l2 = computeFileSize(((FileEntry)this.files.get(j)).file);
            ((FileEntry)this.files.get(j)).totalSize = l2;
            // A cancelled total is partial, so it is not cached.
            if ((i != 0) && (!this.cancelled))
            {
              FileEntry localFileEntry = new FileEntry();
              localFileEntry.file = ((FileEntry)this.files.get(j)).file;
              localFileEntry.totalSize = l2;
              this.cachedEntries.add(localFileEntry);
            }
            l1 += l2;
          }
        }
        else
        {
          l1 += ((FileEntry)this.files.get(j)).file.length();
        }
      }
    }
    return l1;
  }

  @Override
  public void cancel()
  {
    // Recycles every icon bitmap after dismissing, so none of them may be drawn after this.
    super.cancel();
    if (this.iconList != null)
    {
      Iterator localIterator = this.iconList.iterator();
      while (localIterator.hasNext())
        ((IconData)localIterator.next()).icon.recycle();
    }
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    switch (paramInt)
    {
    default:
      return false;
    case 4:
    }
    // Back key: stops the size loop and any running FileUtils work before closing. Returns false
    // so the key is not consumed.
    this.cancelled = true;
    if (FileUtils.getScanState() == 1)
      FileUtils.cancelScan();
    cancel();
    return false;
  }
}
