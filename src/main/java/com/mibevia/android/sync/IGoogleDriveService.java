/*
 * Operations on the Drive backup area: init, listing the video and database folders, upload,
 * download, lookup by id or by title, delete and root folder naming. None declare checked
 * exceptions, so implementations must handle failures themselves.
 */
package com.mibevia.android.sync;

import com.google.api.services.drive.model.File;
import com.mibevia.android.sync.SyncUtils.DriveStatus;

import java.util.List;

public interface IGoogleDriveService
{
  DriveStatus init();
  List<File> getVideoDirListing();
  List<File> getDBDirListing();
  File uploadFile(java.io.File fileToUpload);
  java.io.File downloadFile(File remoteFileMetaDataToDownload, String saveToDir);
  File getFile(String fileMetaDataID);
  File getFileByTitle(String parentFolderId, String fileTitle);
  void deleteFile(String fileMetaDataID);
  void setRootFolderName(String rootFolderName);
}
