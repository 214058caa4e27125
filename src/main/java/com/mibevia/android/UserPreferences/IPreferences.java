/*
 * Contract for the app's stored user settings: the account name, backup flag, videos folder,
 * upload limit, default session type and sort choice, plus a reset that clears all of them.
 */
package com.mibevia.android.UserPreferences;

import com.mibevia.android.sorting.ISortPreferences;

public interface IPreferences {

    void resetPreferences();

    void setGoogleAccountUserName(String name);

    String getGoogleAccountUserName();

    void setBackupEnabled(Boolean backupEnabled);

    Boolean getBackupEnabled();

    void setVideosFolderPath(String folderPath);

    String getVideosFolderPath();

    void setUploadLimit(long data);

    long getUploadLimit();

    void setDefaultSessionType(String sessionType);

    String getDefaultSessionType();

    /**
     * The sort preference is read and written as a single value holding both the sort field and
     * the sort order.
     */
    ISortPreferences getSortPreferences();

    void setSortPreferences(ISortPreferences sortState);
}
