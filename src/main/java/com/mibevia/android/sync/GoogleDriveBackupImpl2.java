/*
 * Backs up one account's local videos and its database to Google Drive. Callers run initialize
 * first, which resets the report and byte counter and has GoogleDriveService resolve the Drive
 * client and the root, videos and database folders. Next comes executeBackup, which syncs videos,
 * uploads the database, stamps the end time and returns the shared SyncReport; cleanup comes last.
 * Local videos are matched to Drive files by checksum, and missing ones are uploaded until a
 * per-run byte limit from preferences is reached. Database records fed to fixOrphanVideos are
 * restored locally or from Drive, and caught failures go into the report's error list instead of
 * being rethrown.
 */
package com.mibevia.android.sync;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.R;
import com.mibevia.android.UserPreferences.IPreferences;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.android.sync.SyncUtils.DriveStatus;
import com.mibevia.business.IMediaBiz;
import com.mibevia.common.Common;
import com.mibevia.entities.Media.IMedia;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.acra.ACRA;
import org.joda.time.LocalDateTime;

public class GoogleDriveBackupImpl2 implements IBackupContent
{
  /**
   * Caps how many caught exceptions per loop are sent to ACRA, so a run with many failing items
   * does not flood the reporter. Items after the cap are still processed.
   */
  public static final int EXCEPTION_LIMIT = 5;

  private Context mContext;
  private Account mAccount;
  private SyncReport mSyncReport;
  private IPreferences mPreferences;

  /**
   * Running total of bytes uploaded in the current run. It is compared with getUploadLimit before
   * each video and reset by initialize.
   */
  private long mBytesUploaded = 0L;

  /**
   * Assigned from mDriveService only when initialize gets OK; executeBackup and logUpload use it.
   */
  private Drive mDrive;
  private String mRootFolderTitle = SyncCommon.MAIN_FOLDER_TITLE;

  private GoogleDriveService mDriveService;

  /**
   * The Dagger component at the end injects mAttachmentBiz, which backupVideos and fixOrphanVideos
   * depend on.
   */
  private GoogleDriveBackupImpl2(Context context, Account account)
  {
    mContext = context;
    mAccount = account;
    mSyncReport = new SyncReport();
    mPreferences = PreferencesImpl.getInstance();
    mDriveService = GoogleDriveService.getInstance();

    MyApplicationBase application = (MyApplicationBase) mContext.getApplicationContext();
    SyncComponent syncComponent = DaggerSyncComponent.builder()
        .applicationComponent(application.getAppComponent())
        .build();

    syncComponent.inject(this);
  }

  /**
   * Builds a new instance on every call rather than returning a shared one.
   */
  public static GoogleDriveBackupImpl2 getInstance(Context context, Account account)
  {
    return new GoogleDriveBackupImpl2(context, account);
  }

  @Override
  public void setBackupFolderNames(String rootFolderTitle)
  {
    mRootFolderTitle = rootFolderTitle;
  }

  @Override
  public DriveStatus initialize() throws GoogleAuthException, IOException
  {
    mSyncReport.StartDateTime = LocalDateTime.now();
    // Resetting here gives each run started through initialize a full upload budget, even on a
    // reused instance.
    mBytesUploaded = 0L;

    // The title must be set before init, because init finds or creates the folder tree under it.
    mDriveService.setRootFolderName(mRootFolderTitle);
    DriveStatus retVal = mDriveService.init();
    // executeBackup relies on mDrive and on the folders resolved by this init.
    if(retVal == DriveStatus.OK)
    {
      mDrive = mDriveService.getDriveObject();
    }

    return retVal;
  }

  @Override
  public SyncReport executeBackup() throws IOException
  {
    // Videos are handled before the database. An IOException thrown from backupVideos ends
    // executeBackup before the database upload and before logUpload sets the end time.
    backupVideos(mDrive, mDriveService.getVideosFolder(), mSyncReport);
    uploadDB(mDrive, mDriveService.getDBFolder(), mSyncReport);
    logUpload();
    return mSyncReport;
  }

  /**
   * Drops the context, account, client and report, so a later executeBackup on this instance would
   * have no report to fill.
   */
  @Override
  public void cleanup()
  {
    mContext = null;
    mAccount = null;
    mDrive = null;
    mSyncReport = null;
  }

  /**
   * Uploads the database into dbFolder and records its title and size. An IOException is recorded
   * in the error list rather than thrown, so a database failure does not fail the whole backup.
   */
  private void uploadDB(Drive drive, File dbFolder, SyncReport syncReport)
  {
    try
    {
      Log.d(Common.APP_TAG, "Begin: uploading database");
      File databaseFile = SyncUtilsAdvanced.uploadDatabase(mContext, drive, dbFolder);
      // A null result adds no DataBaseFiles entry.
      if(databaseFile != null)
      {
        syncReport.DataBaseFiles.add(new SyncReport.TransferredFile(databaseFile.getTitle(), databaseFile.getFileSize()));
      }
      Log.d(Common.APP_TAG, "Finished: uploading database");
    }
    catch(IOException ex)
    {
      String msg;

      // With no message, an empty string is still added, so each caught failure yields one list
      // entry.
      if(ex.getMessage() != null)
      {
        msg = ex.toString() + " " + ex.getMessage();
      }
      else
      {
        msg= "";
      }

      mSyncReport.ErrorList.add(msg);
    }
  }//end uploadDB


  /**
   * Collects the local side from the database: a checksum-to-path map, the checksum objects and
   * the records later passed to fixOrphanVideos. It also collects the Drive side, a
   * checksum-to-file map for the videos folder. It then updates the checksum table, uploads local
   * videos missing from Drive, and finally handles the orphaned records against the same Drive
   * map.
   */
  private void backupVideos(Drive drive, File VideoDir, SyncReport syncReport) throws IOException
  {
    ArrayList<MediaCheckSumObj> CheckSumAttachmentsList = new ArrayList<>();
    HashMap<String, String> localMediaList = new HashMap<>();//key is checksum, value is video path

    ArrayList<IMedia> RestoreFromDBList = new ArrayList<>();
    SyncUtilsAdvanced.getVideosInDatabase(mAttachmentBiz, localMediaList, CheckSumAttachmentsList, RestoreFromDBList);

    HashMap<String, File> driveMediaList = new HashMap<>();
    SyncUtilsAdvanced.getVideosInGoogleDrive(drive, VideoDir, driveMediaList);

    RestoreUtils.updateCheckSumTable(CheckSumAttachmentsList);
    uploadVideos(drive, VideoDir, syncReport, localMediaList, driveMediaList);
    // driveMediaList was built before the uploads, so files uploaded in this run are not in it
    // when orphans are matched.
    fixOrphanVideos(RestoreFromDBList, driveMediaList);
  }


  /**
   * For each record a local restore is tried first, and the Drive download only when that returns
   * false. A success is logged to RestoreLocally or DownloadedFiles with size 0. Any exception
   * skips to the next record.
   */
  private void fixOrphanVideos(List<IMedia> RestoreFromDBList, HashMap<String, File> driveMediaList)
  {
    //first try to restore the orphaned DB record from local storage
    int ExceptionCount = 0;
    for(IMedia OrphanedDBItem : RestoreFromDBList)
    {
      try
      {
        if(RestoreUtils.restoreVideoLocally(mAttachmentBiz, OrphanedDBItem))
        {
          mSyncReport.RestoreLocally.add(new SyncReport.TransferredFile(OrphanedDBItem.getFilePath(), 0L ));
        }
        //if we have not been successful yet, lookup in google drive for the checksums
        else if(RestoreUtils.restoreVideoFromDrive(mAttachmentBiz, OrphanedDBItem, mDrive, mDriveService.getVideosFolder(), driveMediaList))
        {
          mSyncReport.DownloadedFiles.add(new SyncReport.TransferredFile(OrphanedDBItem.getFilePath(), 0L ));
        }
      }
      catch (Exception ex)
      {
        // The counter keeps growing past the cap, but only the first five failures reach ACRA; the
        // sixth is counted without being reported.
        if (ExceptionCount < EXCEPTION_LIMIT) {ACRA.getErrorReporter().handleSilentException(ex);}
        ExceptionCount++;
      }
    }
  }

  /**
   * Walks each local checksum/path pair and uploads the file, titled with its local name, when
   * driveMediaList has no file under that checksum. Each upload's local length is added to
   * mBytesUploaded.
   */
  public void uploadVideos(Drive drive, File VideoFolder, SyncReport syncReport, HashMap<String, String> localMediaList, HashMap<String, File> driveMediaList)
  {
    int ExceptionCount = 0;
     // The listener only logs upload states, and FileUploadUtils attaches it only for files over 5
     // MB.
     MediaHttpUploaderProgressListener mediaUploaderListener = new MediaHttpUploaderProgressListener()
    {
      @Override
      public void progressChanged(MediaHttpUploader uploader) throws IOException
      {
        switch (uploader.getUploadState())
        {
          case INITIATION_STARTED:
            Log.d(Common.APP_TAG, "Upload Initiation has started.");
            break;
          case INITIATION_COMPLETE:
            Log.d(Common.APP_TAG, "Upload Initiation is Complete.");
            break;
          case MEDIA_IN_PROGRESS:
            Log.d(Common.APP_TAG, "Upload is In Progress: " + NumberFormat.getPercentInstance().format(uploader.getProgress()));
            break;
          case MEDIA_COMPLETE:
            Log.d(Common.APP_TAG, "Upload is Complete!");
        }
      }
    };

    FileUploadUtils uploader = new FileUploadUtils(drive, mediaUploaderListener);
    try {
      mSyncReport.DebugMsg.add("In uploadVideos");
      Set set = localMediaList.entrySet();
      Iterator iterator = set.iterator();
      while (iterator.hasNext()) {
        try {
          // The limit is checked before taking the next entry, so the last upload can overshoot
          // it. With a 10 MB limit and 8 MB already sent, a 6 MB file still goes up, bringing the
          // total to 14 MB, and the next pass breaks.
          if (mBytesUploaded >= getUploadLimit()) {
            break;
          }

          Map.Entry mentry = (Map.Entry) iterator.next();
          String checkSum = (String) mentry.getKey();
          String videoPath = (String) mentry.getValue();
          mSyncReport.DebugMsg.add("Processing: checksum: " + checkSum + "   videoPath: " + videoPath);
          Log.d(Common.APP_TAG, "In uploadVideos() processing video: " + videoPath);

          File myDriveFile = driveMediaList.get(checkSum);
          if (myDriveFile == null) {
            mSyncReport.DebugMsg.add("Begin: Uploading File: " + videoPath);
            java.io.File localFile = new java.io.File(videoPath);
            uploader.uploadFile(localFile, VideoFolder.getId(), localFile.getName());
            // The recorded size is the local file length, not the size Drive reports.
            syncReport.UploadedFiles.add(new SyncReport.TransferredFile(localFile.getAbsolutePath(), localFile.length()));
            this.mBytesUploaded += localFile.length();
            mSyncReport.DebugMsg.add("End: Uploading File: " + videoPath);
          }
        } catch (IOException e) {
          // An IOException on one file is recorded and the loop moves on. Other exception types
          // leave the method after the finally block runs.
          String msg = "";
          // Here the counter stops at EXCEPTION_LIMIT instead of growing, so at most five reports
          // reach ACRA, the same cap as fixOrphanVideos.
          if (ExceptionCount < EXCEPTION_LIMIT) {
            ExceptionCount++;
            ACRA.getErrorReporter().handleSilentException(e);
          }

          if (e.getMessage() != null) {
            msg = e.toString() + " " + e.getMessage();
          }

          mSyncReport.ErrorList.add(msg);
          mSyncReport.DebugMsg.add("Error Processing: " + msg);
        }
      }
    }
    finally
    {
      // Runs even when an exception escapes, releasing the uploader's client and listener.
      uploader.cleanup();
    }
  }

  /**
   * Converts the preference, multiplied by SyncCommon.MEGABYTE, into bytes. Long.MAX_VALUE passes
   * through unchanged as the no-limit value, since multiplying it would overflow.
   */
  private long getUploadLimit()
  {
    long retVal = 0;

    long maxUpload = mPreferences.getUploadLimit();

    if(maxUpload == Long.MAX_VALUE)
    {
      retVal = Long.MAX_VALUE;
    }
    else
    {
      retVal = maxUpload * SyncCommon.MEGABYTE;
    }

    return retVal;
  }

  /**
   * Always stamps the report's end time. Only when the is_debug_enabled resource equals "true"
   * does it write the report to a local file and upload it to the log folder under the Drive root,
   * creating that folder if it is missing. Exceptions are reported to ACRA and not rethrown.
   */
  private void logUpload()
  {
    mSyncReport.EndDateTime = LocalDateTime.now();

    if(mContext.getString(R.string.is_debug_enabled).equals("true"))
    {
      //write the sync report to file
      WriteReportToFile reporter = new WriteReportToFile(mContext, mSyncReport);
      FileUploadUtils uploader = new FileUploadUtils(mDrive, null);
      try
      {
        java.io.File reportFile = reporter.createReportFile();
        // Returning inside try still runs the finally block, so the reporter and uploader are
        // released.
        if(reportFile == null) { return; }

        File logsFolder = SyncUtils.getSubFolder(mDrive, mDriveService.getRootFolder().getId(), SyncCommon.LOG_FOLDER_TITLE);

        if(logsFolder == null)
        {
          logsFolder = SyncUtils.createFile(mDrive, SyncCommon.LOG_FOLDER_TITLE, mDriveService.getRootFolder().getId());
        }

        uploader.uploadFile(reportFile, logsFolder.getId(), reportFile.getName());
      }
      catch(Exception ex)
      {
        ACRA.getErrorReporter().handleSilentException(ex);
      }
      finally
      {
        reporter.cleanUp();
        uploader.cleanup();
      }
    }
  }

  /**
   * Package-private rather than private so the generated injector in this package can assign it.
   * It is set during the constructor.
   */
  IMediaBiz mAttachmentBiz;

}//end GoogleDriveBackupImpl2
