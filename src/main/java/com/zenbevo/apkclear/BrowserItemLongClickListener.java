/*
 * Long-pressing any row of the browser list flips the dialog's selectionMode. The redraw that
 * follows shows or hides each row's delete button.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.AdapterView;

class BrowserItemLongClickListener
  implements AdapterView.OnItemLongClickListener
{
  final FileBrowserDialog dialog;

  BrowserItemLongClickListener(FileBrowserDialog dialog)
  {
    this.dialog = dialog;
  }

  /**
   * Same toggle as the toggle button. Returning true consumes the long press so no item click
   * follows.
   */
  @Override
  public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
  {
    if (this.dialog.selectionMode)
      this.dialog.selectionMode = false;
    else
      this.dialog.selectionMode = true;
    // notifyDataSetChanged makes getView rebind every row with the new mode.
    this.dialog.adapter.notifyDataSetChanged();
    return true;
  }
}
