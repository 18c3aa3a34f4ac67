// Stand-in for the analytics SDK's MobclickAgent: it sends nothing and fetches no online config.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

public class MobclickAgent {
	private static UmengOnlineConfigureListener listener;

	/**
	 * Records nothing. The real analytics SDK starts session tracking here and ends it in onPause.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onEvent(Context context, String event) {
	}

	public static void onEvent(Context context, String event, String label) {
	}

	/**
	 * Does nothing, whereas the real SDK fetches the online parameters and then calls the listener
	 * set by setOnlineConfigureListener.
	 */
	public static void updateOnlineConfig(Context context) {
	}

	// Kept only; nothing is ever fetched, so it is never called.
	public static void setOnlineConfigureListener(UmengOnlineConfigureListener l) {
		listener = l;
	}

	// Nothing was fetched: every parameter is empty.
	public static String getConfigParams(Context context, String key) {
		return "";
	}
}
