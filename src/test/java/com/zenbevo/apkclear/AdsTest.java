package com.zenbevo.apkclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.zenbevo.apkclear.ads.AdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 15: ads and analytics through the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = "com.zenbevo.apkclear.LocalScanActivity")
public class AdsTest extends AppTest {
	@Test
	public void bannerTimeoutAboutRateAndDontShowAgain() {
		launch();
		assertEquals(0, activity.settingsHelper.initState);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertEquals(1, activity.settingsHelper.initState);

		activity.settingsHelper.showRecommend = false;
		activity.toolButtonD.performClick();
		assertEquals("暂无", ShadowToast.getTextOfLatestToast());

		AdController.adEnabled = true;
		try {
			activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
		} finally {
			AdController.adEnabled = false;
		}
		activity.exitPopup.getContentView().findViewById(R.id.rate_five_stars_btn).performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.zenbevo.apkclear", market.getDataString());

		((CheckBox) activity.exitPopup.getContentView().findViewById(R.id.donot_show_boxer)).setChecked(true);
		activity.exitPopup.getContentView().findViewById(R.id.popup_bohao_app_dont_show_btn).performClick();
		assertTrue(activity.getSharedPreferences("SETTING_Infos", 0).getBoolean("Is_Not_Show_Support", false));
		assertTrue(activity.isFinishing());
	}
}
