/*
 * Fragment implementing IGoogleDriveService around a GoogleDriveService. Only init does work: it
 * runs the wrapped init and turns its exceptions into DriveStatus values. Every other method
 * returns null or does nothing.
 */
package com.mibevia.android.sync;

import android.support.v4.app.Fragment;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.services.drive.model.File;
import com.mibevia.android.sync.SyncUtils.DriveStatus;

import java.io.IOException;
import java.util.List;

import org.acra.ACRA;

public class GoogleDriveServiceInteractiveFragment extends Fragment implements IGoogleDriveService
{
  private GoogleDriveService mDriveService;
  public GoogleDriveServiceInteractiveFragment()
  {
    this.mDriveService = GoogleDriveService.getInstance();
  }

  /**
   * An instance method, so a fragment must already exist to call it; it returns a different new
   * fragment.
   */
  public GoogleDriveServiceInteractiveFragment getInstance()
  {
    return new GoogleDriveServiceInteractiveFragment();
  }

  @Override
  public DriveStatus init()
  {
    DriveStatus retVal = null;
    try
    {
      retVal = mDriveService.init();
    }
    catch (UserRecoverableAuthException | UserRecoverableAuthIOException ex)
    {
      // Listed before the broader handlers because these types subclass GoogleAuthException and
      // IOException. Placed later, they would be reported as IO_EXCEPTION instead of asking for
      // permission.
      retVal = DriveStatus.PERMISSION_REQURIED;
    }
    catch (GoogleAuthException ex)
    {
      // Both auth and IO failures are sent to ACRA with the non-silent handleException and
      // reported as IO_EXCEPTION.
      ACRA.getErrorReporter().handleException(ex);
      retVal = DriveStatus.IO_EXCEPTION;
    }
    catch (IOException ex)
    {
      ACRA.getErrorReporter().handleException(ex);
      retVal = DriveStatus.IO_EXCEPTION;
    }

    return retVal;
  }

  @Override
  public List<File> getVideoDirListing()
  {
    return null;
  }

  @Override
  public List<File> getDBDirListing()
  {
    return null;
  }

  @Override
  public File uploadFile(java.io.File fileToUpload)
  {
    return null;
  }

  @Override
  public java.io.File downloadFile(File remoteFileMetaDataToDownload, String saveToDir)
  {
    return null;
  }

  @Override
  public File getFile(String fileMetaDataID)
  {
    return null;
  }

  @Override
  public File getFileByTitle(String parentFolderId, String fileTitle)
  {
    return null;
  }

  @Override
  public void deleteFile(String fileMetaDataID)
  {

  }

  @Override
  public void setRootFolderName(String rootFolderName)
  {

  }

}
