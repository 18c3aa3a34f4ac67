/*
 * Click handler that logs the FiveStars analytics event through MobclickAgent, then asks the
 * activity's adController to prompt for a rating.
 */
package com.zenbevo.apkclear;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class RateFiveStarsClickListener implements View.OnClickListener {
    final LocalScanActivity activity;

    RateFiveStarsClickListener(LocalScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(this.activity, "FiveStars");
        this.activity.adController.promptRating();
    }
}
