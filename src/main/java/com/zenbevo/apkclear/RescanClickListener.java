package com.zenbevo.apkclear;

import android.view.View;

class RescanClickListener
  implements View.OnClickListener
{
  final FileBrowserDialog dialog;

  RescanClickListener(FileBrowserDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    // Only while idle. Inside the cached area, or in a folder under the storage root whose sizes
    // it holds, the whole cache is cleared, so every size is read from disk again.
    if (this.dialog.cancelled)
    {
      if ((this.dialog.externalRootPath.contains(this.dialog.currentDir.getPath()) || this.dialog.currentDir.getPath().startsWith(this.dialog.externalRootPath + "/")) && (this.dialog.cachedEntries != null))
        this.dialog.cachedEntries.clear();
      this.dialog.startSizeCalculation();
    }
  }
}
