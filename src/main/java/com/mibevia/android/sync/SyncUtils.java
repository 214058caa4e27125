/*
 * Static helpers that tie the app's sync adapter to device accounts and to Google Drive. The
 * account half finds accounts of SyncCommon.ACCOUNT_TYPE through AccountManager and sets
 * ContentResolver's sync flags for SyncCommon.SYNC_AUTHORITY. establishSyncSchedule first turns
 * sync off for every such account and then turns it on for the named one. The Drive half builds a
 * Drive client from a credential, then finds, lists, creates, deletes and downloads Drive items,
 * using query strings formatted from SyncCommon templates. Callers build the client with
 * getDriveService and pass it into each of the other Drive methods.
 */
package com.mibevia.android.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.google.api.services.drive.model.ParentReference;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.R;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.IOFileUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SyncUtils {

    public enum DriveStatus {
        PERMISSION_REQURIED,
        IO_EXCEPTION,
        INVALID_USER_ACCOUNT,
        OK,
        ERROR_PROCESSSING
    }

    /**
     * Private constructor, so the class is never instantiated and is used only through its static
     * methods.
     */
    private SyncUtils()
    {

    }

    /* Run SyncNow in background if possible.
    * return false no account selected or no account exists,
    *        true sync started in background
    *
    * */
    public static boolean syncNow(Context context)
    {

        boolean bRetVal = false;

        Account[] accts = AccountManager.get(context).getAccountsByType(SyncCommon.ACCOUNT_TYPE);
        String googleAccount = PreferencesImpl.getInstance().getGoogleAccountUserName();
        // A sync request goes only to the account whose name equals the Google account user name
        // stored in preferences. When no name is stored, false is returned before any account is
        // examined.
        if ( googleAccount == null )
        {
            return bRetVal;
        }

        for ( Account acct : accts )
        {
            if ( acct.name.equals(googleAccount)) {
                Bundle params = new Bundle();
                params.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                params.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                // Any sync already running or pending for this account is cancelled before the
                // manual, expedited request is made, so the new request does not coexist with an
                // earlier one.
                ContentResolver.cancelSync(acct, SyncCommon.SYNC_AUTHORITY);
                ContentResolver.requestSync(acct, SyncCommon.SYNC_AUTHORITY, params);
                bRetVal = true;
                // Only the first matching account gets a request, and true means a request was
                // made, not that the sync finished.
                break;
            }
        }
        return bRetVal;
    }

    /**
     * Returns the first sync-type account whose name equals accountName, or null when none
     * matches. A null accountName also gives null, because equals(null) is false.
     */
    public static Account getSyncAccount(Context context, String accountName)
    {
        Account[] accounts = AccountManager.get(context).getAccountsByType(SyncCommon.ACCOUNT_TYPE);
        for ( Account account: accounts)
        {
            if ( account.name.equals(accountName))
                return account;
        }
        return null;
    }

    /**
     * Sync is switched off on every sync-type account before anything else. So when newAccountName
     * is null or matches no account, the method returns false and sync stays disabled everywhere.
     * Example: with accounts a and b, passing b cancels both and clears their automatic flag, then
     * enables only b.
     */
    public static boolean establishSyncSchedule(Context context, String newAccountName)
    {
        boolean bRetVal = false;
        disableSync(context);

        if ( newAccountName != null )
        {
            Account newAcct = getSyncAccount(context, newAccountName);
            if ( newAcct != null )
            {
                enableSync(newAcct);
                bRetVal = true;
            }
        }

        return bRetVal;
    }

    /**
     * Follows the same steps as the Context overload, using the application context held by
     * MyApplicationBase.
     */
    public static boolean establishSyncSchedule(String newAccountName)
    {
        boolean bRetVal = false;
        disableSync(MyApplicationBase.getInstance().getApplicationContext());

        if ( newAccountName != null )
        {
            Account newAcct = getSyncAccount(MyApplicationBase.getInstance().getApplicationContext(),
                                             newAccountName);
            if ( newAcct != null )
            {
                enableSync(newAcct);
                bRetVal = true;
            }
        }

        return bRetVal;
    }

    /**
     * Cancels running syncs and clears the automatic-sync flag for each sync-type account. It does
     * not reset the syncable state that enableSync sets.
     */
    public static void disableSync(Context context)
    {
        Account[] accounts = AccountManager.get(context).getAccountsByType(SyncCommon.ACCOUNT_TYPE);
        for ( Account account: accounts)
        {
            ContentResolver.cancelSync(account, SyncCommon.SYNC_AUTHORITY);
            ContentResolver.setSyncAutomatically(account, SyncCommon.SYNC_AUTHORITY, false);
        }
    }

    /**
     * Returns true as soon as any sync-type account has a sync running or pending for the
     * authority. Returns false when there are no such accounts.
     */
    public static boolean isSyncActive(Context context)
    {
        Account[] accounts = AccountManager.get(context).getAccountsByType(SyncCommon.ACCOUNT_TYPE);
        for ( Account account: accounts )
        {
            if ( ContentResolver.isSyncActive(account, SyncCommon.SYNC_AUTHORITY) ||
                    ContentResolver.isSyncPending(account, SyncCommon.SYNC_AUTHORITY))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Marks the account syncable, turns on automatic sync, then requests one sync. The extras
     * bundle is empty, so unlike the request in syncNow it is neither manual nor expedited.
     */
    public static void enableSync(Account newAcct)
    {
        ContentResolver.setIsSyncable(newAcct, SyncCommon.SYNC_AUTHORITY, 1);
        ContentResolver.setSyncAutomatically(newAcct, SyncCommon.SYNC_AUTHORITY, true);
        Bundle params = new Bundle();
        ContentResolver.requestSync(newAcct, SyncCommon.SYNC_AUTHORITY, params);
    }

    public static Drive getDriveService(final GoogleAccountCredential credential) {
        HttpTransport transport  = AndroidHttp.newCompatibleTransport();
        JsonFactory jsonFactory = GsonFactory.getDefaultInstance();
        String strUserAgent = AndroidHelper.getStringValueFromXML(R.string.user_agent);
        return new Drive.Builder(transport, jsonFactory, credential)
                .setHttpRequestInitializer(new HttpRequestInitializer()
                {
                    @Override
                    public void initialize(HttpRequest request) {
                        // A custom initializer replaces the credential as the builder's request
                        // initializer, so the credential must be applied here first or requests
                        // would go out without authorization. Both timeouts are then set to 180000
                        // ms.
                        credential.initialize(request);
                        request.setConnectTimeout(180000);  // 3 minutes connect timeout
                        request.setReadTimeout(180000);  // 3 minutes read timeout
                    }
                }).setApplicationName(strUserAgent)
                // Drive's own server unless the setting names another one
                .setRootUrl(MyApplicationBase.getInstance().getSharedPreferences(PreferencesImpl.PREF_KEY, Context.MODE_PRIVATE)
                        .getString(PreferencesImpl.DRIVE_ROOT_URL, Drive.DEFAULT_ROOT_URL)).build();
    }

    /**
     * Returns the first sync-type account in the order AccountManager gives, or null when none
     * exist.
     */
    public static Account getDefaultUserAccount( Context context )
    {
        Account[] accounts = AccountManager.get(context).getAccountsByType(SyncCommon.ACCOUNT_TYPE);
        if (accounts.length == 0)
        {
            return  null;
        }
        else
        {
            return accounts[0];
        }
    }

    /**
     * fileRecord is used as the entire Drive query. Only the first page of results is examined.
     * The first item without a shared-with-me date is returned, so items shared into the account
     * by others are skipped. Returns null when nothing matches or every match is shared.
     */
    public static File getFile(Drive driveService, String fileRecord) throws IOException
    {
        FileList result = driveService.files().list().setQ(fileRecord).execute();
        List<File> files = result.getItems();
        for ( File file: files )
        {
            if ( file.getSharedWithMeDate() == null )
            {
                return file;
            }
        }
        return null;
    }

    /**
     * Uses the same selection rule as the query overload, with the query built by formatting
     * SyncCommon.FILE_QUERY with parentID and then filename.
     */
    public static File getFile(Drive driveService, String parentID, String filename) throws IOException
    {
        String strQuery = String.format(SyncCommon.FILE_QUERY,parentID,filename);

        FileList result = driveService.files().list().setQ(strQuery).execute();
        List<File> files = result.getItems();
        for ( File file: files )
        {
            if ( file.getSharedWithMeDate() == null )
            {
                return file;
            }
        }
        return null;
    }

    public static File getFileById(Drive driveService, String fileId) throws IOException
    {
        return driveService.files().get(fileId).execute();
    }

    /**
     * Formats SyncCommon.ROOT_FOLDER_QUERY with folderName and applies the same first-page,
     * not-shared selection as getFile.
     */
    public static File getRootFolder(Drive driveService, String folderName) throws IOException
    {
        String strQuery = String.format(SyncCommon.ROOT_FOLDER_QUERY,folderName);
        FileList result = driveService.files().list().setQ(strQuery).execute();
        List<File> files = result.getItems();
        for ( File file: files )
        {
            if ( file.getSharedWithMeDate() == null )
            {
                return file;
            }
        }
        return null;
    }

    /**
     * Formats SyncCommon.SUB_FOLDER_QUERY with parentID and then newFolderName. Selection is the
     * same as getFile, and the result is null when no unshared match is on the first page.
     */
    public static File getSubFolder(Drive driveService, String parentID,
                                    String newFolderName) throws IOException
    {
        File retFile = null;

        String strQuery = String.format(SyncCommon.SUB_FOLDER_QUERY,parentID,newFolderName);
        FileList result = driveService.files().list().setQ(strQuery).execute();
        List<File> files = result.getItems();
        for ( File file: files )
        {
            if ( file.getSharedWithMeDate() == null )
            {
                return file;
            }
        }

        return retFile;
    }

    /**
     * Inserts a new Drive item titled name with SyncCommon.FOLDER_MIME_TYPE, so each call creates
     * a folder. A null or empty parentId leaves the parents unset.
     */
    public static File createFile(Drive driveService, String name, String parentId) throws IOException
    {
        File body = new File();
        body.setTitle(name);
        body.setMimeType(SyncCommon.FOLDER_MIME_TYPE);

        if (parentId != null && parentId.length() > 0) {
            body.setParents(
                    Arrays.asList(new ParentReference().setId(parentId)));
        }

        File file = driveService.files().insert(body).execute();
        return file;
    }

    /**
     * Removes the item from parentID's children first, then deletes the item itself. If the first
     * call throws, the second is never attempted.
     */
    public static void deleteFile(Drive driveService,String parentID, String fileIdToDelete) throws IOException
    {
        driveService.children().delete(parentID, fileIdToDelete).execute();
        driveService.files().delete(fileIdToDelete).execute();
    }

    public static void deleteFile(Drive driveService, String fileIdToDelete) throws IOException
    {
        driveService.files().delete(fileIdToDelete).execute();
    }

    /**
     * Collects every item from all result pages for FILES_QUERY, formatted with the folder's id.
     * When excludeFolders is set, a clause dropping the folder MIME type is appended. folderToList
     * must be non-null.
     */
    public static List<File> getDriveFolderListing(Drive driveService, File folderToList, boolean excludeFolders ) throws IOException
    {
        List<File> folderContents = new ArrayList<File>();

        String query = String.format(SyncCommon.FILES_QUERY,folderToList.getId());
        if ( excludeFolders )
            query += " and mimeType != '" + SyncCommon.FOLDER_MIME_TYPE + "'";

        Drive.Files.List request = null;

        try {

            if (query != null && query.length() > 0) {
                request = driveService.files().list().setQ(query);
            } else {
                request = driveService.files().list();
            }

            // Each response's next-page token is set on the same request object, and the loop ends
            // when that token is null or empty. Example: three pages run execute three times, and
            // the third response carries no token.
            do {
                FileList files = request.execute();

                folderContents.addAll(files.getItems());
                request.setPageToken(files.getNextPageToken());
            } while (request.getPageToken() != null &&
                    request.getPageToken().length() > 0);
        } catch (IOException e) {
            request.setPageToken(null);
            throw e;
        }
        return folderContents;
    }


    /**
     * Writes the Drive item's media content to sPath, creating or truncating that file. The stream
     * is closed in finally even when the download throws, which leaves any partial file on disk.
     * progListener may be null.
     */
    public static void downloadFile(Drive service, File fileMetadata, String sPath, MediaHttpDownloaderProgressListener progListener) throws IOException
    {
        OutputStream outputStream = new FileOutputStream(sPath);
        try
        {
            Drive.Files.Get downloadFileRequest = service.files().get(fileMetadata.getId());
            if ( progListener != null )
            {
                downloadFileRequest.getMediaHttpDownloader().setProgressListener(progListener);
            }
            downloadFileRequest.executeMediaAndDownloadTo(outputStream);
        }
        finally
        {
            outputStream.close();
        }
    }

    /**
     * Resolves the target path through IOFileUtils.getDownloadFilePath, downloads to it, and
     * returns that local file. Returns null when no file exists at the path afterwards.
     */
    public static java.io.File downloadFileToPath(Drive driveFilesService, File file, String downloadPath) throws IOException
    {
        String sPath =  IOFileUtils.getDownloadFilePath(downloadPath);
        downloadFile(driveFilesService,file, sPath, null);

        java.io.File iofile = new java.io.File(sPath);

        if (!iofile.exists())
        {
            return null;
        }
        else
        {
            return iofile;
        }

    }

    /**
     * Picks a display name in this order: original filename, then title, then id. Example: an item
     * with no original filename but a title of X yields X.
     */
    public static String getGoogleDriveFileName(File googleFile)
    {
        if ( googleFile.getOriginalFilename() != null )
        {
            return googleFile.getOriginalFilename();
        }
        else if ( googleFile.getTitle() != null )
        {
            return googleFile.getTitle();
        }
        return googleFile.getId();
    }

}
