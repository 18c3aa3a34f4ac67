/*
 * Checkbox listener for one row. It copies the new checked state into the FileEntry at the
 * holder's current position, so the state follows the holder as the holder is recycled.
 */
package com.zenbevo.apkclear;

import android.widget.CompoundButton;

import com.zenbevo.apkclear.model.FileEntry;

class ItemCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final FileListAdapter adapter;
    private final ViewHolder holder;

    ItemCheckChangeListener(FileListAdapter fileListAdapter, ViewHolder viewHolder) {
        this.adapter = fileListAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((FileEntry) this.adapter.activity.foundFolders.get(this.holder.position)).checked = isChecked;
    }
}
