/*
 * Bridges folder-browser callbacks to LocalScanActivity. A single added folder is scanned at once.
 * Removing or selecting a folder records it in scanRootFile, makes sure foundFolders exists and
 * asks the activity to confirm with mode 4 or mode 2. A list of entries is passed on with mode 3
 * only if at least one of them still exists on disk. Option choices are not handled here; they are
 * posted to the activity's uiHandler as message 4.
 */
package com.zenbevo.apkclear;

import android.os.Message;
import android.widget.Toast;

import com.zenbevo.apkclear.model.FileEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ActivityScanListener
  implements FolderSelectionListener
{
  final LocalScanActivity activity;

  ActivityScanListener(LocalScanActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFolderAdded(File folder)
  {
    this.activity.scanFolder(folder);
  }

  @Override
  public void onFolderRemoved(File folder)
  {
    this.activity.scanRootFile = folder;
    if (this.activity.foundFolders == null)
      this.activity.foundFolders = new ArrayList();
    this.activity.confirmDelete(4, null);
  }

  @Override
  public void onFolderSelected(File folder)
  {
    this.activity.scanRootFile = folder;
    if (this.activity.foundFolders == null)
      this.activity.foundFolders = new ArrayList();
    this.activity.confirmDelete(2, null);
  }

  @Override
  public void onFoldersSelected(List files)
  {
    int anyExists = 0;
    // A null or empty list leaves anyExists at 0, so it ends in the toast just as a list of
    // missing files does.
    if ((files != null) && (files.size() != 0))
    {
      Iterator iterator = files.iterator();
      // set as soon as one of the entries still exists on disk
      while (iterator.hasNext())
        if (((FileEntry)iterator.next()).file.exists())
        {
          anyExists = 1;
          break;
        }
    }
    if (anyExists != 0)
    {
      if (this.activity.foundFolders == null)
        this.activity.foundFolders = new ArrayList();
      this.activity.confirmDelete(3, files);
      return;
    }
    Toast.makeText(this.activity, R.string.txt_toast_19, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onOptionSelected(int option)
  {
    Message message = new Message();
    message.what = 4;
    message.arg1 = option;
    // Going through uiHandler hands the option to that handler's own thread, with arg1 carrying
    // the option unchanged.
    this.activity.uiHandler.sendMessage(message);
  }
}
