/*
 * Closes the browser: it raises cancelled so the size loops stop, aborts a scan whose state is 1,
 * then cancels the dialog, which also recycles its icon bitmaps.
 */
package com.zenbevo.apkclear;

import android.view.View;

import com.zenbevo.apkclear.utils.FileUtils;

class BackClickListener
  implements View.OnClickListener
{
  final FileBrowserDialog dialog;

  BackClickListener(FileBrowserDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.cancelled = true;
    if (FileUtils.getScanState() == 1)
      FileUtils.cancelScan();
    this.dialog.cancel();
  }
}
