/*
 * Exit popup button handler. If the checkbox is ticked, it records the opt-out both in memory and
 * in settingsPrefs. It logs an analytics event when menuState is positive, then dismisses the
 * popup and finishes the activity.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.CheckBox;

import com.umeng.analytics.MobclickAgent;

class DontShowAgainClickListener implements View.OnClickListener {
    final LocalScanActivity activity;
    private final CheckBox checkBox;

    DontShowAgainClickListener(LocalScanActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        if (this.checkBox.isChecked()) {
            this.activity.notShowSupportFlag = true;
            // commit writes the preference synchronously, so the flag is stored before finish
            // runs.
            this.activity.settingsPrefs.edit().putBoolean("Is_Not_Show_Support", true).commit();
        }
        if (this.activity.menuState > 0) {
            // The event value is menuState as a decimal string, e.g. 3 becomes "3".
            MobclickAgent.onEvent(this.activity, "GetAnAdvertising", new StringBuilder(String.valueOf(this.activity.menuState)).toString());
        }
        this.activity.exitPopup.dismiss();
        this.activity.finish();
    }
}
