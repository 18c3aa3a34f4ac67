package com.zenbevo.apkclear;

import android.graphics.Bitmap;

/**
 * A bitmap paired with its label. FileBrowserDialog.cancel recycles the bitmap.
 */
class IconData
{
  final FileBrowserDialog dialog;
  String label;
  Bitmap icon;

  public IconData(FileBrowserDialog paramFileBrowserDialog, Bitmap paramBitmap, String paramString)
  {
    this.dialog = paramFileBrowserDialog;
    this.icon = paramBitmap;
    this.label = paramString;
  }
}
