/*
 * Caches APK icons by file path and binds them into a list row, decoding a missing icon on a new
 * thread and posting it back through the Handler given to setHandler. The map is shared between
 * the UI thread and those threads, so every read and write takes the object's lock. A failed load
 * is stored as null, so tried() blocks repeat attempts while hasApkIcon() still reports false. The
 * container's tag holds the path the row was last bound to, and a late result for a row bound
 * since then is dropped.
 */
package com.zenbevo.apkclear.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevo.apkclear.model.FileEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads APK icons for the result list off the UI thread and caches them by path.
 */
public class IconHelper {
	private final Context context;
	private final Map<String, Drawable> icons = new HashMap<String, Drawable>();
	/**
	 * Null until setHandler is called; icons that finish loading before then are cached but not
	 * shown.
	 */
	private Handler handler;

	public IconHelper(Context context) {
		this.context = context;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public synchronized boolean hasApkIcon(String path) {
		return icons.get(path) != null;
	}

	/**
	 * Shows the cached icon at once; else loads it in the background and shows it through the
	 * handler, unless the row has been bound to another entry meanwhile.
	 */
	public void bindApkIcon(final FileEntry entry, final LinearLayout container, final TextView nameView,
			final TextView countView, boolean hasIcon) {
		final String path = entry.file.getPath();
		container.setTag(path);
		if (hasIcon) {
			showIcon(getIcon(path), container, nameView, countView, entry);
			return;
		}
		if (tried(path)) {
			return;
		}
		new Thread() {
			@Override
			public void run() {
				final Drawable icon = loadIcon(path);
				synchronized (IconHelper.this) {
					icons.put(path, icon);
				}
				// A null icon is still put in the map above, so this path is never loaded again
				// and nothing is posted.
				if (icon != null && handler != null) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (path.equals(container.getTag())) {
								showIcon(icon, container, nameView, countView, entry);
							}
						}
					});
				}
			}
		}.start();
	}

	private synchronized boolean tried(String path) {
		return icons.containsKey(path);
	}

	private synchronized Drawable getIcon(String path) {
		return icons.get(path);
	}

	private void showIcon(Drawable icon, LinearLayout container, TextView nameView, TextView countView,
			FileEntry entry) {
		container.setBackgroundDrawable(icon);
		nameView.setText("");
		countView.setText(entry.file.getName() + "   " + FileUtils.formatSize(entry.length));
	}

	private Drawable loadIcon(String path) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
			if (info != null && info.applicationInfo != null) {
				ApplicationInfo app = info.applicationInfo;
				// Points both source paths at the archive so that loadIcon reads the icon from
				// this file.
				app.sourceDir = path;
				app.publicSourceDir = path;
				return app.loadIcon(pm);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
