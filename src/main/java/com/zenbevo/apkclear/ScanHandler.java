/*
 * Handler that applies background scan and delete results to the activity's views, one step per
 * what code. Code 1 shows scan results and starts the next scan, 2 opens the file browser after
 * ScanThread, 3 reports scan progress, and 4 sets a new sort. Code 5 reports per-file delete
 * progress, 6 reports DeleteThread's outcome, 7 swaps in a new list, and 8 re-sorts. Several cases
 * close the progress dialog and end a running FileUtils operation.
 */
package com.zenbevo.apkclear;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.zenbevo.apkclear.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

class ScanHandler extends Handler
{
	ScanHandler(LocalScanActivity activity) {
		this.activity = activity;
	}

	final LocalScanActivity activity;

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what) {
			case 1:
				// resumeCount limits this collapse to the first two result deliveries; after that
				// the panel keeps its state.
				if(this.activity.resumeCount < 2){
					this.activity.resumeCount++;
					this.activity.slidePanel.setExpanded(false, true);
				}

				if (this.activity.progressDialog.isShowing()) {
					this.activity.progressDialog.cancel();
				}

				if (FileUtils.getOperationState() == 1) {
					FileUtils.endOperation();
				}

				this.activity.settingsButton.setVisibility(View.GONE);
				this.activity.emptyHintView.setVisibility(View.GONE);
				this.activity.resultList.setVisibility(View.VISIBLE);
				this.activity.scanButton.setBackgroundResource(R.drawable.btn_change_folder);
				this.activity.scanButton.setText(R.string.btn_change_dir);
				this.activity.scanToggleButton.setText(R.string.btn_start_scan_3);

				// foundFiles' entries go into a new list, so removing or reordering foundFolders
				// leaves foundFiles as it is; the FileEntry objects themselves are shared.
				this.activity.foundFolders = new ArrayList();
				this.activity.foundFolders.addAll(this.activity.foundFiles);

				this.activity.resultAdapter.refresh();
				this.activity.startScan();
		
				break;

			case 2:
				if (FileUtils.getOperationState() == 1) {
					FileUtils.endOperation();
				}

				if (this.activity.progressDialog.isShowing()) {
					this.activity.progressDialog.cancel();
				}

				this.activity.computeFolderSizes();

				if(!this.activity.fileBrowser.isShowing()){
					this.activity.fileBrowser.showBrowser(this.activity, this.activity.scanRootPath, this.activity.selectedFiles, this.activity.ignoredFiles, this.activity.scanSettings);
				}

				break;

			case 3:
				this.activity.scanButton.setText(msg.arg1 + "%");

				// -1 in arg2 or in checkedCount means the totals are not ready, so the progress
				// dialog shows instead of numbers.
				if (msg.arg2 == -1 || this.activity.checkedCount == -1) {
					String progressTip1 = this.activity.getString(R.string.calculating_dir);
					this.activity.progressDialog.setMessage(progressTip1);
					this.activity.progressDialog.show();
				} else {
					this.activity.fileCountView.setText("" + msg.arg2);
					this.activity.sizeView.setText("" + this.activity.checkedCount);
				}

				break;

			case 4:
				this.activity.scanSettings.sortType = msg.arg1;
				FileUtils.sortFiles(this.activity.foundFolders, this.activity.scanSettings.sortType);
				// Saved under FILE_SORT_TYPE so the chosen order is used again later.
				this.activity.settingsPrefs.edit().putInt("FILE_SORT_TYPE", this.activity.scanSettings.sortType).commit();

				this.activity.resultAdapter.refresh();
				break;

			case 5:
				this.activity.progressDialog.setMessage("第" + this.activity.deleteIndex + "/" + this.activity.deleteCount + "个文件：" + msg.arg1 + "/" + msg.arg2);

				// Shown only while an operation is running, so a late progress message after
				// endOperation cannot reopen the dialog.
				if (!this.activity.progressDialog.isShowing() && FileUtils.getOperationState() == 1) {
					this.activity.progressDialog.show();
				}

				break;
				
			case 6:
				if (FileUtils.getOperationState() == 1) {
					FileUtils.endOperation();
				}

				// DeleteThread sends 1 unless its delete list was empty, which gives 2.
				if (msg.arg2 == 1) {
					String progressTip2 = this.activity.getString(R.string.calculating_dir);
					this.activity.progressDialog.setMessage(progressTip2);

					this.activity.resultAdapter.refresh();

					if (FileUtils.rebootRequired) {
						Toast.makeText(this.activity, R.string.delete_reboot_success, Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(this.activity, R.string.delete_success, Toast.LENGTH_SHORT).show();
					}

					if (this.activity.firstRun) {
						this.activity.firstRun = false;
					}
				} else if (msg.arg2 == 0) {
					Toast.makeText(this.activity, R.string.delete_no_files, Toast.LENGTH_SHORT).show();
				} else if (msg.arg2 == 2) {
					Toast.makeText(this.activity, R.string.delete_fail, Toast.LENGTH_SHORT).show();
				}

				if (this.activity.progressDialog.isShowing()) {
					this.activity.progressDialog.cancel();
				}

				break;

			case 7:
				if (this.activity.progressDialog.isShowing()) {
					this.activity.progressDialog.cancel();
				}

				// msg.obj must be a List; it replaces foundFolders as is, without a copy.
				this.activity.foundFolders = (List)msg.obj;

				this.activity.resultAdapter.refresh();
				break;
			case 8:
				// Re-sorts with the stored sortType, unlike case 4, which takes a new one from
				// arg1 and saves it.
				FileUtils.sortFiles(this.activity.foundFolders, this.activity.scanSettings.sortType);
				this.activity.resultAdapter.refresh();
		}
	}
}
