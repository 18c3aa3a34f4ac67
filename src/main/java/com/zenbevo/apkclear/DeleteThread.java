package com.zenbevo.apkclear;

import android.os.Message;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class DeleteThread extends Thread
{
	final ConfirmDeleteListener owner;
	private final List files;
	private final int mode;

	DeleteThread(ConfirmDeleteListener owner, int mode, List files)
	{
		this.owner = owner;
		this.mode = mode;
		this.files = files;
	}

	// Modes: 1 = checked items, 2 and 4 = the scan root folder, 3 = the given file list
	@Override
	public void run()
	{
		List fileList = new ArrayList();

		if (mode == 1) {
			Iterator iterator=this.owner.activity.foundFolders.iterator();

			while (iterator.hasNext()){
				FileEntry item = (FileEntry) iterator.next();
				// Entries whose file no longer exists are skipped and do not count toward
				// deleteCount.
				if ((item.checked) && item.file.exists()) {
					fileList.add(item);
					System.out.println("filedata.checkBoxStatus：" + item.checked);
				}
			}
		} else if ((mode == 2) || (mode == 4)) {
			// With no root the operation ends here and no message 6 is sent.
			if (this.owner.activity.scanRootFile == null) {
				FileUtils.endOperation();
				return;
			}

			FileEntry targetfile = new FileEntry();
			targetfile.file = this.owner.activity.scanRootFile;

			Iterator iterator2 = this.owner.activity.excludedFiles.iterator();
			while (iterator2.hasNext()) {
				File file = (File) iterator2.next();
				// An excluded root still goes into the list, with state 1 for deleteFiles to see.
				if (targetfile.file.equals(file)) {
					targetfile.state = 1;
				}
			}

			System.out.println(targetfile.state + "删除文件夹：" + targetfile.file);
			fileList.add(targetfile);
		} else if (mode == 3) {
			// The caller's list is used as given.
			fileList = this.files;
		}
		
		// Handler case 5 reads this for its progress text.
		this.owner.activity.deleteCount = fileList.size();

		if (this.owner.activity.deleteCount > 0) {
			this.owner.activity.hiddenFiles = FileUtils.deleteFiles(fileList, this.owner.activity.excludedFiles, this.owner.activity.progressListener, this.owner.activity.clearManager);
		}

		int statusCode;
		
		// Modes 2 and 4 always report 1. Otherwise the status is 2 only for an empty list, which
		// any mode other than 1 to 4 also gives.
		if ((mode == 2) || (mode == 4) || ((this.owner.activity.hiddenFiles != null) && (this.owner.activity.hiddenFiles.size() > 0))) {
			statusCode = 1;
		} else if (this.owner.activity.deleteCount == 0) {
			statusCode = 2;
		} else {
			statusCode = 1;
		}

		Message message = new Message();
		message.what = 6;
		message.arg2 = statusCode;
		this.owner.activity.uiHandler.sendMessage(message);
		
		// Mode 2 notifies fileBrowser, and notifies cacheDialog only while it is showing.
		if (mode == 2) {
			this.owner.activity.fileBrowser.handler.sendEmptyMessage(2);
			if ((this.owner.activity.cacheDialog != null) && (this.owner.activity.cacheDialog.isShowing())) {
				this.owner.activity.cacheDialog.handler.sendEmptyMessage(2);
			}
		}
		// Modes 3 and 4 need a non-null cacheDialog here.
		if ((mode == 4) || (mode == 3)) {
			this.owner.activity.cacheDialog.handler.sendEmptyMessage(2);
		}
	}
}
