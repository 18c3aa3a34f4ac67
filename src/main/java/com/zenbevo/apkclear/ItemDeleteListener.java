/*
 * Reports the file last bound to its row to the callback's onFolderRemoved; holder.file is read at
 * click time, not when the listener was made.
 */
package com.zenbevo.apkclear;

import android.view.View;

class ItemDeleteListener implements View.OnClickListener {

    final CacheItemAdapter adapter;

    private final ItemViewHolder holder;

    ItemDeleteListener(CacheItemAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.dialog.callback.onFolderRemoved(holder.file);
    }
};
