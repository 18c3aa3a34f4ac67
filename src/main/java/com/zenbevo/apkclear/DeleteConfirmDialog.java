/*
 * open() records which entry of a caller's list to delete and then either shows the prompt or
 * calls deleteTarget at once. deleteTarget deletes plain files and empty directories itself,
 * removing the entry from the shared list and refreshing the adapter only when the delete
 * succeeds. A non-empty directory under external storage is handed to the callback instead, and
 * anything else only raises a toast. Both cancel paths uncheck skipConfirm.
 */
package com.zenbevo.apkclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevo.apkclear.model.FileEntry;

import java.io.File;
import java.util.List;

/**
 * Confirms deleting one entry of a BrowserListAdapter list. When deleteDirectly is true, open()
 * deletes at once without showing the prompt.
 */
public class DeleteConfirmDialog extends Dialog {

    /**
     * Set by open(); deleteTarget needs open to have run first.
     */
    File target;

    File externalStorage = Environment.getExternalStorageDirectory();
    /**
     * Looked for in the target's path when deciding whether to hand a non-empty directory to the
     * callback.
     */
    String externalPath = externalStorage.getPath();

    Context context;

    /**
     * Position of target in paths; removeAndClose removes that element from the caller's list.
     */
    int index;
    List paths;
    BrowserListAdapter updater;

    TextView messageText;
    CheckBox skipConfirm;
    Button okButton;
    Button cancelButton;

    /**
     * Read only by open().
     */
    boolean deleteDirectly;

    FolderSelectionListener callback;

    public DeleteConfirmDialog(Context context) {
        super(context);
        this.context = context;
        // 设置无标题及透明背景
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View contentView = this.getLayoutInflater().inflate(R.layout.delete_dialog_layout, null);
        messageText = (TextView)contentView.findViewById(R.id.delete_message);
        okButton = (Button)contentView.findViewById(R.id.delete_confirm);
        okButton.setOnClickListener(new DeleteTargetClickListener(this));
        cancelButton = (Button)contentView.findViewById(R.id.delete_cancel);
        cancelButton.setOnClickListener(new CancelDeleteListener(this));
        skipConfirm = (CheckBox)contentView.findViewById(R.id.check_ignore);
        skipConfirm.setOnCheckedChangeListener(new CheckChangeListener(this));
        this.setContentView(contentView);
    }

    /**
     * Example: a plain file or an empty directory that deletes successfully is removed from the
     * list and the dialog closes; a failed delete keeps the dialog open and shows a toast.
     */
    final void deleteTarget(){
        // 首先判断路径目标是否存在
        if (!target.exists()) {
            Toast.makeText(context, R.string.select_not_exists, Toast.LENGTH_SHORT).show();
            // 如果是文件则尝试直接删除
        } else if (target.isFile()) {
            if(target.delete()){
                Toast.makeText(context, R.string.delete_success, Toast.LENGTH_SHORT).show();
                removeAndClose();
            }else{
                Toast.makeText(context, R.string.delete_failed, Toast.LENGTH_SHORT).show();
            }
            // 如果是目录则列出所有文件
        } else {
            // listFiles is null when the directory cannot be listed; that case is treated like an
            // empty directory and a plain delete is tried.
            File[] list = target.listFiles();
            // 如果目录为空则直接删除
            if (list == null || list.length == 0) {
                if(target.delete()) {
                    Toast.makeText(context, R.string.delete_success, Toast.LENGTH_SHORT).show();
                    removeAndClose();
                }else{
                    Toast.makeText(context, R.string.delete_failed, Toast.LENGTH_SHORT).show();
                }
            } else {
                // 如果目标不是外部储存根且在外部储存目录内则交给回调处理，否则提示目标不为空
                if (!target.equals(externalStorage) && target.getPath().contains(externalPath)) {
                    // Example: with external storage at /sdcard, /sdcard/a is handed on, while
                    // /sdcard itself or /data/x gets the not-empty toast. The dialog closes
                    // without touching paths, so the entry stays in the list.
                    callback.onFolderSelected(target);
                    this.cancel();
                }else{
                    Toast.makeText(context, R.string.delete_not_empty, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The entry is removed from the shared list before refresh, so the adapter redraws without it.
     */
    private void removeAndClose(){
        // 在列表中删除
        paths.remove(index);
        // 通知文件列表更新
        updater.refresh();
        this.cancel();
    }

    /**
     * Keeps a reference to the caller's list, so removeAndClose changes the caller's data
     * directly.
     */
    public void open(BrowserListAdapter adapter, List items, int position, FolderSelectionListener callback){
        paths = items;
        index = position;
        target = ((FileEntry) paths.get(index)).file;
        updater = adapter;
        this.callback = callback;
        if(deleteDirectly){
            deleteTarget();
        }else{
            messageText.setText(target.getName());
            this.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                // 按回退键返回并关闭对话框
                skipConfirm.setChecked(false);
                this.cancel();
                return false;
            default:
                return false;
        }
    }
}
