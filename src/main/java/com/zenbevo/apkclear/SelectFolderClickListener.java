/*
 * Hands the current folder to the selection listener. At the storage root itself, a toast is shown
 * instead.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.Toast;

class SelectFolderClickListener
  implements View.OnClickListener
{
  final FileBrowserDialog dialog;
  private final FolderSelectionListener listener;

  SelectFolderClickListener(FileBrowserDialog dialog, FolderSelectionListener listener)
  {
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public void onClick(View view)
  {
    if (this.dialog.currentDir.equals(this.dialog.externalRoot))
    {
      Toast.makeText(this.dialog.context, R.string.txt_toast_4, Toast.LENGTH_SHORT).show();
      return;
    }
    // Stops a running size pass before the listener takes over the folder.
    this.dialog.cancelled = true;
    this.listener.onFolderSelected(this.dialog.currentDir);
  }
}
