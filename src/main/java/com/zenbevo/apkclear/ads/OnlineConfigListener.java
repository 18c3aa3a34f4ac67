/*
 * Applies the online configuration to AdController once. It reads three string values from the
 * JSON, or from MobclickAgent's stored parameters when no JSON is given, and then posts message 1
 * to show the banner.
 */
package com.zenbevo.apkclear.ads;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONException;
import org.json.JSONObject;

class OnlineConfigListener implements UmengOnlineConfigureListener {
	final AdController owner;

	OnlineConfigListener(AdController _owner) {
		owner = _owner;
	}

	@Override
	public void onDataReceived(JSONObject data) {
		if (owner.initState != 1) {
			owner.initState= 1;
			// Missing keys stay empty, which matches none of the checks below, so the flags keep
			// their defaults.
			String showRecommed = "";
			String closePopup = "";
			String exitShowDk = "";
			if (data != null) {
				try {
					if (data.has("ShowAppRecommend")) {
						showRecommed = data.getString("ShowAppRecommend");
					}
					if (data.has("ClosePopupAd")) {
						closePopup = data.getString("ClosePopupAd");
					}
					if (data.has("ExitShowDK")) {
						exitShowDk = data.getString("ExitShowDK");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				System.out.println("无data");
				showRecommed = MobclickAgent.getConfigParams(owner.context,
						"ShowAppRecommend");
				closePopup = MobclickAgent.getConfigParams(owner.context,
						"ClosePopupAd");
				exitShowDk = MobclickAgent.getConfigParams(owner.context,
						"ExitShowDK");

			}
			if (showRecommed.contains(owner.keyTag) || showRecommed.equals("false")) {
				owner.showRecommend = false;
			}
			// Matches on keyPrefix alone, so a value such as le200 also enables the exit ad.
			if (exitShowDk.contains(owner.keyPrefix) || exitShowDk.equals("true")) {
				owner.exitAdEnabled = true;
			}
			if (closePopup.contains(owner.keyTag)) {
				// 关闭弹出类广告
				owner.closePopup = true;
			}
			owner.handler.sendEmptyMessage(1);
		}
	}

}
