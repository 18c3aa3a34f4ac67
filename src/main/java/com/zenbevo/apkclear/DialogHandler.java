/*
 * Runs on the browser's handler and reacts to two codes. Message 1 ends a size pass by showing the
 * result and returning the dialog to idle. Message 2 reloads the current folder, but only when no
 * scan is running.
 */
package com.zenbevo.apkclear;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zenbevo.apkclear.utils.FileUtils;

class DialogHandler extends Handler
{
  final FileBrowserDialog dialog;

  DialogHandler(FileBrowserDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void handleMessage(Message message)
  {
    switch (message.what)
    {
    default:
      return;
    case 1:
      // Setting cancelled marks the dialog idle again so startSizeCalculation and a rescan can
      // start; finished tells a later info dialog that the sizes are complete.
      this.dialog.cancelled = true;
      this.dialog.finished = true;
      if ((this.dialog.infoDialog != null) && (this.dialog.infoDialog.isShowing()))
        this.dialog.infoDialog.handler.sendEmptyMessage(2);
      String title = this.dialog.context.getString(R.string.txt_attribute_file_size);
      // obj must be the size text, which is appended to the size label.
      this.dialog.titleView.setText(new StringBuilder(String.valueOf(title)).append((String)message.obj).toString());
      this.dialog.progressIcon.setVisibility(View.VISIBLE);
      this.dialog.adapter.notifyDataSetChanged();
      return;
    case 2:
      if (FileUtils.getScanState() != 1)
      {
        // A folder deleted in the meantime leaves an empty list rather than a scan of a missing
        // path.
        if ((this.dialog.currentDir != null) && (!this.dialog.currentDir.exists()))
        {
          this.dialog.files.clear();
          this.dialog.adapter.refresh();
          return;
        }
        if (this.dialog.currentDir != null)
          this.dialog.adapter.startScan(this.dialog.currentDir);
      }
      return;
    }
  }
}
