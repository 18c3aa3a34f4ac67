package com.zenbevo.apkclear;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zenbevo.apkclear.utils.FileUtils;

import java.io.File;

class FileItemClickListener2
  implements AdapterView.OnItemClickListener
{
  final FileBrowserDialog dialog;
  private final LocalScanActivity activity;

  FileItemClickListener2(FileBrowserDialog paramFileBrowserDialog, LocalScanActivity paramLocalScanActivity)
  {
    this.dialog = paramFileBrowserDialog;
    this.activity = paramLocalScanActivity;
  }

  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The footer row is tagged with the string "footer", and other rows with a ViewHolder2. Plain
    // files open through an intent, and a missing handler only shows a toast. Directories are
    // entered only if they exist and FileUtils is not busy (state 1).
    if ((!paramView.getTag().equals("footer")) && (!((ViewHolder2)paramView.getTag()).file.isDirectory()))
    {
      try
      {
        LocalScanActivity localLocalScanActivity = this.activity;
        Intent localIntent = FileUtils.openFileIntent(((ViewHolder2)paramView.getTag()).file);
        localLocalScanActivity.startActivityForResult(localIntent, 0);
      }
      catch (ActivityNotFoundException localActivityNotFoundException)
      {
        Toast.makeText(this.dialog.context, 2131165287, 500).show();
      }
      return;
    }
    if (!paramView.getTag().equals("footer"))
    {
      File localFile = ((ViewHolder2)paramView.getTag()).file;
      if ((localFile.exists()) && (FileUtils.getScanState() != 1))
      {
        this.dialog.currentDir = localFile;
        FileListAdapter2 localFileListAdapter2 = this.dialog.adapter;
        File localFile2 = this.dialog.currentDir;
        localFileListAdapter2.startScan(localFile2);
      }
    }
  }
}
