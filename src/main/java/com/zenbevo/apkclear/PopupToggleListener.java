/*
 * Builds the popup on first use, then shows or dismisses it on each tap.
 */
package com.zenbevo.apkclear;

import android.view.Gravity;
import android.view.View;

class PopupToggleListener implements View.OnClickListener {

    final CacheDialog dialog;

    PopupToggleListener(CacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.popupWindow == null) {
            dialog.createPopup();
        }
        // 切换弹出窗口显示模式
        if (dialog.popupWindow.isShowing()) {
            dialog.popupWindow.dismiss();
        } else {
            // PopupWindow applies focusability on the next show, so it is set before
            // showAtLocation; a focusable popup takes key and touch input.
            dialog.popupWindow.setFocusable(true);
            // The view only supplies a window token; Gravity.CENTER places the popup at the centre
            // of the screen.
            dialog.popupWindow.showAtLocation((View) dialog.contentView.findViewById(R.id.cache_path), Gravity.CENTER, 0, 0);
        }
    }
};
