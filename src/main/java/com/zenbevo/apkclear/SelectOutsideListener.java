package com.zenbevo.apkclear;

import android.view.View;

import com.zenbevo.apkclear.model.FileEntry;

import java.io.File;
import java.util.Iterator;

/**
 * Ticks every entry that is not set aside (state 1), unless it lies inside an excluded folder.
 */
class SelectOutsideListener
	implements View.OnClickListener
{
	final LocalScanActivity activity;

	SelectOutsideListener(LocalScanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if (this.activity.foundFolders != null)
		{
			int selectable;
			for (int i = 0; ; i++)
			{
				if (i >= this.activity.foundFolders.size())
				{
					this.activity.resultAdapter.notifyDataSetChanged();
					return;
				}
				// Set-aside entries (state 1) keep their current tick.
				if (((FileEntry)this.activity.foundFolders.get(i)).state == 1)
					continue;

				// Selectable only when the entry lies in none of the excluded folders
				Iterator iterator = this.activity.excludedFiles.iterator();
				while (true)
				{
					if (!iterator.hasNext())
					{
						selectable = 1;
						break;
					}
					File excludedFolder = (File)iterator.next();
					// The trailing "/" stops "/sdcard/ab" from matching an excluded "/sdcard/a".
					if (((FileEntry)this.activity.foundFolders.get(i)).file.getPath().contains(excludedFolder.getPath() + "/"))
					{
						selectable = 0;
						break;
					}
				}

				if (selectable != 0) {
					((FileEntry)this.activity.foundFolders.get(i)).checked = true;
				} else {
					((FileEntry)this.activity.foundFolders.get(i)).checked = false;
				}
			}
		}
	}
}
