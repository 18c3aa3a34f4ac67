/*
 * Lists cacheManager.dates in the history popup in reverse order, so the last entry of dates is
 * the first row. Each bind maps the row to its dates index and stores it in the recycled
 * PathViewHolder for PathDeleteListener and PathSelectListener. The row whose date equals
 * latestGroup's date is highlighted.
 */
package com.zenbevo.apkclear;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class PopupPathAdapter extends BaseAdapter {

    final CacheDialog dialog;
    LayoutInflater inflater;

    public PopupPathAdapter(CacheDialog dialog) {
        this.dialog = dialog;
        inflater = dialog.getLayoutInflater();
    }

    @Override
    public int getCount() {
        // Zero rows while dates is null.
        return (dialog.cacheManager.dates == null) ? 0 : dialog.cacheManager.dates.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PathViewHolder holder;
        if (view == null) {
            // 创建列表项的 ViewHolder 实例
            holder = new PathViewHolder(dialog);
            // 载入列表配置，并获取子部件
            view = inflater.inflate(R.layout.history_path_item, null);
            holder.rowLayout = (RelativeLayout)view.findViewById(R.id.history_row_layout);
            holder.pathText = (TextView)view.findViewById(R.id.history_path);
            holder.deleteIcon = (ImageView)view.findViewById(R.id.history_delete_icon);
            // Made once per holder; it reads holder.position at click time.
            holder.deleteIcon.setOnClickListener(new PathDeleteListener(this, holder));
            view.setTag(holder);
        }else{
            holder = (PathViewHolder)view.getTag();
        }

        // Reverse mapping. Example: with 3 dates, row 0 shows dates[2] and row 2 shows dates[0].
        holder.position = dialog.cacheManager.dates.size() - position -1;
        holder.path = (String)dialog.cacheManager.dates.get(holder.position);
        // 选择项背景设置
        if(dialog.cacheManager.latestGroup.getDate().equals(holder.path)){
            // The current group gets a solid highlight; other rows get the selector again, so a
            // recycled row loses an earlier highlight.
            holder.rowLayout.setBackgroundColor(0x8033B5E5);
        }else{
            holder.rowLayout.setBackgroundResource(R.drawable.editbox_background_selector);
        }
        holder.pathText.setText(holder.path);

        return view;
    }
};
