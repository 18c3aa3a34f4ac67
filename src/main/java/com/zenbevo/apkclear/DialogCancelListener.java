package com.zenbevo.apkclear;

import android.view.View;

/**
 * Sets cancelled before closing so work that checks the flag stops.
 */
class DialogCancelListener
  implements View.OnClickListener
{
  final FileInfoDialog dialog;

  DialogCancelListener(FileInfoDialog paramFileInfoDialog)
  {
    this.dialog = paramFileInfoDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    this.dialog.cancelled = true;
    this.dialog.cancel();
  }
}
