/*
 * Runs on the dialog's thread and applies messages posted to CacheDialog.handler: what 1 carries a
 * size text from SizeThread, 2 reloads or redraws the list, 3 deletes one path of the current
 * group at arg1, and 4 deletes a whole group at index arg1 of cacheManager.dates.
 */
package com.zenbevo.apkclear;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zenbevo.apkclear.model.CacheRoot;

class CleanHandler extends Handler {

    final CacheDialog dialog;

    CleanHandler(CacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Marks the count as over; recount clears the flag again for the next one.
                dialog.stopped = true;
                System.out.println(dialog.updateCount++);
                String info = dialog.context.getString(R.string.cache_current);
                // Example: with text 1.5KB the status reads the cache_current string followed by
                // 1.5KB.
                dialog.statusText.setText(info + (String) msg.obj);
                dialog.loadingIcon.setVisibility(View.VISIBLE);
                dialog.itemAdapter.notifyDataSetChanged();
                break;
            case 2:
                // 如果当前项是最新记录项则重新加载并统计记录
                if(dialog.cacheManager.isCurrentLatest()){
                    dialog.loadItems();
                    break;
                }
                // 否则只刷新列表
                dialog.itemAdapter.notifyDataSetChanged();
                break;
            case 3:
                // pos indexes both latestGroup's row ids and items, which loadItems builds in the
                // same path order; the stored record goes first, then the in-memory entry.
                int pos = msg.arg1;
                // 从单条列表中删除指定记录
                dialog.cacheManager.deletePath(((Long) dialog.cacheManager.latestGroup.getRowIds().get(pos)).longValue(), pos);
                // 从内存中删除指定记录
                dialog.items.remove(pos);
                dialog.itemAdapter.notifyDataSetChanged();
                break;
            case 4:
                int position = msg.arg1;
                // arg1 indexes dates, and deleteGroup receives the same index.
                String date = (String) dialog.cacheManager.dates.get(position);
                // 判断要删除的记录组是否是当前路径记录组
                if (date.equals(dialog.cacheManager.latestGroup.getDate())) {
                    // 删除指定日期记录
                    dialog.cacheManager.deleteGroup(date, position);
                    // 更新当前路径记录组
                    if (dialog.cacheManager.groups.size() > 0) {
                        // After deleting the current group, the last remaining group becomes
                        // current, or an empty CacheRoot when none remain.
                        dialog.cacheManager.latestGroup = (CacheRoot) dialog.cacheManager.groups.get(dialog.cacheManager.groups.size() - 1);
                    } else {
                        dialog.cacheManager.latestGroup = new CacheRoot();
                    }
                    // 加载更新后的当前组
                    dialog.loadItems();
                } else {
                    // 直接删除指定日期记录
                    dialog.cacheManager.deleteGroup(date, position);
                }
                // Redraws the popup list that createPopup set up.
                dialog.popupAdapter.notifyDataSetChanged();
                break;
        }
    }
};
