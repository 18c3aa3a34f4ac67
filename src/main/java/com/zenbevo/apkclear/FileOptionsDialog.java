/*
 * Option menu for one file list entry with three buttons: cancel, open, and clean. showOptions
 * stores the listener, entry and full list, builds the view and shows it. onClick then turns the
 * tapped button into a listener call, or into a FileInfoDialog for the entry. The entry's state
 * decides both the label shown and which action code the open button sends.
 */
package com.zenbevo.apkclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevo.apkclear.model.FileEntry;

import java.util.List;

/**
 * 文件/文件夹操作选项对话框
 */
public class FileOptionsDialog extends Dialog implements View.OnClickListener {
	TextView label;// 操作项标签
	ImageView icon;// 操作项图标
	FileEntry item;// 要显示操作选项的列表项
	List items; // 全部列表项
	LinearLayout cleanLayout;// 清理按钮布局
	LinearLayout openLayout;// 打开方式按钮布局
	LinearLayout cancelLayout;// 取消按钮布局
	OptionListener optionListener;// 选项操作监听器
	Context context;

	public FileOptionsDialog(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 显示对话框
	 * 
	 * @param listener
	 *            对话框事件监听器
	 * @param item
	 *            选中列表项
	 * @param items
	 *            全部列表项
	 */
	public void showOptions(OptionListener listener, FileEntry item, List items) {
		// This must come before setContentView further down. Android rejects window features
		// requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A colour of 0 is fully transparent, so only the inflated layout is visible and the
		// default dialog frame is not.
		this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		LayoutInflater inflater = this.getLayoutInflater();
		View view = inflater.inflate(R.layout.view_optionsdialog, null);
		this.optionListener = listener;
		this.item = item;
		this.items = items;
		cancelLayout = (LinearLayout) view
				.findViewById(R.id.view_opt_canclebtn);
		cancelLayout.setOnClickListener(this);
		openLayout = (LinearLayout) view.findViewById(R.id.view_opt_openbtn);
		openLayout.setOnClickListener(this);
		cleanLayout = (LinearLayout) view
				.findViewById(R.id.view_opt_cleanbtn);
		cleanLayout.setOnClickListener(this);

		this.icon = (ImageView) view.findViewById(R.id.view_opt_icon);
		this.label = (TextView) view.findViewById(R.id.view_opt_label);
		// State 1 (set aside) entries show no icon and use a different label.
		if (item.state == 1) {
			icon.setImageResource(0);
			label.setText(R.string.open_in_rememeber);
		}

		setContentView(view);
		show();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.view_opt_canclebtn:
			// The listener is told first, then the dialog closes itself.
			optionListener.onCancel();
			cancel();
			break;
		case R.id.view_opt_openbtn:
			// Action codes: state 2 → 5. Files → 4 for state 1, else 2. Folders → 3 for state 1, else
			// 1.
			if (item.state == 2)
				optionListener.onAction(5);
			else if (!item.file.isDirectory())
				if (item.state == 1)
					optionListener.onAction(4);
				else
					optionListener.onAction(2);
			else if (item.state == 1)
				optionListener.onAction(3);
			else
				optionListener.onAction(1);
			// Runs after the listener call, whatever code was sent.
			cancel();
			break;

		case R.id.view_opt_cleanbtn:
			// The clean button does not notify optionListener. It closes this dialog and hands the
			// same entry and list to a FileInfoDialog.
			cancel();
			new FileInfoDialog(context).showInfo(item, items, true);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Lifting a touch that no child view consumed cancels the dialog. This path does not call
		// optionListener.onCancel.
		if (event.getAction() == MotionEvent.ACTION_UP)
			this.cancel();
		return super.onTouchEvent(event);
	}
}
