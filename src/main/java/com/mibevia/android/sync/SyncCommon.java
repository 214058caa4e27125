/*
 * Shared constants for Drive sync: the sync authority and account type, Drive query templates,
 * folder titles, file-name delimiters, and size and interval units.
 */
package com.mibevia.android.sync;

import android.content.Context;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.R;

public class SyncCommon {
    /**
     * Read from a string resource when the class is first loaded, so MyApplicationBase must
     * already have an instance by then.
     */
    public static final String SYNC_AUTHORITY = getSyncAuthority();
    public static final String ACCOUNT_TYPE = "com.google";
    public static final String GOOGLE_ACCOUNT_DEFAULT = "";

    public static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";
    /**
     * Templates for String.format: FILES_QUERY takes a parent id, SUB_FOLDER_QUERY and FILE_QUERY
     * take a parent id and a title, and ROOT_FOLDER_QUERY takes a title; all of them exclude
     * trashed items.
     */
    public static final String FILES_QUERY = "'%s' in parents and trashed = false";
    public static final String SUB_FOLDER_QUERY = "'%s' in parents and title = '%s' and mimeType = '" + FOLDER_MIME_TYPE + "' and trashed = false";
    public static final String ROOT_FOLDER_QUERY = "'root' in parents and title = '%s' and mimeType = '" + FOLDER_MIME_TYPE + "' and trashed = false";
    public static final String FILE_QUERY = "'%s' in parents and title = '%s' and trashed = false";
    public static final String TECHNIQUE_UUID_PROPERTY_KEY = "uuid";
    public static final String TECHNIQUE_ID_DELIMITER = ";";
    /**
     * Separates the database name from its timestamp in backup file names; parseDBNameBackup
     * splits on it.
     */
    public static final String FILE_BACKUP_DELIMITER = "-FILE_BACKUP-";
    public static final String MAIN_FOLDER_TITLE = "MibeVia";
    public static final String DB_FOLDER_TITLE = "Database";
    public static final String LOG_FOLDER_TITLE = "Logs";
    public static final String VIDEOS_FOLDER_TITLE = "Videos";
    public static final long UNLIMITED_UPLOAD = Long.MAX_VALUE;
    /**
     * Decimal unit: 1,000,000 bytes.
     */
    public static final long MEGABYTE = 1000000;
    public static final long SYNC_INTERVAL_IN_MINUTES = 1440; //(60=1hr, 1440=24hrs)
    public static final long SECONDS_PER_MINUTE = 60;
    /**
     * In seconds: 1440 minutes × 60 = 86,400, which is one day.
     */
    public static final long SYNC_INTERVAL = SYNC_INTERVAL_IN_MINUTES * SECONDS_PER_MINUTE;

    public static String getSyncAuthority() {
        MyApplicationBase app = MyApplicationBase.getInstance();
        Context context = app.getApplicationContext();
        return context.getString(R.string.SYNC_CONTENT_PROVIDER);
    }

}
