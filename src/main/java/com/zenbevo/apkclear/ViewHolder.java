/*
 * Holds the views, position and file of one list row of LocalScanActivity. Only the activity is
 * set here; every other field starts empty.
 */
package com.zenbevo.apkclear;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

final class ViewHolder
{
  ImageView icon;
  CheckBox checkBox;
  int position;
  TextView nameView;
  TextView sizeView;
  TextView dateView;
  TextView countView;
  TextView typeView;
  File file;
  LinearLayout container;
  final LocalScanActivity activity;

  ViewHolder(LocalScanActivity activity)
  {
    this.activity = activity;
  }
}
