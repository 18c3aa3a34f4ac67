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

	SelectOutsideListener(LocalScanActivity paramLocalScanActivity)
	{
		this.activity = paramLocalScanActivity;
	}

	@Override
	public void onClick(View paramView)
	{
		if (this.activity.foundFolders != null)
		{
			int j;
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
				Iterator localIterator = this.activity.excludedFiles.iterator();
				while (true)
				{
					if (!localIterator.hasNext())
					{
						j = 1;
						break;
					}
					File localFile = (File)localIterator.next();
					// The trailing "/" stops "/sdcard/ab" from matching an excluded "/sdcard/a".
					if (((FileEntry)this.activity.foundFolders.get(i)).file.getPath().contains(localFile.getPath() + "/"))
					{
						j = 0;
						break;
					}
				}

				if (j != 0) {
					((FileEntry)this.activity.foundFolders.get(i)).checked = true;
				} else {
					((FileEntry)this.activity.foundFolders.get(i)).checked = false;
				}
			}
		}
	}
}
