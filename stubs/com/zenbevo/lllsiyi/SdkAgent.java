// Stand-in for the ad network's SdkAgent: it registers nothing and sends nothing.
package com.zenbevo.lllsiyi;

import android.content.Context;

public class SdkAgent {
	private static final SdkAgent INSTANCE = new SdkAgent();

	public static SdkAgent getInstance() {
		return INSTANCE;
	}

	public void setAppKey(Context context, String key) {
	}

	public void setChannel(Context context, String channel) {
	}

	public void start(Context context) {
	}
}
