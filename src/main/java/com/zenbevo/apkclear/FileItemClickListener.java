/*
 * Tap handler for result list rows, which reads the ViewHolder tag on the tapped view. A missing
 * file shows a toast and a regular file is opened through an intent from FileUtils. A folder is
 * handled only when no scan is running (state not 1): it becomes the new scan root and is loaded
 * on a DirectoryLoadThread.
 */
package com.zenbevo.apkclear;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

class FileItemClickListener implements AdapterView.OnItemClickListener {
    final LocalScanActivity activity;

    FileItemClickListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (!viewHolder.file.exists()) {
            Toast.makeText(this.activity, R.string.open_failed_hint, Toast.LENGTH_SHORT).show();
        } else if (!viewHolder.file.isDirectory()) {
            try {
                // If no app can handle the intent, the ActivityNotFoundException below is caught
                // and a toast is shown instead.
                this.activity.startActivityForResult(FileUtils.openFileIntent(((ViewHolder) view.getTag()).file), 0);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.activity, R.string.open_failed_hint2, 500).show();
            }
        } else if (FileUtils.getScanState() != 1) {
            // The entry is taken from foundFolders by the holder's stored position, not by the
            // adapter index i.
            this.activity.currentFileEntry = (FileEntry) this.activity.foundFolders.get(((ViewHolder) view.getTag()).position);
            if (this.activity.currentFileEntry.file.exists()) {
                this.activity.scanRootPath = this.activity.currentFileEntry.file.getPath();
                // The progress dialog appears only for entries with length above 350, e.g. 351
                // shows it and 350 does not.
                if (this.activity.currentFileEntry.length > 350) {
                    this.activity.progressDialog.setMessage(this.activity.getString(R.string.prepare_scan_hint));
                    this.activity.progressDialog.show();
                }
                // prepareScan runs here with no argument, and the thread calls it again with the
                // new root before scanning.
                FileUtils.prepareScan();
                this.activity.scanThread = new DirectoryLoadThread(this);
                this.activity.scanThread.start();
            }
        }
    }
}
