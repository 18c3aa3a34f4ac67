package com.zenbevo.apkclear;

import android.os.Message;
import android.widget.Toast;

import com.zenbevo.apkclear.model.FileEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Forwards folder-browser events to the scan activity and sets the activity's fields before each
 * delete confirmation.
 */
class ActivityScanListener
  implements FolderSelectionListener
{
  final LocalScanActivity activity;

  ActivityScanListener(LocalScanActivity paramLocalScanActivity)
  {
    this.activity = paramLocalScanActivity;
  }

  @Override
  public void onFolderAdded(File paramFile)
  {
    this.activity.scanFolder(paramFile);
  }

  @Override
  public void onFolderRemoved(File paramFile)
  {
    this.activity.scanRootFile = paramFile;
    // foundFolders is made non-null before confirmDelete runs, so the confirmation can always add
    // to it.
    if (this.activity.foundFolders == null)
      this.activity.foundFolders = new ArrayList();
    this.activity.confirmDelete(4, null);
  }

  @Override
  public void onFolderSelected(File paramFile)
  {
    this.activity.scanRootFile = paramFile;
    if (this.activity.foundFolders == null)
      this.activity.foundFolders = new ArrayList();
    this.activity.confirmDelete(2, null);
  }

  @Override
  public void onFoldersSelected(List paramList)
  {
    // A null or empty list, or one whose files are all gone, only shows a toast and never reaches
    // confirmDelete.
    int i = 0;
    if ((paramList != null) && (paramList.size() != 0))
    {
      Iterator localIterator = paramList.iterator();
      // set as soon as one of the entries still exists on disk
      while (localIterator.hasNext())
        if (((FileEntry)localIterator.next()).file.exists())
        {
          i = 1;
          break;
        }
    }
    if (i != 0)
    {
      if (this.activity.foundFolders == null)
        this.activity.foundFolders = new ArrayList();
      this.activity.confirmDelete(3, paramList);
      return;
    }
    Toast.makeText(this.activity, R.string.txt_toast_19, 0).show();
  }

  @Override
  public void onOptionSelected(int paramInt)
  {
    // The option is sent to uiHandler as message 4 with the value in arg1, so it is handled on the
    // handler's thread.
    Message localMessage = new Message();
    localMessage.what = 4;
    localMessage.arg1 = paramInt;
    this.activity.uiHandler.sendMessage(localMessage);
  }
}
