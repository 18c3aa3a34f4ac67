/*
 * Moves the browser one folder up and rescans it. At the parent of the storage root it refuses
 * with a toast, and while a scan is running (state 1) it does nothing.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.Toast;

import com.zenbevo.apkclear.utils.FileUtils;

class ParentDirClickListener
  implements View.OnClickListener
{
  final FileBrowserDialog dialog;

  ParentDirClickListener(FileBrowserDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    if (this.dialog.currentDir.equals(this.dialog.externalParent))
    {
      Toast.makeText(this.dialog.context, R.string.txt_toast_21, Toast.LENGTH_SHORT).show();
      return;
    }
    if (FileUtils.getScanState() != 1)
    {
      // currentDir changes before the scan starts, so the scan and later size passes use the
      // parent folder.
      this.dialog.currentDir = this.dialog.currentDir.getParentFile();
      this.dialog.adapter.startScan(this.dialog.currentDir);
    }
  }
}
