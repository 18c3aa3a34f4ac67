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

  BrowserItemClickListener(FileBrowserDialog paramFileBrowserDialog, LocalScanActivity paramLocalScanActivity)
  {
    this.dialog = paramFileBrowserDialog;
    this.activity = paramLocalScanActivity;
  }

  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The footer row is tagged with the string "footer", and other rows with a BrowserViewHolder. Plain
    // files open through an intent, and a missing handler only shows a toast. Directories are
    // entered only if they exist and FileUtils is not busy (state 1).
    if ((!paramView.getTag().equals("footer")) && (!((BrowserViewHolder)paramView.getTag()).file.isDirectory()))
    {
      try
      {
        LocalScanActivity localLocalScanActivity = this.activity;
        Intent localIntent = FileUtils.openFileIntent(((BrowserViewHolder)paramView.getTag()).file);
        localLocalScanActivity.startActivityForResult(localIntent, 0);
      }
      catch (ActivityNotFoundException localActivityNotFoundException)
      {
        Toast.makeText(this.dialog.context, R.string.txt_toast_22, 500).show();
      }
      return;
    }
    if (!paramView.getTag().equals("footer"))
    {
      File localFile = ((BrowserViewHolder)paramView.getTag()).file;
      if ((localFile.exists()) && (FileUtils.getScanState() != 1))
      {
        this.dialog.currentDir = localFile;
        BrowserListAdapter localFileListAdapter2 = this.dialog.adapter;
        File localFile2 = this.dialog.currentDir;
        localFileListAdapter2.startScan(localFile2);
      }
    }
  }
}
