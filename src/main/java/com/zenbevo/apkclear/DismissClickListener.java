/*
 * Click handler that dismisses the folder picker it was built with; the picker attaches it to its
 * close icon.
 */
package com.zenbevo.apkclear;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final FolderPickerDialog dialog;

	DismissClickListener(FolderPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
