package com.zenbevo.apkclear;

import android.view.View;
import android.widget.AdapterView;

class BrowserItemLongClickListener
  implements AdapterView.OnItemLongClickListener
{
  final FileBrowserDialog dialog;

  BrowserItemLongClickListener(FileBrowserDialog paramFileBrowserDialog)
  {
    this.dialog = paramFileBrowserDialog;
  }

  /**
   * Same toggle as the toggle button. Returning true consumes the long press so no item click
   * follows.
   */
  @Override
  public boolean onItemLongClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    if (this.dialog.selectionMode)
      this.dialog.selectionMode = false;
    else
      this.dialog.selectionMode = true;
    this.dialog.adapter.notifyDataSetChanged();
    return true;
  }
}
