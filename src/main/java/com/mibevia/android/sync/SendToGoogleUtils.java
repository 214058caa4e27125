/*
 * Helpers for Drive sync that obtain OAuth2 credentials for a chosen Google account and post or
 * cancel status notifications. Both credential helpers build a GoogleAccountCredential for a
 * single scope and call getToken, which blocks on the network and throws GoogleAuthException or
 * IOException when consent is needed or the request fails. Every notification method posts through
 * NotificationManager under a caller-given id, so reusing one id replaces the previous sync
 * message rather than adding another.
 */
package com.mibevia.android.sync;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.mibevia.android.R;

import java.io.IOException;
import java.util.Collections;

public class SendToGoogleUtils {
    // Static constants
    public static final int DRIVE_NOTIFICATION_ID = 1;
    /**
     * Full Drive access OAuth2 scope string, for use as pDriveScope.
     */
    public static final String DRIVE_SCOPE = "https://www.googleapis.com/auth/drive";
    private static final String TAG = SendToGoogleUtils.class.getSimpleName();

    private SendToGoogleUtils() {
        // Enforces noninstantiability of this class.
    }

    /**
     * Calls getToken only to force authorization up front. The returned credential has its account
     * selected and a token already fetched, or the call has thrown.
     */
    public static GoogleAccountCredential getGoogleAccountCredential(Context pContext, String pAccountName, String pDriveScope) throws GoogleAuthException, IOException {
        GoogleAccountCredential Credential = GoogleAccountCredential.usingOAuth2(pContext, Collections.singleton(pDriveScope));
        Credential.setSelectedAccountName(pAccountName);
        Credential.getToken();
        return Credential;
    }

    /**
     * Same setup as getGoogleAccountCredential, but returns the raw access token instead of the
     * credential.
     */
    public static String getToken(Context pContext, String pAccountName, String pDriveScope) throws GoogleAuthException, IOException {
        GoogleAccountCredential Credential = GoogleAccountCredential.usingOAuth2(pContext, Collections.singleton(pDriveScope));
        Credential.setSelectedAccountName(pAccountName);
        String Token = Credential.getToken();
        return Token;
    }

    public static void sendErrorNotification(Context pContext, String pAccountName, Intent i, int pNotificationID) {
        //recoverable error occurred need to display notification to fix it
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_FROM_BACKGROUND);
        // Request code 0 with FLAG_UPDATE_CURRENT makes a later call with an equivalent intent
        // update the existing PendingIntent's extras instead of creating a new one.
        PendingIntent action = PendingIntent.getActivity(pContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        String AppName = pContext.getString(R.string.app_name);
        // The app name fills the placeholder in the title resource, and the account name fills the
        // one in the message.
        String BigTextStr = pContext.getString(R.string.permission_request_title, AppName);
        NotificationCompat.BigTextStyle BigText = new NotificationCompat.BigTextStyle().bigText(pContext.getString(R.string.permission_request_message, pAccountName));
        NotificationCompat.Builder Builder = new NotificationCompat.Builder(pContext)
                .setAutoCancel(true)
                .setContentIntent(action)
                .setContentTitle(BigTextStr)
                .setStyle(BigText)
                .setContentText(pContext.getString(R.string.permission_request_message, pAccountName))
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setTicker(BigTextStr);

        NotificationManager notificationService = (NotificationManager) pContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationService.notify(pNotificationID, Builder.build());
    }

    /**
     * General failure notice with no content intent, used when there is no recovery intent to
     * offer.
     */
    public static void sendErrorNotification(Context pContext, String pAccountName, int pNotificationID) {
        //simply send a general error sync message
        String AppName = pContext.getString(R.string.app_name);
        String BigTextStr = String.format(pContext.getString(R.string.backup_error_notification_title), AppName);
        NotificationCompat.BigTextStyle BigText = new NotificationCompat.BigTextStyle().bigText(pContext.getString(R.string.backup_error_notification_content));
        NotificationCompat.Builder Builder = new NotificationCompat.Builder(pContext)
                .setAutoCancel(true)
                .setContentTitle(BigTextStr)
                .setStyle(BigText)
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setTicker(BigTextStr);

        NotificationManager notificationService = (NotificationManager) pContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationService.notify(pNotificationID, Builder.build());
    }

    /**
     * Success notice with the app's backup icon; pBigTextStyleMsg is shown only through the
     * big-text style, since no content text is set.
     */
    public static void sendNormalNotification(Context pContext, String pBigTextStyleMsg, int pNotificationID) {
        //notify user with custom message
        String AppName = pContext.getString(R.string.app_name);
        String NotificationMsg = String.format(pContext.getString(R.string.backup_ok_notification_title), AppName);
        NotificationCompat.BigTextStyle BigText = new NotificationCompat.BigTextStyle().bigText(pBigTextStyleMsg);
        NotificationCompat.Builder Builder = new NotificationCompat.Builder(pContext)
                .setAutoCancel(true)
                .setContentTitle(NotificationMsg)
                .setStyle(BigText)
                .setSmallIcon(R.drawable.ic_backup_notification)
                .setTicker(NotificationMsg);

        NotificationManager notificationService = (NotificationManager) pContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationService.notify(pNotificationID, Builder.build());
    }

    /**
     * Removes whatever notification is posted under pNotificationID; if none is showing, nothing
     * happens.
     */
    public static void cancelNotification(Context pContext, int pNotificationID) {
        //cancel existing notification
        NotificationManager notificationService = (NotificationManager) pContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationService.cancel(pNotificationID);
    }
}
