package com.zenbevo.apkclear;

import android.view.View;

class RetryClickListener
	implements View.OnClickListener
{
	final LocalScanActivity activity;

	RetryClickListener(LocalScanActivity paramLocalScanActivity)
	{
		this.activity = paramLocalScanActivity;
	}

	@Override
	public void onClick(View paramView)
	{
		// Raised before refresh so that refresh sees the new value.
		this.activity.menuState = (1 + this.activity.menuState);
		this.activity.settingsHelper.showBanner();
	}
}
