/*
 * Saves the exclusion set into the "Path" preference, shows a confirmation toast and closes the
 * activity. An empty set is stored as an empty string, so an earlier list gets cleared.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.Toast;

import java.util.List;

class SaveClickListener implements View.OnClickListener {
	final SetNotScanFolderActivity activity;

	SaveClickListener(SetNotScanFolderActivity setNotScanFolderActivity) {
		activity = setNotScanFolderActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.excludedFolders.size() > 0) {
			String savedPaths = "";

			// Paths are stored as one string separated by "|?|"
			for (String path : (List<String>) activity.excludedFolders) {
				// Every path, the last one included, is followed by the separator. For example,
				// "/a" and "/b" are stored as "/a|?|/b|?|".
				savedPaths += (path + "|?|");
			}
			// commit writes the preference at once, before finish closes the activity.
			activity.prefs.edit().putString("Path", savedPaths).commit();
		} else {
			activity.prefs.edit().putString("Path", "").commit();
		}

		Toast.makeText(activity, R.string.setnotfolder_saved,
				Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
