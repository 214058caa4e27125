/*
 * Scoped component declaring one injection method for GoogleDriveBackupImpl2.
 */
package com.mibevia.android.sync;

import com.mibevia.android.injectors.ActivityScope;

@ActivityScope
public interface SyncComponent {
    void inject(GoogleDriveBackupImpl2 googleDriveBackup);
}
