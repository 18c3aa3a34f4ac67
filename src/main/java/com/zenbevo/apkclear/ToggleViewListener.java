/*
 * Click handler that collapses the activity's slide panel when it is expanded and expands it
 * otherwise.
 */
package com.zenbevo.apkclear;

import android.view.View;

class ToggleViewListener
	implements View.OnClickListener
{
	final LocalScanActivity activity;

	ToggleViewListener(LocalScanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if (this.activity.slidePanel.isExpanded())
			this.activity.slidePanel.setExpanded(false, true);
		else
			this.activity.slidePanel.setExpanded(true, true);
	}
}
