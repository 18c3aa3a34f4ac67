/*
 * Flips the browser's selection mode and redraws the list, so every row is rebuilt under the new
 * mode.
 */
package com.zenbevo.apkclear;

import android.view.View;

class ToggleSelectClickListener
  implements View.OnClickListener
{
  final FileBrowserDialog dialog;

  ToggleSelectClickListener(FileBrowserDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    if (this.dialog.selectionMode)
      this.dialog.selectionMode = false;
    else
      this.dialog.selectionMode = true;
    this.dialog.adapter.notifyDataSetChanged();
  }
}
