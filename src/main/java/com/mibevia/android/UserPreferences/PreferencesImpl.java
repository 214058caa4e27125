/*
 * Stores user settings in a private SharedPreferences file named by PREF_KEY. Each setter opens an
 * editor, writes one key (two for sorting) and commits synchronously. Each getter supplies its own
 * default for a key that has never been set. getInstance keeps one lazily created shared instance,
 * while the constructor and the factory create more instances that read and write the same file.
 */
package com.mibevia.android.UserPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.sorting.ISortPreferences;
import com.mibevia.android.sorting.SortPreferences;
import com.mibevia.android.sorting.SortValues;

public class PreferencesImpl implements IPreferences {
    /**
     * Name of the SharedPreferences file that every key below lives in.
     */
    public static final String PREF_KEY = "mibevia";
    public static final String GOOGLE_AUTHORIZATION_REQUIRED = "google_authorization_required";
    public static final String GOOGLE_ACCOUNT_NAME = "google_account_name";
    public static final String BACKUP_VIDEOS_ENABLED = "backup_videos_enabled";
    public static final String VIDEOS_FOLDER_PATH = "videos_folder_path";
    public static final String UPLOAD_LIMIT = "upload_limit";
    public static final String DEFAULT_SESSION_TYPE = "SessionTypeDefault";
    public static final String SORT_BY = "SortBy";
    public static final String SORT_ORDER = "SortOrder";

    /**
     * The key that get/setBackupEnabled actually read and write.
     */
    public static final String BACKUP_ENABLED = "backup_enabled";
    /** The root URL of the Drive server that backups go to. */
    public static final String DRIVE_ROOT_URL = "drive_root_url";

    private SharedPreferences mPreferences;
    private static IPreferences mStaticPreferences;

    /**
     * Created from the application context on the first call and reused after that.
     */
    public static IPreferences getInstance() {
        if (mStaticPreferences == null) {
            mStaticPreferences = new PreferencesImpl(MyApplicationBase.getInstance().getApplicationContext());
        }

        return mStaticPreferences;
    }

    public PreferencesImpl(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        mPreferences = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
    }

    @Override
    public void resetPreferences() {
        // Removes every key, so every getter returns its default until the value is set again.
        mPreferences.edit().clear().commit();
    }


    /*
     * Google user name
     */

    @Override
    public void setGoogleAccountUserName(String name) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(GOOGLE_ACCOUNT_NAME, name);

        editor.commit();
    }

    @Override
    public String getGoogleAccountUserName() {
        return mPreferences.getString(GOOGLE_ACCOUNT_NAME, null);
    }

    /*
     * Backup Enabled
     */

    @Override
    public void setBackupEnabled(Boolean backupEnabled) {
        SharedPreferences.Editor editor = mPreferences.edit();
        // The Boolean is unboxed here, so passing null throws NullPointerException.
        editor.putBoolean(BACKUP_ENABLED, backupEnabled);

        editor.commit();
    }

    @Override
    public Boolean getBackupEnabled() {
        // Returns false when backup has never been set or after a reset.
        return mPreferences.getBoolean(BACKUP_ENABLED, false);
    }

    /*
     * Video Folder Path
     */

    @Override
    public void setVideosFolderPath(String folderPath) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(VIDEOS_FOLDER_PATH, folderPath);

        editor.commit();
    }

    @Override
    public String getVideosFolderPath() {
        // Returns null when no folder has been stored.
        return mPreferences.getString(VIDEOS_FOLDER_PATH, null);
    }

    /*
     * Upload Limit
     */

    @Override
    public void setUploadLimit(long data) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(UPLOAD_LIMIT, data);

        editor.commit();
    }

    @Override
    public long getUploadLimit() {
        // An unset limit reads as Long.MAX_VALUE, which is larger than any stored value.
        return mPreferences.getLong(UPLOAD_LIMIT, Long.MAX_VALUE);
    }

    /*
     * Default Session Type
     */

    @Override
    public void setDefaultSessionType(String sessionType) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(DEFAULT_SESSION_TYPE, sessionType);

        editor.commit();
    }

    @Override
    public String getDefaultSessionType() {
        // Returns an empty string, not null, when no default type is stored.
        return mPreferences.getString(DEFAULT_SESSION_TYPE, "");
    }

    /*
     * Sort State
     */

    @Override
    public ISortPreferences getSortPreferences() {
        // When unset, sorting defaults to date modified in descending order.
        int sortBy = mPreferences.getInt(SORT_BY, SortValues.SORT_BY_DATE_MODIFIED);
        int sortOrder = mPreferences.getInt(SORT_ORDER, SortValues.SORT_DESCENDING);

        return new SortPreferences(sortBy, sortOrder);
    }

    @Override
    public void setSortPreferences(ISortPreferences sortState) {
        // Passing a null sortState throws NullPointerException here, before anything is written.
        int sortBy = sortState.getSortBy();
        int sortOrder = sortState.getSortOrder();

        SharedPreferences.Editor editor = mPreferences.edit();
        // Both values go through one editor and one commit, so they are saved together.
        editor.putInt(SORT_BY, sortBy);
        editor.putInt(SORT_ORDER, sortOrder);
        editor.commit();
    }
}
