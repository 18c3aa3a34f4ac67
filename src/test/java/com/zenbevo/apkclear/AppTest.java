/*
 * Holds the steps every activity test shares. launch() builds and starts the launcher and keeps it
 * in activity, and file() writes zero-filled files of a given size under external storage.
 * settle() and scan() wait out the app's worker threads.
 */
package com.zenbevo.apkclear;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shared steps of the tests: they start the launcher behind the package check (the test
 * classes name ShadowLocalScanActivity in their @Config) and make files on external storage.
 */
abstract class AppTest {
	// Each test has storage of its own.
	final File STORAGE = Environment.getExternalStorageDirectory();

	LocalScanActivity activity;

	LocalScanActivity launch() {
		activity = Robolectric.buildActivity(LocalScanActivity.class).setup().get();
		return activity;
	}

	File file(String path, int bytes) throws IOException {
		File f = new File(STORAGE, path);
		// Parent folders are made first so that nested paths such as junk/sub/b.bin can be
		// written.
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(new byte[bytes]);
		}
		return f;
	}

	/** Joins the app's background threads and runs what they posted, until all is quiet. */
	static void settle() throws InterruptedException {
		// Six rounds let a thread that was started by posted work be joined in a later round.
		for (int round = 0; round < 6; round++) {
			for (Thread t : Thread.getAllStackTraces().keySet()) {
				// Only threads whose class lies in the app's package are joined, and each join
				// waits at most 10 s.
				if (t.getClass().getName().startsWith("com.zenbevo.apkclear")) {
					t.join(10000);
				}
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Taps the scan button and waits for the listed result with its sizes. */
	void scan() throws InterruptedException {
		activity.scanButton.performClick();
		settle();
	}
}
