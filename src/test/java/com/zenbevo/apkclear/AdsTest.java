/*
 * Takes one launched activity through the ad controller's timed init, the recommend toast, and the
 * exit popup's rate and don't-show buttons. A second launch then checks that Back needs two
 * presses.
 */
package com.zenbevo.apkclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Ads and analytics through the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocalScanActivity.class, instrumentedPackages = "com.zenbevo.apkclear.LocalScanActivity")
public class AdsTest extends AppTest {
	@Test
	public void bannerTimeoutAboutRateAndDontShowAgain() {
		launch();
		assertEquals(0, activity.adController.initState);
		// Running 21 s of main-looper work moves initState from 0 to 1, so the test relies on the
		// timeout falling within that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertEquals(1, activity.adController.initState);

		// With showRecommend off, the recommend button only shows a toast.
		activity.adController.showRecommend = false;
		activity.recommendButton.performClick();
		assertEquals("暂无", ShadowToast.getTextOfLatestToast());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		activity.exitPopup.getContentView().findViewById(R.id.rate_five_stars_btn).performClick();
		// The first rating tap must start an ACTION_VIEW intent on the app's store page.
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.zenbevo.apkclear", market.getDataString());
		// Without a store to open the page, rating does not crash.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.exitPopup.getContentView().findViewById(R.id.rate_five_stars_btn).performClick();
		// The popup stays open after the failed start.
		assertTrue(activity.exitPopup.isShowing());

		((CheckBox) activity.exitPopup.getContentView().findViewById(R.id.donot_show_boxer)).setChecked(true);
		activity.exitPopup.getContentView().findViewById(R.id.popup_bohao_app_dont_show_btn).performClick();
		// Ticking the box before the tap stores Is_Not_Show_Support in SETTING_Infos, and the
		// activity finishes.
		assertTrue(activity.getSharedPreferences("SETTING_Infos", 0).getBoolean("Is_Not_Show_Support", false));
		assertTrue(activity.isFinishing());

		// The next start falls through to the double press.
		launch();
		// Moving the clock on 3 s keeps this Back from pairing with any earlier press, so it only
		// toasts; the next press finishes.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(activity.getString(R.string.press_again_api), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(activity.isFinishing());
	}
}
