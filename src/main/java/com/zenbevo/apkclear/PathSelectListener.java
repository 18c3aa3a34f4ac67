/*
 * Switches the current group when a popup row other than the current one is tapped. The holder's
 * position comes from dates but is used on groups, so both lists must share indices. loadItems
 * then stops any count, rebuilds and recounts, and the popup redraws to move its highlight.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.AdapterView;

import com.zenbevo.apkclear.model.CacheRoot;

class PathSelectListener implements AdapterView.OnItemClickListener {

    final CacheDialog dialog;

    PathSelectListener(CacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PathViewHolder holder = (PathViewHolder)view.getTag();
        // 选择后切换到对应记录组
        if(!dialog.cacheManager.latestGroup.getDate().equals(holder.path)){
            dialog.cacheManager.latestGroup = (CacheRoot) dialog.cacheManager.groups.get(holder.position);
            // 加载该组并统计目录大小
            dialog.loadItems();
            dialog.popupAdapter.notifyDataSetChanged();
        }
    }
};
