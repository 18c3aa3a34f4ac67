/*
 * Computes the shown folder's total through the dialog. When that folder is the external root, the
 * total is also recorded in cachedEntries. Under size sorts the list is sorted, and then the size
 * text is posted. The caching and sorting steps run only while dialog.cancelled is false;
 * startScan and BrowserScanHandler both set it to true.
 */
package com.zenbevo.apkclear;

import android.os.Message;

import com.zenbevo.apkclear.model.FileEntry;

import java.text.DecimalFormat;

/**
 * Totals the current directory off the UI thread and posts the formatted size to the dialog
 * handler as message 1.
 */
class BrowserSizeThread extends Thread
{
  final FileBrowserDialog dialog;

  BrowserSizeThread(FileBrowserDialog paramFileBrowserDialog)
  {
    this.dialog = paramFileBrowserDialog;
  }

  @Override
  public void run()
  {
    long total = this.dialog.calculateTotalSize();
    // At the external root, the root's own total is appended to the cache unless the last cached
    // entry is already the root.
    if ((this.dialog.externalRootPath.equals(this.dialog.currentDir.getPath())) && (this.dialog.cachedEntries != null) && (this.dialog.cachedEntries.size() > 0) && (!this.dialog.cancelled))
    {
      // Only the last cached entry is compared with externalRoot, by File.equals on the path.
      if (!((FileEntry)this.dialog.cachedEntries.get(-1 + this.dialog.cachedEntries.size())).file.equals(this.dialog.externalRoot))
      {
        FileEntry entry = new FileEntry();
        entry.file = this.dialog.externalRoot;
        entry.totalSize = total;
        this.dialog.cachedEntries.add(entry);
      }
      else
      {
        System.out.println("已包含");
      }
    }
    // Below 1024 bytes the unit is B, otherwise KB, and MB from 1024 KB up. For example, 1536
    // gives "1.5KB" and 3145728 gives "3MB". size starts at 1, so the B branch never reaches MB.
    DecimalFormat format = new DecimalFormat("0.##");
    float size = 1.0F;
    String sizeText;
    if (total >= 1024L)
    {
      size = (float)total / 1024.0F;
      sizeText = String.valueOf(format.format(size)) + "KB";
    }
    else
    {
      sizeText = String.valueOf(format.format(total)) + "B";
    }
    if (size >= 1024.0F)
    {
      sizeText = String.valueOf(format.format(size / 1024.0F)) + "MB";
    }
    // Sorting happens here, before the message, so the list is already ordered when it is redrawn.
    if (((this.dialog.settings.sortType == 1) || (this.dialog.settings.sortType == 2)) && (!this.dialog.cancelled))
      FileBrowserDialog.sortFiles(this.dialog.files, this.dialog.settings.sortType);
    Message localMessage = new Message();
    localMessage.what = 1;
    localMessage.obj = sizeText;
    this.dialog.handler.sendMessage(localMessage);
  }
}
