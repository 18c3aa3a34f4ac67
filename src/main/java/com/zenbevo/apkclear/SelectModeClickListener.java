/*
 * Select button handler driven by pageState. From state 2, it shows the result list with the
 * select-all box, hides the settings button and the empty hint, shows a hint toast and moves to
 * state 1. In state 1, or in any other state after showing the list, it restarts the scan unless
 * the scan state is 1.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.Toast;

import com.zenbevo.apkclear.utils.FileUtils;

class SelectModeClickListener implements View.OnClickListener {
    final LocalScanActivity activity;

    SelectModeClickListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.pageState != 1) {
            this.activity.resultContainer.setVisibility(View.VISIBLE);
            this.activity.resultList.setVisibility(View.VISIBLE);
            if (this.activity.pageState == 2) {
                this.activity.settingsButton.setVisibility(View.GONE);
                this.activity.emptyHintView.setVisibility(View.GONE);
                this.activity.selectAllBox.setVisibility(View.VISIBLE);
                Toast.makeText(this.activity, R.string.action_select_hint, Toast.LENGTH_SHORT).show();
                this.activity.pageState = 1;
                return;
            }
        }
        if (FileUtils.getScanState() != 1) {
            this.activity.restartScan();
        }
    }
}
