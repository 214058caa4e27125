/*
 * Holds a Drive client plus the folders the backup uses: a root folder with database and videos
 * subfolders. init reads the account name from preferences, builds a credential with the full
 * Drive scope, creates the client, then finds or creates each folder in turn. The remaining
 * methods pass that client and those folders to SyncUtils or FileUploadUtils, so they depend on a
 * successful init. A title set through setRootFolderName takes effect only at the next init.
 */
package com.mibevia.android.sync;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.android.sync.SyncUtils.DriveStatus;

import java.io.IOException;
import java.util.List;

import org.acra.ACRA;

public class GoogleDriveService
{
  private com.google.api.services.drive.Drive mDrive;
  /**
   * Root folder title used unless setRootFolderName is called before init.
   */
  private String mRootFolderTitle=SyncCommon.MAIN_FOLDER_TITLE;

  private File mRootFolder;
  private File mLogsFolder;
  private File mVideosFolder;
  private File mDbFolder;

  protected GoogleDriveService()
  {

  }

  /**
   * Each call builds a new instance, so a client and folders resolved by one init are not seen by
   * others.
   */
  public static GoogleDriveService getInstance()
  {
    return new GoogleDriveService();
  }

  public com.google.api.services.drive.Drive getDriveObject()
  {
    return mDrive;
  }

  public File getRootFolder()
  {
    return mRootFolder;
  }

  public File getVideosFolder()
  {
    return mVideosFolder;
  }

  public File getDBFolder()
  {
    return mDbFolder;
  }

  /**
   * A null account name returns INVALID_USER_ACCOUNT without touching Drive. Otherwise the result
   * is OK only when all three folders were found or created, and authentication or network
   * failures propagate as the declared exceptions.
   */
  public DriveStatus init() throws GoogleAuthException, IOException
  {
    DriveStatus retVal = DriveStatus.ERROR_PROCESSSING;
    String accountNameToUse = PreferencesImpl.getInstance().getGoogleAccountUserName();

    if(accountNameToUse == null)
    {
      retVal = DriveStatus.INVALID_USER_ACCOUNT;
    }
    else
    {
      MyApplicationBase app = MyApplicationBase.getInstance();
      Context context = app.getApplicationContext();
      GoogleAccountCredential credential = SendToGoogleUtils.getGoogleAccountCredential(context, accountNameToUse, DriveScopes.DRIVE);
      mDrive = SyncUtils.getDriveService(credential);

      retVal = initializeFolders() ? DriveStatus.OK : DriveStatus.ERROR_PROCESSSING;
    }

    return retVal;
  }

  public List<File> getVideoDirListing() throws IOException
  {
    return SyncUtils.getDriveFolderListing(mDrive, mVideosFolder, true);
  }

  public List<File> getDBDirListing() throws IOException
  {
    return SyncUtils.getDriveFolderListing(mDrive, mDbFolder, true);
  }

  /**
   * Uploads into the videos folder under the file's own name, with no progress listener. The
   * finally block releases the helper whether or not the upload succeeds.
   */
  public File uploadFile(java.io.File fileToUpload) throws IOException
  {
    FileUploadUtils fileUploadUtils = new FileUploadUtils(mDrive, null);

    try
    {
      File uploadedFileMetaData = fileUploadUtils.uploadFile(fileToUpload, mVideosFolder.getId(), fileToUpload.getName());
      return uploadedFileMetaData;
    }
    finally
    {
      fileUploadUtils.cleanup();
    }
  }

  public java.io.File downloadFile(File remoteFileMetaDataToDownload, String saveToDir) throws IOException
  {
    return SyncUtils.downloadFileToPath(mDrive, remoteFileMetaDataToDownload, saveToDir);
  }

  public File getFile(String fileMetaDataID) throws IOException
  {
    return SyncUtils.getFileById(mDrive, fileMetaDataID);
  }

  public File getFileByTitle(String parentFolderId, String fileTitle) throws IOException
  {
    return SyncUtils.getFile(mDrive, parentFolderId, fileTitle);
  }

  public void deleteFile(String fileMetaDataID) throws IOException
  {
    SyncUtils.deleteFile(mDrive, fileMetaDataID);
  }

  public void setRootFolderName(String rootFolderName)
  {
    this.mRootFolderTitle = rootFolderName;
  }

  /**
   * Each folder is looked up by title and created only when missing; the root is created with a
   * null parent. A creation failure is reported to ACRA and returns false, so the later folders
   * are not looked up at all.
   */
  private boolean initializeFolders() throws IOException
  {
    boolean retVal = false;
    mRootFolder = SyncUtils.getRootFolder(mDrive, mRootFolderTitle);
    if(mRootFolder == null)
    {
      mRootFolder = SyncUtils.createFile(mDrive, mRootFolderTitle, null);
      if(mRootFolder == null)
      {
        ACRA.getErrorReporter().handleSilentException(new Throwable("Could not create root drive folder."));
        return retVal;
      }
    }

    // The root must be resolved first, because the database and videos folders are found and
    // created under its id.
    mDbFolder = SyncUtils.getSubFolder(mDrive, mRootFolder.getId(), SyncCommon.DB_FOLDER_TITLE);
    if(mDbFolder == null)
    {
      mDbFolder = SyncUtils.createFile(mDrive, SyncCommon.DB_FOLDER_TITLE, mRootFolder.getId());
      if(mDbFolder == null)
      {
        ACRA.getErrorReporter().handleSilentException(new Throwable("Could not create db folder."));
        return retVal;
      }
    }

    mVideosFolder = SyncUtils.getSubFolder(mDrive, mRootFolder.getId(), SyncCommon.VIDEOS_FOLDER_TITLE);
    if(mVideosFolder == null)
    {
      mVideosFolder = SyncUtils.createFile(mDrive, SyncCommon.VIDEOS_FOLDER_TITLE, mRootFolder.getId());
      if(mVideosFolder == null)
      {
        ACRA.getErrorReporter().handleSilentException(new Throwable("Could not create videos folder."));
        return retVal;
      }
    }

    return true;
  }

}
