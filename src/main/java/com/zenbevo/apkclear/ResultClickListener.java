/*
 * Button handler that calls the ad controller's showExitAd when its showRecommend flag is set, and
 * shows a short toast otherwise.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.Toast;

class ResultClickListener implements View.OnClickListener
{
	final LocalScanActivity activity;

	ResultClickListener(LocalScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// When settings are disabled only a short toast shows.
		if (!this.activity.adController.showRecommend)
		{
			Toast.makeText(this.activity, "暂无", Toast.LENGTH_SHORT).show();
		}
		else {
			this.activity.adController.showExitAd();
		}
	}
}
