/*
 * Contract for a backup target: set the root folder title, initialize and check the returned
 * status, run the backup to get a SyncReport, then clean up.
 */
package com.mibevia.android.sync;

import com.google.android.gms.auth.GoogleAuthException;
import com.mibevia.android.sync.SyncUtils.DriveStatus;

import java.io.IOException;

public interface IBackupContent
{
  void setBackupFolderNames(String rootFolderTitle);

  DriveStatus initialize() throws GoogleAuthException, IOException;
  SyncReport executeBackup() throws IOException;
  void cleanup();
}
