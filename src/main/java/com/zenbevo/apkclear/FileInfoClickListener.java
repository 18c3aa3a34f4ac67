package com.zenbevo.apkclear;

import android.view.View;

import com.zenbevo.apkclear.model.FileEntry;

import java.io.File;
import java.util.List;

class FileInfoClickListener
  implements View.OnClickListener
{
  final FileBrowserDialog dialog;

  FileInfoClickListener(FileBrowserDialog paramFileBrowserDialog)
  {
    this.dialog = paramFileBrowserDialog;
  }

  /**
   * The entry carries only file and lastModified. The dialog is stored in infoDialog so
   * DialogHandler can message it when sizing ends. finished tells it whether sizes are complete.
   */
  @Override
  public void onClick(View paramView)
  {
    FileEntry localFileEntry = new FileEntry();
    File localFile = this.dialog.currentDir;
    localFileEntry.file = localFile;
    long l = this.dialog.currentDir.lastModified();
    localFileEntry.lastModified = l;
    FileInfoDialog localFileInfoDialog = new FileInfoDialog(this.dialog.context);
    this.dialog.infoDialog = localFileInfoDialog;
    FileInfoDialog localFileInfoDialog1 = this.dialog.infoDialog;
    List localList = this.dialog.cachedEntries;
    boolean bool = this.dialog.finished;
    localFileInfoDialog1.showInfo(localFileEntry, localList, bool);
  }
}
