/*
 * Pairs an icon bitmap with its path label; FileBrowserDialog.cancel recycles the bitmaps of the
 * entries it keeps.
 */
package com.zenbevo.apkclear;

import android.graphics.Bitmap;

class IconData
{
  final FileBrowserDialog dialog;
  String label;
  Bitmap icon;

  public IconData(FileBrowserDialog dialog, Bitmap icon, String path)
  {
    this.dialog = dialog;
    this.icon = icon;
    this.label = path;
  }
}
