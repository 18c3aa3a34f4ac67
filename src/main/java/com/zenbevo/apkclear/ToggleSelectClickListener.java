package com.zenbevo.apkclear;

import android.view.View;

class ToggleSelectClickListener
  implements View.OnClickListener
{
  final FileBrowserDialog dialog;

  ToggleSelectClickListener(FileBrowserDialog paramFileBrowserDialog)
  {
    this.dialog = paramFileBrowserDialog;
  }

  /**
   * Flips selectionMode, and notifyDataSetChanged redraws the rows in the new mode.
   */
  @Override
  public void onClick(View paramView)
  {
    if (this.dialog.selectionMode)
      this.dialog.selectionMode = false;
    else
      this.dialog.selectionMode = true;
    this.dialog.adapter.notifyDataSetChanged();
  }
}
