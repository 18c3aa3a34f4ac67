/*
 * Holds one cache row's views plus the position and file bound last; CacheItemAdapter rewrites
 * both on every bind, and the row listeners read them on click.
 */
package com.zenbevo.apkclear;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

// 定义 ViewHolder 用于存储列表项的各个属性值
final class ItemViewHolder {

    final CacheDialog dialog;
    int position;
    ImageView icon;
    TextView nameText;
    TextView countText;
    TextView timeText;
    TextView sizeText;
    ImageView editIcon;
    Button deleteButton;
    File file;

    ItemViewHolder(CacheDialog dialog) {
        this.dialog = dialog;
    }
}
