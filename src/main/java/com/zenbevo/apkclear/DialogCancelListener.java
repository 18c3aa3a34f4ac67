/*
 * Closes a FileInfoDialog, raising its cancelled flag before cancelling it.
 */
package com.zenbevo.apkclear;

import android.view.View;

class DialogCancelListener
  implements View.OnClickListener
{
  final FileInfoDialog dialog;

  DialogCancelListener(FileInfoDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.cancelled = true;
    this.dialog.cancel();
  }
}
