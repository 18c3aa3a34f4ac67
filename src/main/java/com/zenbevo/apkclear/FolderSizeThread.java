/*
 * Runs the background scan started by ScanStateListener.onCancel. It prepares a scan at the
 * activity's scanRootPath, stores the scanFiles result in selectedFiles and sets flagBoolean. Only
 * then does it post message 2 to uiHandler, so the handler sees the stored result.
 */
package com.zenbevo.apkclear;

import com.zenbevo.apkclear.utils.FileUtils;

class FolderSizeThread extends Thread
{
  final ScanStateListener state;

  FolderSizeThread(ScanStateListener state)
  {
    this.state = state;
  }

  @Override
  public void run()
  {
    FileUtils.prepareScan(this.state.activity.scanRootPath);
    this.state.activity.selectedFiles = FileUtils.scanFiles(this.state.activity.scanSettings, -1, 0);
    this.state.activity.flagBoolean = true;
    this.state.activity.uiHandler.sendEmptyMessage(2);
  }
}
