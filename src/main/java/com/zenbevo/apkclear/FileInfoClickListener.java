package com.zenbevo.apkclear;

import android.view.View;

import com.zenbevo.apkclear.model.FileEntry;

class FileInfoClickListener
  implements View.OnClickListener
{
  final FileBrowserDialog dialog;

  FileInfoClickListener(FileBrowserDialog dialog)
  {
    this.dialog = dialog;
  }

  /**
   * The entry carries only file and lastModified. The dialog is stored in infoDialog so
   * DialogHandler can message it when sizing ends. finished tells it whether sizes are complete.
   */
  @Override
  public void onClick(View view)
  {
    FileEntry entry = new FileEntry();
    entry.file = this.dialog.currentDir;
    entry.lastModified = this.dialog.currentDir.lastModified();
    this.dialog.infoDialog = new FileInfoDialog(this.dialog.context);
    this.dialog.infoDialog.showInfo(entry, this.dialog.cachedEntries, this.dialog.finished);
  }
}
