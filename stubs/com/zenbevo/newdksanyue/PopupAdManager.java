// Stand-in for the popup ad SDK's PopupAdManager: it loads and shows no ads.
package com.zenbevo.newdksanyue;

import android.content.Context;

public class PopupAdManager {
	public static PopupAdManager getInstance(Context context, String appId) {
		return new PopupAdManager();
	}

	public void init(Context context, int mode) {
	}

	// Draws nothing.
	public void show(Context context) {
	}
}
