/*
 * Sets up two ad managers and an SDK agent for one Context, and decides when the banner appears
 * from online configuration fetched through MobclickAgent. init must run before the show methods,
 * because the ad managers are only assigned there. With deferInit true, init requests the online
 * config and posts a 20-second fallback message. OnlineConfigListener and AdHandler then share
 * this object's fields: the listener writes the flags and initState, and the handler reads
 * initState before calling showBanner.
 */
package com.zenbevo.apkclear.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.zenbevo.lllsiyi.SdkAgent;
import com.umeng.analytics.MobclickAgent;

public class AdController {


	// 弹窗广告
	private com.zenbevo.newdksanyue.PopupAdManager popupAds;

	Context context;


	private com.zenbevo.ddsanyueerliu.AdManager adSdk;

	// 是否有等待初始化的广告
	public static boolean pendingInit = true;

	public static boolean adEnabled = true;

	public boolean popupAdsLoaded = false;

	public boolean popupShown = false;
	
	public boolean showRecommend = true;

	/**
	 * Set by OnlineConfigListener when ClosePopupAd contains keyTag; while it is true, showBanner
	 * does nothing.
	 */
	boolean closePopup = false;

	boolean exitAdEnabled = false;

	public boolean deferInit = true;

	long lastTime = 0;

	long lastClick = 0;

	/**
	 * Stays 0 until the config answer or the 20-second fallback runs; whichever comes first sets
	 * it to 1, and the other then skips its work.
	 */
	public int initState = 0;

	String keyPrefix = "le";

	/**
	 * Passed to SdkAgent as the channel and searched for in the online config values.
	 */
	String keyTag = keyPrefix + "108";

	Handler handler = new AdHandler(this);

	public AdController(Context _context) {
		context = _context;
	}

	// 在线配置
	private void setupOnlineConfig() {
		MobclickAgent.updateOnlineConfig(context);
		MobclickAgent
				.setOnlineConfigureListener(new OnlineConfigListener(this));
	}

	public void showBanner() {
		if (!closePopup) {
			adSdk.show(context);
		}
	}

	public void init(SharedPreferences settings) {
		configureSdk();
		adSdk = com.zenbevo.ddsanyueerliu.AdManager.getInstance(context, "AD_APP_ID_PLACEHOLDER");
		adSdk.configure(context, 3, 1, false, true, false);
		adSdk.setOptions(context, false, false, 0);
		adSdk.prepare(context);
		// 初始化弹框广告
		popupAds = com.zenbevo.newdksanyue.PopupAdManager.getInstance(context, "AD_APP_ID_PLACEHOLDER");
		
		popupAds.init(context, 1);
		if (deferInit) {
			// Message 2 shows the banner after 20000 ms if no config has arrived by then; a config
			// answer sends message 1 instead.
			handler.sendEmptyMessageDelayed(2, 20000);
			setupOnlineConfig();
		} else {
			adSdk.show(context);
		}

	}

	public void showExitAd() {
		popupAds.show(context);
	}

	public void configureSdk() {
		SdkAgent.getInstance().setAppKey(context, "SDK_APP_KEY_PLACEHOLDER");
		SdkAgent.getInstance().setChannel(context,
				keyTag);
		SdkAgent.getInstance().start(context);
	}

	// 好评
	public void promptRating() {
		// By default the store page opens; the ExitShowDK config value switches this to the popup
		// ad.
		if (!exitAdEnabled) {
			Toast.makeText(context, "谢谢，五星好评是作者的动力！", Toast.LENGTH_LONG).show();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.zenbevo.apkclear"));
			// A device without a store has nothing to open the page with.
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			Toast.makeText(context, "谢谢，要下载软件支持作者吗！？", Toast.LENGTH_LONG).show();
			showExitAd();
		}
	}

}
