/*
 * Orders the exclusion picker's folders, using the pattern and collator the activity passes in.
 * The ordering sees only the last path element from getName, never the full path.
 */
package com.zenbevo.apkclear;

import java.io.File;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * Folders whose names match the pattern sort before those that don't. Within each group, names are
 * lowercased and compared with the collator.
 */
class ExclusionNameComparator implements Comparator<File> {
	private final RuleBasedCollator collator;
	final SetNotScanFolderActivity activity;
	private final Pattern pattern;

	ExclusionNameComparator(SetNotScanFolderActivity setNotScanFolderActivity,
			Pattern pattern, RuleBasedCollator collator) {
		activity = setNotScanFolderActivity;
		this.pattern = pattern;
		this.collator = collator;
	}

	/**
	 * find() succeeds if the pattern matches anywhere in the name, not only the whole name.
	 */
	public int compareFiles(File file1, File file2) {
		if (pattern.matcher(file1.getName()).find()
				&& !pattern.matcher(file2.getName()).find())
			return -1;
		else if (!pattern.matcher(file1.getName()).find()
				&& pattern.matcher(file2.getName()).find())
			return 1;
		else
			return collator.compare(file1.getName().toLowerCase(), file2
					.getName().toLowerCase());
	}

	@Override
	public int compare(File file1, File file2) {
		return compareFiles(file1, file2);
	}
}
