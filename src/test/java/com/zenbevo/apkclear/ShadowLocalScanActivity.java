/*
 * Robolectric swaps this class's verifyPackage in for LocalScanActivity's in tests that load the
 * shadow, so the activity runs as if its package check passed.
 */
package com.zenbevo.apkclear;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Test-only: answers the package check so that tests begin behind it. The app's own check is
 * unchanged (LaunchTest shows that a plain start finishes).
 */
@Implements(LocalScanActivity.class)
public class ShadowLocalScanActivity extends ShadowActivity {
	@Implementation
	protected boolean verifyPackage() {
		return true;
	}
}
