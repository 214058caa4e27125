/*
 * Writes each bitmap as a JPEG at quality 80 to the internal files directory under its id. This is
 * the same file that getFileStreamPath resolves for that id, so later loads find it on disk.
 */
package com.mibevia.android.bitmaps;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.mibevia.android.ApplicationContext.MyApplicationBase;

import java.io.File;
import java.io.FileOutputStream;

import org.acra.ACRA;

public class SaveFileAsyncTask extends AsyncTask<SaveBitmapObject, Void, Void> {
    @Override
    protected Void doInBackground(SaveBitmapObject... params) {
        for (SaveBitmapObject saveBitmapObject : params) {
            File file = new File(MyApplicationBase.getInstance().getApplicationContext().getFilesDir().getPath() + "/" + saveBitmapObject.mFileId);
            FileOutputStream outputStream;

            try {
                // An existing file is overwritten, because FileOutputStream truncates it. Any
                // exception is reported, and the remaining bitmaps are still written.
                file.createNewFile();
                outputStream = new FileOutputStream(file);
                saveBitmapObject.mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                outputStream.close();
            }
            catch (Exception e) {
                ACRA.getErrorReporter().handleException(e);
            }
        }

        return null;
    }
}
