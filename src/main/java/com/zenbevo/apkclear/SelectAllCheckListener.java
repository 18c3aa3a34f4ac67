/*
 * Checkbox handler that sets every foundFolders entry's tick to the box's new state, then redraws
 * the result list once.
 */
package com.zenbevo.apkclear;

import android.widget.CompoundButton;

import com.zenbevo.apkclear.model.FileEntry;

/**
 * Ticks or clears every entry, including set-aside ones (state 1), unlike the select-outside
 * button.
 */
class SelectAllCheckListener
	implements CompoundButton.OnCheckedChangeListener
{
	final LocalScanActivity activity;

	SelectAllCheckListener(LocalScanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		// Before any results exist the list is null, and nothing happens, not even a redraw.
		if (this.activity.foundFolders != null)
		{
			int i;
			if (isChecked)
				for (i = 0; (i < this.activity.foundFolders.size()); i++)
					((FileEntry)this.activity.foundFolders.get(i)).checked = true;
			else
				for (i = 0; (i < this.activity.foundFolders.size()); i++)
					((FileEntry)this.activity.foundFolders.get(i)).checked = false;

			// A single notify after the whole pass, rather than one per entry.
			this.activity.resultAdapter.notifyDataSetChanged();
		}
	}
}
