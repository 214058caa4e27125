/*
 * Builds the inputs for checksum-based sync between local videos and a Drive folder, and backs up
 * the app database. getVideosInDatabase and getVideosInGoogleDrive both fill maps keyed by MD5
 * checksum, so local and remote copies of the same content share a key. uploadDatabase copies the
 * database into the cache dir through copyDatabaseToTempDir and hashes the copy. It uploads the
 * copy only when no non-folder item in the Drive folder carries the same MD5.
 */
package com.mibevia.android.sync;

import android.content.Context;

import com.google.api.services.drive.Drive;
import com.mibevia.android.HelpFeedback.AppDeviceInfo;
import com.mibevia.android.R;
import com.mibevia.business.IMediaBiz;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.IOFileUtils;
import com.mibevia.database.DBSupport;
import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Media.IMedia;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.acra.ACRA;
import org.joda.time.LocalDateTime;

public class SyncUtilsAdvanced {

    /**
     * Fills three caller-owned collections. files maps checksum to local path,
     * mediaCheckSumObjList gets each hashed video with its checksum, and filesOnDeviceNoAccess
     * gets videos that are missing, unreadable or could not be hashed. Only local videos are
     * considered. Two paths with identical content keep one map entry (the last) but two list
     * entries.
     */
    public static void getVideosInDatabase(IMediaBiz mediaBiz, HashMap<String, String> files,
                                           List<MediaCheckSumObj> mediaCheckSumObjList,
                                           List<IMedia> filesOnDeviceNoAccess) {
        List<IMedia> allVideos = mediaBiz.getAll();

        for (IMedia attachment : allVideos) {

            // Only video attachments are considered here.
            if (attachment.getAttachmentType() == CommonValues.VIDEO_ATTACHMENT) {
                if (attachment.getFilePath() != null) {
                    File file = new File(attachment.getFilePath());
                    if (file.exists() && file.canRead()) {

                        String checkSum = IOFileUtils.md5(file);
                        // A null checksum puts the video in the no-access list even though the
                        // file exists and is readable.
                        if (checkSum == null) {
                            filesOnDeviceNoAccess.add(attachment);
                        } else {
                            files.put(checkSum, attachment.getFilePath());
                            MediaCheckSumObj mediacheckSumObject
                                    = new MediaCheckSumObj(attachment,checkSum);
                            mediaCheckSumObjList.add(mediacheckSumObject);
                        }
                    } else {
                        filesOnDeviceNoAccess.add(attachment);
                    }
                } else {
                    // A video with no path is reported silently through ACRA and is added to none
                    // of the three collections.
                    ACRA.getErrorReporter().handleSilentException(new Throwable(
                            "File path is null in the attachment."));
                }
            }
        }
    }

    /**
     * Lists the non-folder items directly under googleDriveRoot across all pages and keys them by
     * their Drive MD5 checksum. Items with the same checksum collapse to the last one listed. An
     * item with no checksum is stored under the null key, which HashMap allows.
     */
    public static void getVideosInGoogleDrive(Drive driveService,
                                              com.google.api.services.drive.model.File googleDriveRoot,
                                              HashMap<String, com.google.api.services.drive.model.File> googleDriveVideos)
                                                throws IOException {
        List<com.google.api.services.drive.model.File> googleDriveFileList =
                SyncUtils.getDriveFolderListing(driveService, googleDriveRoot, true);
        for (com.google.api.services.drive.model.File file : googleDriveFileList)
            googleDriveVideos.put(file.getMd5Checksum(), file);
    }

    /**
     * Returns the uploaded Drive item, or null when an identical copy already exists in the
     * folder. The copy's name carries a timestamp, so only content decides the match. On a match
     * the temporary copy is deleted here. After an upload this method does not delete the copy
     * itself.
     */
    public static com.google.api.services.drive.model.File uploadDatabase(Context context, Drive driveService,
                                                                          com.google.api.services.drive.model.File googleDriveRoot)
            throws IOException {
        File dbFile = copyDatabaseToTempDir(context);
        List<com.google.api.services.drive.model.File> googleDriveFileList =
                SyncUtils.getDriveFolderListing(driveService, googleDriveRoot, true);
        String strLocalMD5CheckSum = IOFileUtils.md5(dbFile);

        boolean bMD5Match = false;
        for (com.google.api.services.drive.model.File googleFile : googleDriveFileList) {
            if (googleFile.getMd5Checksum() != null) {
                if (googleFile.getMd5Checksum().equals(strLocalMD5CheckSum)) {
                    bMD5Match = true;
                    break;
                }
            }
        }
        com.google.api.services.drive.model.File uploadedFile = null;

        if (bMD5Match == false) {
            FileUploadUtils fileUploadUtils = new FileUploadUtils(driveService, null);
            // fileUploadUtils.cleanup runs in finally, so it happens whether the upload returns or
            // throws.
            try {
                uploadedFile = fileUploadUtils.uploadFile(dbFile, googleDriveRoot.getId(),
                        dbFile.getName());

            } finally {
                fileUploadUtils.cleanup();
            }
        } else {
            if (dbFile != null && dbFile.exists()) {
                dbFile.delete();
            }
        }

        return uploadedFile;
    }

    /**
     * The copy lands in the cache dir as device name + FILE_BACKUP_DELIMITER + local timestamp in the
     * app's datetime format. The database is opened for read around the copy and closed after it.
     */
    public static File copyDatabaseToTempDir(Context context) throws IOException
    {
        DBSupport dbSupport = DBSupport.getInstance();
        dbSupport.OpenDBForRead();

        String strDBPath = dbSupport.getDbPath();
        String strFmt = AndroidHelper.getStringValueFromXML(R.string.backup_dbfile_pattern);
        org.joda.time.format.DateTimeFormatter fmt =
                org.joda.time.format.DateTimeFormat.forPattern(strFmt);
        String strFileName =
                AppDeviceInfo.getDeviceName() + SyncCommon.FILE_BACKUP_DELIMITER + LocalDateTime.now().toString(fmt);
        File dbFile = new File(strDBPath);
        // The copy is placed in the app's cache directory, not next to the live database.
        File copyFile = new File(context.getCacheDir(), strFileName);
        try {
            IOFileUtils.copyFile(dbFile, copyFile);
        } finally {
            dbSupport.CloseAndEndTransaction();
        }

        return copyFile;
    }

}
