/*
 * Runs AdController's messages on the thread that created it: 1 shows the banner, and 2 is the
 * fallback after the config wait.
 */
package com.zenbevo.apkclear.ads;

import android.os.Handler;
import android.os.Message;

class AdHandler extends Handler {
	final AdController owner;

	AdHandler(AdController _owner) {
		owner = _owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			owner.showBanner();
			break;
		case 2:
			// 在线配置尚未返回时直接显示
			if ( owner.initState == 0) {
				// A config answer that arrives after this point is skipped.
				owner.initState = 1;
				owner.showBanner();
			}
			break;
		}
	}
}
