/*
 * Cache record pairing a decoded thumbnail bitmap with its file path. loadThumbnail matches that
 * path to reuse the bitmap.
 */
package com.zenbevo.apkclear;

import android.graphics.Bitmap;

class ThumbnailEntry {
    final LocalScanActivity activity;
    Bitmap bitmap;
    String path;

    public ThumbnailEntry(LocalScanActivity activity, Bitmap bitmap, String path) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.path = path;
    }
}
