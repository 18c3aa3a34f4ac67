/*
 * Sort order for the folder picker's folders. Names in which the supplied pattern finds a match
 * come before names without one. Names in the same group are ordered by the supplied collator on
 * their lower-cased form.
 */
package com.zenbevo.apkclear;

import java.io.File;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.regex.Pattern;

class FileNameComparator implements Comparator {
	final FolderPickerDialog dialog;

	private final Pattern chinesePattern;

	private final RuleBasedCollator collator;

	FileNameComparator(FolderPickerDialog dialog, Pattern pattern,
			RuleBasedCollator collator) {
		this.dialog = dialog;
		this.chinesePattern = pattern;
		this.collator = collator;
	}

	/**
	 * 比较文件排序位置：含中文的名称在前，其余按忽略大小写的名称排序
	 */
	public int compareFiles(File file1, File file2) {
		int target;
		// Example with a pattern for Chinese characters: "下载" against "Android" gives -1. Two
		// Chinese names, or two names with no Chinese, both go to the collator.
		if (chinesePattern.matcher(file1.getName()).find()
				&& !chinesePattern.matcher(file2.getName()).find())
			target = -1;
		else if (!chinesePattern.matcher(file1.getName()).find()
				&& chinesePattern.matcher(file2.getName()).find())
			target = 1;
		else
			target = collator.compare(file1.getName().toLowerCase(), file2
					.getName().toLowerCase());
		return target;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		// Raw Comparator, so both arguments must be File instances or the cast throws
		// ClassCastException.
		return compareFiles((File) obj1, (File) obj2);
	}
}
