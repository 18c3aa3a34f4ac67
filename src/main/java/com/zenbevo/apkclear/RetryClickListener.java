package com.zenbevo.apkclear;

import android.view.View;

class RetryClickListener
	implements View.OnClickListener
{
	final LocalScanActivity activity;

	RetryClickListener(LocalScanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// Counts the presses before the banner is shown; DontShowAgainClickListener logs the count.
		this.activity.menuState = (1 + this.activity.menuState);
		this.activity.adController.showBanner();
	}
}
