/*
 * Deletes files by name from the app's internal files directory on a background thread. If one
 * name fails, the error is reported to ACRA and the loop goes on with the rest.
 */
package com.mibevia.android.bitmaps;

import android.os.AsyncTask;

import com.mibevia.android.ApplicationContext.MyApplicationBase;

import java.io.File;

import org.acra.ACRA;

public class DeleteFileAsyncTask extends AsyncTask<String, Void, Void> {
    @Override
    protected Void doInBackground(String... fileNames) {
        for (String fileName : fileNames) {
            try {
                File file = new File(MyApplicationBase.getInstance().getApplicationContext().getFilesDir().getPath() + "/" + fileName);
                // The boolean result is ignored, so a missing file is skipped without notice.
                file.delete();
            }
            catch (Exception e) {
                ACRA.getErrorReporter().handleException(e);
            }
        }

        return null;
    }
}
