/*
 * Handles taps in the file browser dialog's list: a file row starts a viewer through the activity,
 * a folder row makes the dialog list that folder, and the footer row does nothing. The folder
 * branch hands off to BrowserListAdapter.startScan, which runs the listing on BrowserScanThread.
 */
package com.zenbevo.apkclear;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zenbevo.apkclear.utils.FileUtils;

import java.io.File;

class BrowserItemClickListener
  implements AdapterView.OnItemClickListener
{
  final FileBrowserDialog dialog;
  private final LocalScanActivity activity;

  BrowserItemClickListener(FileBrowserDialog dialog, LocalScanActivity activity)
  {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // The footer row is tagged with the string "footer", and other rows with a BrowserViewHolder. Plain
    // files open through an intent, and a missing handler only shows a toast. Directories are
    // entered only if they exist and FileUtils is not busy (state 1).
    if ((!view.getTag().equals("footer")) && (!((BrowserViewHolder)view.getTag()).file.isDirectory()))
    {
      try
      {
        this.activity.startActivityForResult(FileUtils.openFileIntent(((BrowserViewHolder)view.getTag()).file), 0);
      }
      catch (ActivityNotFoundException e)
      {
        Toast.makeText(this.dialog.context, R.string.txt_toast_22, 500).show();
      }
      return;
    }
    if (!view.getTag().equals("footer"))
    {
      File file = ((BrowserViewHolder)view.getTag()).file;
      // A tap on a folder while a listing is still running is ignored rather than starting a
      // second one.
      if ((file.exists()) && (FileUtils.getScanState() != 1))
      {
        // currentDir is set before the scan starts, so later work on the dialog, such as
        // BrowserSizeThread, sees the folder now being listed.
        this.dialog.currentDir = file;
        this.dialog.adapter.startScan(this.dialog.currentDir);
      }
    }
  }
}
