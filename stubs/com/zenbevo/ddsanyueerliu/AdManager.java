// Stand-in for the banner ad SDK's AdManager: it loads and shows no ads.
package com.zenbevo.ddsanyueerliu;

import android.content.Context;

public class AdManager {
	public static AdManager getInstance(Context context, String appId) {
		return new AdManager();
	}

	public void configure(Context context, int a, int b, boolean c, boolean d, boolean e) {
	}

	public void setOptions(Context context, boolean a, boolean b, int c) {
	}

	public void prepare(Context context) {
	}

	// Draws nothing.
	public void show(Context context) {
	}
}
