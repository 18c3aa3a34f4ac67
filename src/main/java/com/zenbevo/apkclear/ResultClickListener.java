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
		// When settings are disabled only a short toast shows; 0 is Toast.LENGTH_SHORT.
		if (!this.activity.adController.showRecommend)
		{
			Toast.makeText(this.activity, "暂无", 0).show();
		}
		else {
			this.activity.adController.showExitAd();
		}
	}
}
