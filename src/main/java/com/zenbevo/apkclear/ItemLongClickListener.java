/*
 * Returns false on every long press, so the event is not consumed and nothing else happens here.
 */
package com.zenbevo.apkclear;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final CacheDialog dialog;

    ItemLongClickListener(CacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }
};
