/*
 * Main button handler with three outcomes. While the scan state is not -1, it resets both button
 * labels and cancels the scan. When the empty hint is visible, it warns that nothing is selected.
 * Otherwise it starts delete confirmation with confirmDelete(1, null).
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.Toast;

import com.zenbevo.apkclear.utils.FileUtils;

class ScanButtonClickListener implements View.OnClickListener {
    final LocalScanActivity activity;

    ScanButtonClickListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (FileUtils.getScanState() != -1) {
            this.activity.scanButton.setText(R.string.scan_button_text);
            this.activity.scanToggleButton.setText(R.string.button_show_scan_results);
            FileUtils.cancelScan();
        } else if (this.activity.emptyHintView.isShown()) {
            Toast.makeText(this.activity, R.string.no_selection_warning, Toast.LENGTH_SHORT).show();
        } else {
            this.activity.confirmDelete(1, null);
        }
    }
}
