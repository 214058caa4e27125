/*
 * Uploads a local file into a given Google Drive folder as a new file. The public uploadFile
 * overloads get a MIME type from the file and build Drive metadata: title, a single parent and an
 * optional single property. They wrap the file as FileContent and hand both to the private
 * uploadFile, which picks a direct or resumable upload by file size. The Drive client and the
 * progress listener are held from construction until cleanup nulls them, so no upload can follow
 * cleanup.
 */
package com.mibevia.android.sync;

import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.ParentReference;
import com.google.api.services.drive.model.Property;
import com.mibevia.common.IOFileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUploadUtils
{
  private com.google.api.services.drive.Drive mDrive;
  private MediaHttpUploaderProgressListener mListener;

  /**
   * The listener may be null; in that case large uploads run with no progress callbacks.
   */
  public FileUploadUtils(com.google.api.services.drive.Drive drive, MediaHttpUploaderProgressListener listener)
  {
    this.mDrive = drive;
    this.mListener = listener;
  }

  public void cleanup()
  {
    mDrive = null;
    mListener = null;
  }

  public File uploadFile(java.io.File fileToUpload, String UploadFolderID, String title) throws IOException
  {
   return uploadFile(fileToUpload, UploadFolderID, title, null);
  }

  /**
   * Callers pass the file name as the Drive title. The property is
   * optional; if it is null, the file is created without properties.
   */
  public File uploadFile(java.io.File fileToUpload, String UploadFolderID, String title, Property property) throws IOException
  {
    String contentType = IOFileUtils.getMimeType(fileToUpload);
    File remoteFile = createFileMetaData(contentType, UploadFolderID, title, property);

    FileContent mediaContent = new FileContent(contentType, fileToUpload);

    File uploadedFile = uploadFile(fileToUpload.length(), remoteFile, mediaContent);

    return uploadedFile;
  }

  private File createFileMetaData(String contentType, String UploadFolderID, String title, Property property)
  {
    File body = new File();
    body.setMimeType(contentType);
    body.setTitle(title);
    // The parents list holds exactly one reference, so the new file is placed only in
    // UploadFolderID.
    body.setParents(Arrays.asList(new ParentReference().setId(UploadFolderID)));
    if (property != null)
    {
      List<Property> properties = new ArrayList<>(1);
      properties.add(property);
			body.setProperties(properties);
    }

    return body;
  }


  private File uploadFile(long fileSize, File remoteFile, FileContent mediaContent) throws IOException
  {
    File retVal = null;

    //files larger than 5 MB are uploaded resumably
    if(fileSize > 5242880L)
    {
      // 5242880 is 5 × 1024 × 1024 bytes. A file of exactly that size still takes the direct
      // branch, and one byte more comes here.
      com.google.api.services.drive.Drive.Files.Insert fileInserter = mDrive.files().insert(remoteFile, mediaContent);
      MediaHttpUploader uploader = fileInserter.getMediaHttpUploader();
      // Turning off direct upload makes the uploader send the content resumably. The listener is
      // attached only on this branch, so small files report no progress.
      uploader.setDirectUploadEnabled(false);
      if(mListener != null) {uploader.setProgressListener(mListener);}
      retVal = fileInserter.execute();
    }
    else
    {
      // Small files go in a single insert request, and no listener is involved.
      retVal = mDrive.files().insert(remoteFile, mediaContent).execute();
    }

    return retVal;
  }

}
