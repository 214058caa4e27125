package com.mibevia.common;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.mibevia.android.ApplicationContext.MyApplicationBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds and registers video files in the device's media store.
 */
public class MediaStoreUtils {

    /**
     * @return the media store content URI of the video file, or null when the store does not hold
     * it
     */
    public static Uri getVideoContentUri(File videoFile) {
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = getContext().getContentResolver().query(videos, new String[]{MediaStore.Video.Media._ID},
                MediaStore.Video.Media.DATA + " = ?", new String[]{videoFile.getAbsolutePath()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(videos, cursor.getString(0));
            }
        }
        return null;
    }

    /**
     * Asks the media scanner to add the file, so other apps see it.
     */
    public static void scanFile(File file) {
        MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * @return the paths of the videos in the media store with that file name
     */
    public static List<String> pathSearchMediaStoreByFileName(String fileName) {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, MediaStore.Video.Media.DISPLAY_NAME + " = ?",
                new String[]{fileName}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }

    private static Context getContext() {
        return MyApplicationBase.getInstance().getApplicationContext();
    }
}
