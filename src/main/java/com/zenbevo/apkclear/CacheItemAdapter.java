/*
 * Binds CacheDialog.items to rows of the cache list, reading editMode and the FileEntry fields on
 * every bind. Rows are recycled through ItemViewHolder; the delete-button and edit-icon listeners
 * are made once per holder and read the holder's position and file when clicked, so each bind must
 * reset both. Existing directories show their date, file count and, once measured, size; missing
 * paths show an alert icon and missingColor.
 */
package com.zenbevo.apkclear;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.utils.FileUtils;

import java.text.DecimalFormat;

class CacheItemAdapter extends BaseAdapter {

    final CacheDialog dialog;

    LayoutInflater inflater;

    /**
     * Prefix placed before the modified date in each directory row.
     */
    String folderLabel;
    int missingColor = 0xFFFF4500;

    public CacheItemAdapter(CacheDialog dialog, Context context) {
        this.dialog = dialog;
        folderLabel = dialog.context.getString(R.string.cache_folder);
        inflater = dialog.getLayoutInflater();
    }

    @Override
    public int getCount() {
        // Reads the live items list, so every change to it needs a notifyDataSetChanged.
        return (dialog.items == null) ? 0 : dialog.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Drops a leading /mnt only: /mnt/sdcard/a becomes /sdcard/a, while /storage/mnt/a stays as it
     * is.
     */
    public String displayPath(int position) {
        String path = ((FileEntry) dialog.items.get(position)).file.getPath();

        if(path.indexOf("/mnt") == 0){
            return path.substring(4);
        }
        return path;
    }

    /**
     * Picks B, KB or MB by powers of 1024 with up to two decimals. Examples: 500 gives 500B, 1536
     * gives 1.5KB, 3145728 gives 3072 KB and then 3MB. kb starts at 1, so the MB test fails for
     * sizes under 1024.
     */
    public String formatSize(long size){
        // 转化单位
        DecimalFormat df = new DecimalFormat("0.##");
        float kb = 1;
        float mb = 1;
        String text = "";
        if (size >= 1024) {
            kb = (float) size / 1024;
            text = String.valueOf(df.format(kb)) + "KB";
        } else {
            text = String.valueOf(df.format(size)) + "B";
        }
        if (kb >= 1024) {
            mb = (float) kb / 1024;
            text = String.valueOf(df.format(mb)) + "MB";
        }
        return text;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ItemViewHolder itemViewHolder;

        // New row: inflate once and attach listeners that capture this holder rather than a
        // position.
        if (view == null) {
            // 创建列表项的 ViewHolder 实例
            itemViewHolder = new ItemViewHolder(dialog);
            // 载入配置，并获取子部件
            view = inflater.inflate(R.layout.item_layout, null);
            itemViewHolder.icon = (ImageView) view.findViewById(R.id.item_icon);
            itemViewHolder.nameText = (TextView) view.findViewById(R.id.item_name);
            itemViewHolder.sizeText = (TextView) view.findViewById(R.id.item_size);
            itemViewHolder.countText = (TextView) view.findViewById(R.id.item_num);
            itemViewHolder.timeText = (TextView) view.findViewById(R.id.item_time);
            itemViewHolder.deleteButton = (Button) view.findViewById(R.id.item_icon_delete);
            itemViewHolder.deleteButton.setOnClickListener(new ItemDeleteListener(this, itemViewHolder));
            itemViewHolder.editIcon = (ImageView) view.findViewById(R.id.item_icon_edit);
            itemViewHolder.editIcon.setOnClickListener(new ItemShowConfirmListener(this, itemViewHolder));
            view.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder)view.getTag();
        }

        // Reset on every bind, because a recycled row still carries the previous position and
        // file.
        itemViewHolder.position = position;
        itemViewHolder.file = ((FileEntry) dialog.items.get(position)).file;
        // The number comes from FileEntry.index, the path's place in the group, not from the list
        // position.
        itemViewHolder.countText.setText(""+(((FileEntry) dialog.items.get(position)).index+1));

        // 是否是编辑模式
        if(dialog.editMode){
            // 如果文件夹存在
            if (itemViewHolder.file.exists()) {
                itemViewHolder.deleteButton.setVisibility(View.VISIBLE);
                // A focusable button inside a row stops ListView from delivering item clicks, so
                // it is made non-focusable.
                itemViewHolder.deleteButton.setFocusable(false);
            } else {
                itemViewHolder.deleteButton.setVisibility(View.GONE);
            }
            itemViewHolder.editIcon.setVisibility(View.VISIBLE);
        }else{
            itemViewHolder.deleteButton.setVisibility(View.GONE);
            itemViewHolder.editIcon.setVisibility(View.GONE);
        }

        // 判断文件夹是否存在
        if (itemViewHolder.file.exists()) {
            // 设置正常图标
            itemViewHolder.icon.setBackgroundResource(R.drawable.folder_icon_normal);
            itemViewHolder.nameText.setTextColor(0x854B0082);
            // 显示文件夹信息
            if (((FileEntry) dialog.items.get(position)).file.isDirectory()) {
                // sizeText carries the folder label and date, while timeText carries the file
                // count and size.
                itemViewHolder.sizeText.setText(folderLabel + FileUtils.formatDate(((FileEntry) dialog.items.get(position)).modified));
                itemViewHolder.nameText.setVisibility(View.VISIBLE);
                itemViewHolder.nameText.setText(displayPath(position));
                // A size of -1 shows only the count; any other value is appended through
                // formatSize.
                if(((FileEntry) dialog.items.get(position)).size == -1){
                    itemViewHolder.timeText.setText("文件夹   含" + ((FileEntry) dialog.items.get(position)).count + "个文件");
                }else {
                    itemViewHolder.timeText.setText("文件夹   含" + ((FileEntry) dialog.items.get(position)).count + "个文件" + "  " + formatSize(((FileEntry) dialog.items.get(position)).size));
                }
            }
        } else {
            // Missing path: the detail texts are cleared because a recycled row may still hold
            // another entry's values.
            itemViewHolder.icon.setBackgroundResource(R.drawable.folder_alert);
            itemViewHolder.nameText.setText(displayPath(position));
            itemViewHolder.sizeText.setText("");
            itemViewHolder.timeText.setText("");
            itemViewHolder.nameText.setTextColor(missingColor);
        }
        return view;
    }
};
