/*
 * Drives the backup section of the settings screen and the folder picker it opens, under
 * Robolectric with ShadowPendingSync registered through @Config. setUp resets the shared
 * preferences and adds SyncTest's account, so each test starts from one known account. One test
 * covers choosing an account, automatic backup and the upload-limit spinner. Another covers the
 * sync-now controls with and without an account. The last covers choosing the video folder through
 * DirectoryPickerActivity, whose result is passed back by hand.
 */
package com.mibevia.android.sync;

import static com.mibevia.android.ScreenTests.tap;
import static com.mibevia.android.ScreenTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import com.mibevia.android.DirectoryPickerActivity;
import com.mibevia.android.R;
import com.mibevia.android.SettingsActivity;
import com.mibevia.android.UserPreferences.IPreferences;
import com.mibevia.android.UserPreferences.PreferencesImpl;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.ShadowPendingSync;

/**
 * The backup settings, opened from the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPendingSync.class)
public class SettingsScreenTest {

    /**
     * Shared preferences object, reset in setUp and read after each change on screen.
     */
    private IPreferences preferences;

    @Before
    public void setUp() {
        preferences = PreferencesImpl.getInstance();
        preferences.resetPreferences();
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(SyncTest.ACCOUNT);
    }

    /**
     * Builds the settings screen, idles so its start-up work finishes, then taps into the backup
     * section; the caller finds the backup views on the same activity.
     */
    private static SettingsActivity openBackupSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        tap(settings, R.id.settings_backup);
        return settings;
    }

    /**
     * Automatic-sync state of SyncTest's account for the app's sync authority, as recorded by
     * Robolectric's ContentResolver.
     */
    private static boolean syncsAutomatically() {
        return ContentResolver.getSyncAutomatically(SyncTest.ACCOUNT, SyncCommon.SYNC_AUTHORITY);
    }

    /**
     * Covers the account choice, automatic backup switching on and off for the chosen account, and
     * the upload-limit spinner.
     */
    @Test
    public void chooseTheAccountTurnAutomaticBackupOnAndOffAndPickTheUploadLimit() {
        // A second account of the same type, so that choosing one account can be told apart from
        // the other.
        Account other = new Account("bo@example.com", "com.google");
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(other);
        SettingsActivity settings = openBackupSettings();
        // Before any choice, the screen shows the account that setUp added.
        assertEquals(SyncTest.ACCOUNT.name, text(settings, R.id.txtUserAccount));

        // The chooser intent limits the account types offered, and index 0 of that extra is
        // checked.
        tap(settings, R.id.imgbtnChooseAccount);
        ShadowActivity.IntentForResult chooser = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals("com.google", chooser.intent.getStringArrayExtra("allowableAccountTypes")[0]);
        // Only KEY_ACCOUNT_NAME comes back, as from an account chooser; the name is stored in
        // preferences and shown on screen.
        shadowOf(settings).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, other.name));
        assertEquals(other.name, preferences.getGoogleAccountUserName());
        assertEquals(other.name, text(settings, R.id.txtUserAccount));

        // Turning backup on enables automatic sync for the chosen account only, leaving setUp's
        // account off; the second tap turns it off again.
        tap(settings, R.id.chkBackupEnabled);
        assertTrue(preferences.getBackupEnabled());
        assertTrue(ContentResolver.getSyncAutomatically(other, SyncCommon.SYNC_AUTHORITY));
        assertFalse(syncsAutomatically());
        tap(settings, R.id.chkBackupEnabled);
        assertFalse(ContentResolver.getSyncAutomatically(other, SyncCommon.SYNC_AUTHORITY));

        // Idling after each setSelection lets the spinner's selection listener run before the
        // preference is read: position 1 stores 50 and position 4 stores Long.MAX_VALUE.
        Spinner limit = settings.findViewById(R.id.spUploadLimit);
        assertEquals("No limit", limit.getSelectedItem());
        limit.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(50, preferences.getUploadLimit());
        limit.setSelection(4);
        ShadowLooper.idleMainLooper();
        assertEquals(Long.MAX_VALUE, preferences.getUploadLimit());
    }

    @Test
    public void syncNowAsksForAnAccountThenRequestsAManualBackup() {
        // With no account on the device, sync now only shows a toast asking for one.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).removeAllAccounts();
        SettingsActivity settings = openBackupSettings();
        tap(settings, R.id.imgbtnSyncNow);
        assertEquals("Choose a Google account first.", ShadowToast.getTextOfLatestToast());

        // The account is added and its name written straight into preferences, without the
        // chooser.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(SyncTest.ACCOUNT);
        preferences.setGoogleAccountUserName(SyncTest.ACCOUNT.name);
        // Tapping the row starts a backup as well as the button does; the request's extras carry
        // the manual flag, which Robolectric records in the ContentResolver status.
        tap(settings, R.id.laylinSyncNow);
        assertEquals("Backup started.", ShadowToast.getTextOfLatestToast());
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(SyncTest.ACCOUNT, SyncCommon.SYNC_AUTHORITY);
        assertTrue(status.syncExtras.getBoolean(ContentResolver.SYNC_EXTRAS_MANUAL));
        // A second request right after the first shows the backup_not_started text.
        tap(settings, R.id.imgbtnSyncNow);
        assertEquals(settings.getString(R.string.backup_not_started), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the folder picker from the intent the settings screen started; the same intent is
     * reused for each of the three picks below, each in a fresh activity.
     */
    private static DirectoryPickerActivity picker(ShadowActivity.IntentForResult picking) {
        DirectoryPickerActivity picker = Robolectric.buildActivity(DirectoryPickerActivity.class, picking.intent).setup().get();
        ShadowLooper.idleMainLooper();
        return picker;
    }

    /** Opens a folder in the chooser and picks it. */
    private static DirectoryPickerActivity pick(DirectoryPickerActivity picker, String folder) {
        // The chooser fragment's view is read by child index, with child 1 as the folder list and
        // child 2 as the confirm control, so a change to that layout breaks this helper.
        ViewGroup chooser = (ViewGroup) picker.getSupportFragmentManager().findFragmentById(R.id.id_container).getView();
        ListView folders = (ListView) chooser.getChildAt(1);
        // Each entry equal to the folder name is clicked; with no match nothing is clicked and the
        // confirm tap acts on whatever the chooser already shows.
        for (int i = 0; i < folders.getCount(); i++) {
            if (folders.getItemAtPosition(i).equals(folder)) {
                folders.performItemClick(null, i, i);
            }
        }
        tap(chooser.getChildAt(2));
        return picker;
    }

    /**
     * Picks three folders in turn: a non-empty one, an empty one, and one deleted while it is
     * listed.
     */
    @Test
    public void chooseTheVideoBackupFolderEmptyAsIsNonEmptyWithASubFolderUnusableWithAnAlert() {
        // The storage folder holds an empty folder, a folder with a subfolder, and a folder
        // removed later.
        File storage = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "storage");
        assertTrue(new File(storage, "empty").mkdirs());
        assertTrue(new File(storage, "full/clip").mkdirs());
        File removed = new File(storage, "removed");
        assertTrue(removed.mkdirs());
        // The picker opens on the stored videos folder path, so it starts at storage.
        preferences.setVideosFolderPath(storage.getPath());
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = screen.get();
        ShadowLooper.idleMainLooper();
        // This screen's title comes from getActionBar, the framework bar, not the support bar read
        // on other screens.
        assertEquals("Settings", settings.getActionBar().getTitle());

        tap(settings, R.id.settings_video_folder);
        ShadowActivity.IntentForResult picking = shadowOf(settings).getNextStartedActivityForResult();
        // Settings is paused while the picker is in front and resumed after the result is handed
        // back.
        screen.pause();
        // Picking the non-empty full creates Training Journal Videos inside it and stores that
        // subfolder, not full itself.
        DirectoryPickerActivity picker = pick(picker(picking), "full");
        assertTrue(picker.isFinishing());
        shadowOf(settings).receiveResult(picking.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        screen.resume();
        File subFolder = new File(storage, "full/Training Journal Videos");
        assertTrue(subFolder.isDirectory());
        assertEquals(subFolder.getPath(), preferences.getVideosFolderPath());
        assertEquals(subFolder.getPath(), text(settings, R.id.settings_video_folder_path));

        // The start folder is reset so the next picker opens on storage again; picking the empty
        // folder returns its own path in SELECTED_DIRECTORY.
        preferences.setVideosFolderPath(storage.getPath());
        picker = pick(picker(picking), "empty");
        assertEquals(new File(storage, "empty").getPath(),
                shadowOf(picker).getResultIntent().getStringExtra("SELECTED_DIRECTORY"));

        // The folder goes away (a card taken out) while the chooser shows it
        picker = picker(picking);
        // The folder is deleted after the picker has listed it, so picking it leaves the picker
        // open and shows an alert titled Unable to use this folder.
        assertTrue(removed.delete());
        pick(picker, "removed");
        assertFalse(picker.isFinishing());
        assertEquals("Unable to use this folder",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
