/*
 * Handles the choices made on the activity's current file entry. onAction sets the entry's state
 * to 0 or 1 and refreshes the result list. onCancel starts a FolderSizeThread that scans the
 * entry's parent folder in the background.
 */
package com.zenbevo.apkclear;

import android.widget.Toast;

import com.zenbevo.apkclear.utils.FileUtils;

class ScanStateListener
  implements OptionListener
{
  final LocalScanActivity activity;

  ScanStateListener(LocalScanActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Codes 1 and 3 also add or remove the file in excludedFiles, while 2 and 4 only change the
   * state. Only code 5 shows the toast, and 6, 7, 8 and unknown codes do nothing.
   */
  @Override
  public void onAction(int action)
  {
    switch (action)
    {
    case 6:
    case 7:
    case 8:
    default:
      return;
    case 4:
      this.activity.currentFileEntry.state = 0;
      this.activity.resultAdapter.refresh();
      return;
    case 3:
      this.activity.excludedFiles.remove(this.activity.currentFileEntry.file);
      this.activity.currentFileEntry.state = 0;
      this.activity.resultAdapter.refresh();
      return;
    case 2:
      this.activity.currentFileEntry.state = 1;
      this.activity.resultAdapter.refresh();
      return;
    case 1:
      this.activity.excludedFiles.add(this.activity.currentFileEntry.file);
      this.activity.currentFileEntry.state = 1;
      this.activity.resultAdapter.refresh();
      return;
    case 5:
    }
    Toast.makeText(this.activity, R.string.txt_toast_20, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onCancel()
  {
    // The parent folder becomes the scan root that FolderSizeThread reads.
    this.activity.scanRootPath = this.activity.currentFileEntry.file.getParent();
    // The progress dialog appears only for entries larger than 500; smaller ones are scanned with
    // no dialog.
    if (this.activity.currentFileEntry.fileSize > 500L)
    {
      this.activity.progressDialog.setMessage(this.activity.getString(R.string.txt_toast_6));
      this.activity.progressDialog.show();
    }
    // Called here without a path; the thread calls prepareScan again with scanRootPath.
    FileUtils.prepareScan();
    // The thread is kept in the activity's scanThread.
    this.activity.scanThread = new FolderSizeThread(this);
    this.activity.scanThread.start();
  }
}
