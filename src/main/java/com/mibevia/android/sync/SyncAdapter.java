/*
 * Runs a Google Drive backup when Android's sync framework triggers this adapter for an account.
 * onPerformSync first checks the backup preference, which manual syncs skip, and logs the kind of
 * sync to analytics. It then initializes the backup instance, runs it, and turns the SyncReport or
 * any failure into a notification. Auth errors that carry a recovery intent become a tappable
 * notification, other exceptions go to ACRA, and cleanup on the backup instance runs in finally.
 */
package com.mibevia.android.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.mibevia.android.R;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.android.analytics.GoogleAnalyticsHelper;

import java.io.IOException;

import org.acra.ACRA;

/**
 * Business logic used when sync is triggered
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {

    public SyncAdapter(Context context) {
        super(context, true);
    }

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    public SyncAdapter(Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        // The instance is obtained before the try block so finally can call cleanup on it on every
        // path, including the early return for disabled backup.
        IBackupContent SyncInstance = GoogleDriveBackupImpl2.getInstance(getContext(), account);

        try {
            // A manual sync bypasses the preference, so the user can still back up on demand with
            // backup disabled; otherwise sync is turned off and a silent ACRA report is filed.
            if (!isManualSync(extras) && !PreferencesImpl.getInstance().getBackupEnabled()) {
                //prevent everything if user disabled backup
                SyncUtils.disableSync(getContext());
                ACRA.getErrorReporter().handleSilentException(new Throwable("Sync should not run so disabling sync."));
                return;
            }

            trackSyncEvent(extras);
            // Any status other than OK skips the backup and shows the general error notification.
            if (SyncInstance.initialize() == SyncUtils.DriveStatus.OK) {
                //Perform backup here
                SyncReport Report = SyncInstance.executeBackup();
                if (checkNotification(extras)) {
                    displayNotification(Report);
                }
            } else {
                if (checkNotification(extras)) {
                    //general error
                    SendToGoogleUtils.sendErrorNotification(getContext(), account.name, SendToGoogleUtils.DRIVE_NOTIFICATION_ID);
                }
            }
        } catch (UserRecoverableAuthException e) {
            //play services connection error has occurred
            SendToGoogleUtils.sendErrorNotification(getContext(), account.name, e.getIntent(), SendToGoogleUtils.DRIVE_NOTIFICATION_ID);
            // The notification carries the intent that lets the user grant access; finally still
            // runs cleanup before this return.
            return;
        } catch (GoogleAuthException e) {
            // Java requires this catch to come after its subclass UserRecoverableAuthException;
            // unrecoverable auth failures are only reported, with no notification.
            ACRA.getErrorReporter().handleException(e);
        } catch (UserRecoverableAuthIOException e) {
            //bad auth
            SendToGoogleUtils.sendErrorNotification(getContext(), account.name, e.getIntent(), SendToGoogleUtils.DRIVE_NOTIFICATION_ID);
        } catch (IOException e) {
            // Comes after its subclass UserRecoverableAuthIOException for the same reason; other
            // I/O failures are reported and shown as a general error.
            ACRA.getErrorReporter().handleException(e);
            if (checkNotification(extras)) {
                SendToGoogleUtils.sendErrorNotification(getContext(), account.name, SendToGoogleUtils.DRIVE_NOTIFICATION_ID);
            }
        } catch (Exception e) {
            ACRA.getErrorReporter().handleException(e);
            if (checkNotification(extras)) {
                SendToGoogleUtils.sendErrorNotification(getContext(), account.name, SendToGoogleUtils.DRIVE_NOTIFICATION_ID);
            }
        } finally {
            // Runs on every path, including both early returns.
            SyncInstance.cleanup();
        }
    }

    private boolean checkNotification(Bundle extras) {
        return true;
    }

    private boolean isManualSync(Bundle extras) {
        // A missing SYNC_EXTRAS_MANUAL key counts as an automatic sync.
        return extras.getBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, false);
    }

    private void trackSyncEvent(Bundle extras) {
        if (extras.getBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, false)) {
            //manually forced
            GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.SYNC_ADAPTER_EVENT, GoogleAnalyticsHelper.SYNC_ACTION_MANUAL);
        } else {
            //automatic sync
            GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.SYNC_ADAPTER_EVENT, GoogleAnalyticsHelper.SYNC_ACTION_AUTO);
        }
    }

    /**
     * Chooses the message that mentions the database when at least one database file was uploaded.
     * In both cases the number of UploadedFiles entries is the only format argument.
     */
    private void displayNotification(SyncReport pSyncReport) {
        String Notification;
        int itemCount = pSyncReport.UploadedFiles.size();
        if (pSyncReport.DataBaseFiles.size() > 0) {
            //database uploaded to drive
            Notification = String.format(getContext().getString(R.string.backup_ok_notification_content_db), itemCount);
        } else {
            Notification = String.format(getContext().getString(R.string.backup_ok_notification_content_nodb), itemCount);
        }

        SendToGoogleUtils.sendNormalNotification(getContext(), Notification, SendToGoogleUtils.DRIVE_NOTIFICATION_ID);
    }
}
