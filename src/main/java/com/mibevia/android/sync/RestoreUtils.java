/*
 * Static helpers that restore backed-up data. They relink a media record to a video found on the
 * device or downloaded from Google Drive, keep a per-media MD5 checksum table in step, turn backup
 * database file names into readable labels, and swap the app's SQLite file for a downloaded copy.
 * Both video restore methods call a search method and, when it finds a match, call updateRecord,
 * which stores the new path and recomputes the checksum. The checksum row fetched through
 * TechniqueVideoCheckSumBizImpl's singleton decides how strict a search is: a stored checksum
 * demands an exact match, and no stored checksum accepts a file by name.
 */
package com.mibevia.android.sync;

import android.database.sqlite.SQLiteException;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.R;
import com.mibevia.android.VideoFolder.VideoBackupFolderHelper;
import com.mibevia.business.IMediaBiz;
import com.mibevia.business.ITechniqueVideoCheckSumBiz;
import com.mibevia.business.TechniqueVideoCheckSumBizImpl;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.IOFileUtils;
import com.mibevia.common.MediaStoreUtils;
import com.mibevia.database.DBSupport;
import com.mibevia.entities.Interfaces.IVideoChecksum;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.VideoChecksum;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.acra.ACRA;
import org.apache.commons.io.FilenameUtils;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class RestoreUtils {

    /**
     * Returns true only when searchForVideoOnDevice finds a path; the media record and its
     * checksum row are then rewritten to point at that file.
     */
    public static boolean restoreVideoLocally(IMediaBiz pMediaBiz, IMedia pMedia) {
        boolean Status = false;
        String VideoPath = RestoreUtils.searchForVideoOnDevice(pMedia);

        if (VideoPath != null) {
            updateRecord(pMediaBiz, pMedia, VideoPath);
            Status = true;
        }
        return Status;
    }

    /**
     * Finds the video on Drive, downloads it into the local backup folder under its Drive title,
     * relinks the record and passes the new file to MediaStoreUtils.scanFile. Returns false when
     * there is no remote match or the download yields null; IOException from the Drive calls
     * propagates to the caller.
     */
    public static boolean restoreVideoFromDrive(IMediaBiz pMediaBiz, IMedia pMedia, Drive pDrive, File pVideoFolder, HashMap<String, File> RemoteFileList) throws IOException {
        boolean Status = false;

        File RemoteVideo = searchForVideoOnGoogleDrive(pMedia, pDrive, pVideoFolder, RemoteFileList);
        if (RemoteVideo != null) {
            VideoBackupFolderHelper helper = new VideoBackupFolderHelper();
            helper.initializePaths();
            String DestinationFilePath = FilenameUtils.concat(helper.getBackupFolderPath(), RemoteVideo.getTitle());
            java.io.File DestinationFile = SyncUtils.downloadFileToPath(pDrive, RemoteVideo, DestinationFilePath);
            if (DestinationFile != null) {
                //update record
                updateRecord(pMediaBiz, pMedia, DestinationFile.getPath());
                MediaStoreUtils.scanFile(DestinationFile);
                Status = true;
            }
        }
        return Status;
    }

    /**
     * Collects candidate paths and returns the first readable one that fits the checksum rule. A
     * readable copy in the backup folder is tried before media store hits. Returns null when no
     * candidate qualifies.
     */
    public static String searchForVideoOnDevice(IMedia pMedia) {
        ITechniqueVideoCheckSumBiz TechniqueVideoCheckSumBiz = TechniqueVideoCheckSumBizImpl.getInstance();
        IVideoChecksum VideoChecksum = TechniqueVideoCheckSumBiz.getRecord(pMedia.getId());

        String VideoPath = null;
        // Only the last path segment is kept, e.g. /old/dir/clip.mp4 becomes clip.mp4, so a file
        // that now lives in another folder can still be matched.
        String FileName = FilenameUtils.getName(pMedia.getFilePath());
        List<String> AlternateVideoPaths = MediaStoreUtils.pathSearchMediaStoreByFileName(FileName);

        String BackFolderPath = searchVideosInBackupFolder(FileName);
        if (BackFolderPath != null) {
            // Index 0 gives the backup folder copy priority over media store results; this needs
            // the list from pathSearchMediaStoreByFileName to accept insertion.
            AlternateVideoPaths.add(0, BackFolderPath);
        }

        for (String filePath : AlternateVideoPaths) {
            java.io.File AlternateVideo = new java.io.File(filePath);
            if (AlternateVideo.exists() && AlternateVideo.canRead()) {
                String CheckSum = IOFileUtils.md5(AlternateVideo);
                // A candidate whose MD5 comes back null is skipped rather than accepted.
                if (CheckSum != null) {
                    //video found, compare checksum
                    if (VideoChecksum == null || CheckSum.equals(VideoChecksum.getVideoCheckSum())) {
                        //good to go
                        VideoPath = filePath;
                        // The first acceptable candidate wins, so the order of AlternateVideoPaths
                        // decides which file is chosen when several match.
                        break;
                    }
                }
            }
        }
        return VideoPath;
    }

    /**
     * Checks only that the file exists and is readable in the backup folder; the content is not
     * verified here.
     */
    public static String searchVideosInBackupFolder(String pFileName) {
        VideoBackupFolderHelper helper = new VideoBackupFolderHelper();
        helper.initializePaths();
        java.io.File SearchFile = new java.io.File(helper.getBackupFolderPath(), pFileName);
        if (SearchFile.exists() && SearchFile.canRead()) {
            return SearchFile.getPath();
        }
        return null;
    }

    /**
     * The lookup depends on whether a checksum is stored. Without one, Drive is queried for a file
     * with the media's bare file name inside pVideoFolder. With one, the checksum is looked up in
     * RemoteFileList, a map keyed by checksum, so no network call is made. Returns null when
     * neither lookup finds a file.
     */
    public static File searchForVideoOnGoogleDrive(IMedia pMedia, Drive pDrive, File pVideoFolder, HashMap<String, File> RemoteFileList) throws IOException {
        ITechniqueVideoCheckSumBiz TechniqueVideoCheckSumBiz = TechniqueVideoCheckSumBizImpl.getInstance();
        IVideoChecksum VideoChecksum = TechniqueVideoCheckSumBiz.getRecord(pMedia.getId());

        File RemoteVideo = null;

        if (VideoChecksum == null) {
            String FileName = FilenameUtils.getName(pMedia.getFilePath());
            RemoteVideo = SyncUtils.getFile(pDrive, pVideoFolder.getId(), FileName);
            if (RemoteVideo != null) {
                return RemoteVideo;
            }
        } else {
            RemoteVideo = RemoteFileList.get(VideoChecksum.getVideoCheckSum());
            if (RemoteVideo != null) {
                return RemoteVideo;
            }
        }
        return null;
    }

    /**
     * Writes the new path to the media record, deletes the old checksum row, then inserts a fresh
     * row if the file is readable and hashes. If no checksum can be computed, the media is left
     * with no row, so later searches accept any file by name. Returns whether pMediaBiz.update
     * returned a positive count.
     */
    public static boolean updateRecord(IMediaBiz pMediaBiz, IMedia pMedia, String pVideoPath) {
        pMedia.setFilePath(pVideoPath);
        int status = pMediaBiz.update(pMedia);
        ITechniqueVideoCheckSumBiz TechniqueVideoCheckSumBiz = TechniqueVideoCheckSumBizImpl.getInstance();
        TechniqueVideoCheckSumBiz.deleteRecord(pMedia.getId());
        java.io.File VideoFile = new java.io.File(pMedia.getFilePath());
        if (VideoFile.exists() && VideoFile.canRead()) {
            String CheckSum = IOFileUtils.md5(VideoFile);
            if (CheckSum != null) {
                IVideoChecksum VideoChecksum = new VideoChecksum();
                // The new checksum row is linked to the media through its parent's id.
                VideoChecksum.getParent().setId(pMedia.getId());
                VideoChecksum.setVideoCheckSum(CheckSum);
                TechniqueVideoCheckSumBiz.addRecord(VideoChecksum);
            }
        }

        return (status > 0);
    }

    /**
     * Upserts one checksum row per entry: inserts when the media has none, updates only when the
     * stored value differs, and leaves equal rows untouched.
     */
    public static void updateCheckSumTable(List<MediaCheckSumObj> pMediaCheckSumList) {
        ITechniqueVideoCheckSumBiz TechniqueVideoCheckSumBiz = TechniqueVideoCheckSumBizImpl.getInstance();

        for (MediaCheckSumObj Obj : pMediaCheckSumList) {
            IVideoChecksum VideoChecksum = TechniqueVideoCheckSumBiz.getRecord(Obj.mMedia.getId());
            if (VideoChecksum == null) {
                VideoChecksum = new VideoChecksum();
                VideoChecksum.getParent().setId(Obj.mMedia.getId());
                VideoChecksum.setVideoCheckSum(Obj.CheckSum);
                TechniqueVideoCheckSumBiz.addRecord(VideoChecksum);
            } else {
                if (!VideoChecksum.getVideoCheckSum().equals(Obj.CheckSum)) {
                    //need update
                    VideoChecksum.setVideoCheckSum(Obj.CheckSum);
                    TechniqueVideoCheckSumBiz.updateRecord(VideoChecksum);
                }
            }
        }
    }

    /**
     * Turns a name like app.db-FILE_BACKUP-<stamp> into "app.db <date>", re-rendering the stamp
     * from the backup pattern into the display pattern (both string resources). indexOf gives 6,
     * the prefix is app.db, and the delimiter's 13 characters move pos to 19, where the date
     * starts. A missing delimiter or an unparsable date returns the input unchanged.
     */
    public static String parseDBNameBackup(String pDBName) {
        String Str = pDBName;
        try {
            int pos = pDBName.indexOf(SyncCommon.FILE_BACKUP_DELIMITER);
            String DBFileName = pDBName.substring(0, pos);
            pos += SyncCommon.FILE_BACKUP_DELIMITER.length();
            String DateSection = pDBName.substring(pos);

            DateTimeFormatter sqliteDbDateFormat = DateTimeFormat.forPattern(AndroidHelper.getStringValueFromXML(R.string.backup_dbfile_pattern));
            LocalDateTime DbDateTime = sqliteDbDateFormat.parseLocalDateTime(DateSection);

            DateTimeFormatter customDateFormatter = DateTimeFormat.forPattern(AndroidHelper.getStringValueFromXML(R.string.backup_nice_dbfile_pattern));
            String FormattedDate = DbDateTime.toString(customDateFormatter);

            Str = DBFileName + " " + FormattedDate;
        } catch (IndexOutOfBoundsException | IllegalArgumentException | UnsupportedOperationException e) {
            //do nothing
        }
        return Str;
    }

    /**
     * Replaces the app's SQLite file with a Drive copy. It opens a write transaction, downloads
     * pFile into the cache directory under the database's file name, and copies the live database
     * to a safety file whose MD5 is compared. Only if the copy is exact is the connection closed
     * and the database file overwritten. On SQLiteException or IOException the error goes to ACRA
     * and the safety copy is written back.
     */
    public static boolean restoreDatabaseFile(Drive service, File pFile) {
        boolean Status = false;
        DBSupport dbInstance = DBSupport.getInstance();
        java.io.File CacheDir = MyApplicationBase.getInstance().getApplicationContext().getCacheDir();
        java.io.File tempFile = null;
        java.io.File AppDbFile = null;
        try {
            //prevent app from accessing db
            dbInstance.OpenForWriteAndBeginTransaction();
            //get the app's database path
            String AppsDBPath = dbInstance.getDbPath();
            AppDbFile = new java.io.File(AppsDBPath);

            //prepare to download the database file to local drive
            String DestinationFileName = FilenameUtils.concat(CacheDir.getPath(), AppDbFile.getName());
            java.io.File DestFile = new java.io.File(DestinationFileName);
            // A leftover file of the same name is deleted first; if deletion fails, the restore
            // stops and false is returned.
            if (!DestFile.exists() || DestFile.delete()) {
                DestFile = SyncUtils.downloadFileToPath(service, pFile, DestinationFileName);
                if (DestFile != null) {
                    // The safety copy sits beside the download, e.g. for app.db it is
                    // <cacheDir>/app.dbbackup.
                    tempFile = new java.io.File(CacheDir.getPath(), AppDbFile.getName() + "backup");
                    if (!tempFile.exists() || tempFile.delete()) {
                        IOFileUtils.copyFile(AppDbFile, tempFile);
                        if (tempFile.exists() && tempFile.canRead()) {
                            //make sure file is exact file backup
                            String CheckSum1 = IOFileUtils.md5(AppDbFile);
                            String CheckSum2 = IOFileUtils.md5(tempFile);
                            // The database is overwritten only after the safety copy is proven
                            // identical, so the rollback in the catch block has a valid source.
                            if (CheckSum1.equals(CheckSum2)) {
                                //close connection to local db
                                dbInstance.CloseAndEndTransaction();
                                IOFileUtils.copyFile(DestFile, AppDbFile);  //perform full copy
                                //reopen db
                                dbInstance = DBSupport.getInstance();
                                // The database is reopened on a fresh instance after the copy; if
                                // this throws SQLiteException, the catch block writes the safety
                                // copy back.
                                dbInstance.OpenDBForRead();
                                dbInstance.CloseAndEndTransaction();
                                Status = true;
                            }
                        }
                    }
                }
            }
        } catch (SQLiteException | IOException e) {
            ACRA.getErrorReporter().handleException(e);
            // tempFile is assigned before the overwrite happens, so when it is still null the
            // database file has not been touched and there is nothing to roll back.
            if (tempFile != null && AppDbFile != null) {
                try {
                    if (tempFile.exists()) {
                        IOFileUtils.copyFile(tempFile, AppDbFile);  //perform full copy
                    }
                } catch (IOException ioException) {
                    ACRA.getErrorReporter().handleException(ioException);
                }
            }
        } finally {
            // Ends whatever is still open on dbInstance, which after a successful swap is the
            // reopened instance.
            dbInstance.CloseAndEndTransaction();
        }
        return Status;
    }
}
