/*
 * Pairs a bitmap with the media id that SaveFileAsyncTask uses as its file name.
 */
package com.mibevia.android.bitmaps;

import android.graphics.Bitmap;

public class SaveBitmapObject {
    public Bitmap mBitmap;
    public String mFileId;

    public SaveBitmapObject(Bitmap bitmap, String fileId) {
        mBitmap = bitmap;
        mFileId = fileId;
    }
}
