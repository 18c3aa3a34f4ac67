/*
 * Robolectric tests that build an AdController, call init with the app's settings preferences, and
 * then feed online config JSON through OnlineConfigListener. They check which flags the answer
 * sets and whether initState moves to 1. A second test lets the main looper's timeout fire first,
 * then checks that a later answer is ignored.
 */
package com.zenbevo.apkclear.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The online config rules of the ads, and the latch shared with the banner timeout. */
@RunWith(RobolectricTestRunner.class)
public class OnlineConfigTest {
	/**
	 * Each test gets its own controller, but all of them share one preferences file, named as in
	 * the app.
	 */
	private static AdController started() {
		Application app = RuntimeEnvironment.getApplication();
		AdController ads = new AdController(app);
		ads.init(app.getSharedPreferences("SETTING_Infos", 0));
		return ads;
	}

	private AdController receive(JSONObject data) {
		AdController ads = started();
		new OnlineConfigListener(ads).onDataReceived(data);
		return ads;
	}

	@Test
	public void rulesMatchByTagOrWord() throws Exception {
		// In this call, "x,le108" turns showRecommend off, "le99" turns exit ads on and "le108"
		// turns closePopup on. Getting an answer leaves initState at 1.
		AdController tagged = receive(new JSONObject()
				.put("ShowAppRecommend", "x,le108").put("ExitShowDK", "le99").put("ClosePopupAd", "le108"));
		assertFalse(tagged.showRecommend);
		assertTrue(tagged.exitAdEnabled);
		assertTrue(tagged.closePopup);
		assertEquals(1, tagged.initState);

		// The plain words "false" and "true" set the flags directly, and "le107" leaves closePopup
		// off.
		AdController words = receive(new JSONObject().put("ShowAppRecommend", "false").put("ExitShowDK", "true")
				.put("ClosePopupAd", "le107"));
		assertFalse(words.showRecommend);
		assertTrue(words.exitAdEnabled);
		assertFalse(words.closePopup);

		// No data: the stand-in's stored parameters are empty, so nothing changes.
		AdController none = receive(null);
		assertTrue(none.showRecommend);
		assertFalse(none.exitAdEnabled);
	}

	@Test
	public void aLateAnswerChangesNothing() throws Exception {
		AdController ads = started();
		// Twenty-one seconds of looper time lets the timeout run first and take the latch, so
		// initState is already 1 before any data comes in.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertEquals(1, ads.initState);
		new OnlineConfigListener(ads).onDataReceived(new JSONObject().put("ShowAppRecommend", "false"));
		assertTrue(ads.showRecommend);
	}
}
