/*
 * Handles a tap on a cache row: the row's tag is the ItemViewHolder that CacheItemAdapter rebinds
 * on each use, and its file goes to onFolderAdded when it exists; otherwise a not-exists toast is
 * shown.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class ItemOpenListener implements AdapterView.OnItemClickListener {

    final CacheDialog dialog;

    private final FolderSelectionListener callback;

    ItemOpenListener(CacheDialog dialog, FolderSelectionListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ItemViewHolder holder = (ItemViewHolder)view.getTag();
        // 判断目录是否存在
        if (holder.file.exists()) {
            // 交给回调处理该目录
            callback.onFolderAdded(holder.file);
        } else {
            Toast.makeText(dialog.context, R.string.select_not_exists, Toast.LENGTH_SHORT).show();
        }
    }
};
