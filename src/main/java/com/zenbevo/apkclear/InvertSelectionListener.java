/*
 * Button handler that inverts the tick on every entry of the activity's foundFolders, then tells
 * the result adapter to redraw.
 */
package com.zenbevo.apkclear;

import android.view.View;

import com.zenbevo.apkclear.model.FileEntry;

import java.io.File;
import java.util.Iterator;

/**
 * Flips each tick; ticked entries are always cleared, set-aside ones included.
 */
class InvertSelectionListener
	implements View.OnClickListener
{
	final LocalScanActivity activity;

	InvertSelectionListener(LocalScanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if (this.activity.foundFolders != null)
		{
			int selectable;
			// The loop ends only through the return below, so the adapter is notified once, after
			// the last entry; a null list gets no redraw.
			for (int i = 0; ; i++)
			{
				if (i >= this.activity.foundFolders.size())
				{
					this.activity.resultAdapter.notifyDataSetChanged();
					return;
				}
				if (((FileEntry)this.activity.foundFolders.get(i)).checked)
				{
					((FileEntry)this.activity.foundFolders.get(i)).checked = false;
				}
				else if (((FileEntry)this.activity.foundFolders.get(i)).state != 1)
				{
					// Unticked entries are ticked only if they are not set aside and lie outside
					// every excluded folder.
					Iterator iterator = this.activity.excludedFiles.iterator();
					while (true)
					{
						if (!iterator.hasNext())
						{
							selectable = 1;
							break;
						}
						File excludedFolder = (File)iterator.next();
						// The trailing slash limits matches to paths inside the folder: with
						// "/sdcard/a" excluded, "/sdcard/a/b" matches, but neither "/sdcard/ab"
						// nor "/sdcard/a" itself does.
						if (((FileEntry)this.activity.foundFolders.get(i)).file.getPath().contains(excludedFolder.getPath() + "/"))
						{
							selectable = 0;
							break;
						}
					}

					if (selectable != 0) {
						((FileEntry)this.activity.foundFolders.get(i)).checked = true;
					}
				}
			}
		}
	}
}
