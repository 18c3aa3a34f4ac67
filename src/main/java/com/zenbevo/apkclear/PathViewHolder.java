/*
 * Views of one popup row, with position as an index into cacheManager.dates and path as the date
 * string shown.
 */
package com.zenbevo.apkclear;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class PathViewHolder {
    final CacheDialog dialog;
    int position;
    RelativeLayout rowLayout;
    TextView pathText;
    ImageView deleteIcon;
    String path;

    PathViewHolder(CacheDialog dialog) {
        this.dialog = dialog;
    }
};
