/*
 * Long-press handler for result rows, active only when no scan is running. It stores the row's
 * FileEntry as currentFileEntry, then opens a FileOptionsDialog with the activity's option
 * listener and ignored files. If the file is gone it shows a toast instead.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

class FileItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final LocalScanActivity activity;

    FileItemLongClickListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView adapterView, View view, int i, long j) {
        if (FileUtils.getScanState() != 1) {
            this.activity.currentFileEntry = (FileEntry) this.activity.foundFolders.get(((ViewHolder) view.getTag()).position);
            if (!this.activity.currentFileEntry.file.exists()) {
                Toast.makeText(this.activity, R.string.file_not_exist, Toast.LENGTH_SHORT).show();
            } else {
                new FileOptionsDialog(this.activity).showOptions(this.activity.optionListener, this.activity.currentFileEntry, this.activity.ignoredFiles);
            }
        }
        // Returns true in every case, so the long press is consumed and no normal click follows
        // it.
        return true;
    }
}
