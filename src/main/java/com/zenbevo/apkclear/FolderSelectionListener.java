/*
 * Callbacks for picking, adding and removing folders and for a numbered option choice;
 * IconPickerDialog reports options 1 to 6 through onOptionSelected.
 */
package com.zenbevo.apkclear;

import java.io.File;
import java.util.List;

public interface FolderSelectionListener {
	public void onFolderSelected(File path);

	public void onFoldersSelected(List files);

	public void onFolderAdded(File path);

	public void onFolderRemoved(File path);

	public void onOptionSelected(int option);
}
