/*
 * Runs SyncAdapter.onPerformSync directly against a local DriveServer, with Google sign-in handled
 * by ShadowGoogleAuthUtil, and checks what reaches the server and the device. setUp resets
 * preferences, starts a fresh server and writes its root URL into the app's preferences. It also
 * adds ACCOUNT and selects it; tearDown stops the server. The tests cover a manual backup of the
 * database, videos within the upload limit and a log, restoring a missing video, and replacing the
 * database from a listed backup. A last test covers an automatic run with backup turned off.
 */
package com.mibevia.android.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.HelpFeedback.AppDeviceInfo;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.business.ICRUDBiz;
import com.mibevia.business.IMediaBiz;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.TagV3;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Media.MediaV3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Random;

import org.joda.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import stubs.DriveServer;
import stubs.ShadowGoogleAuthUtil;

/**
 * Backups to Google Drive, run by the sync adapter against the Drive stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleAuthUtil.class, instrumentedPackages = "com.google.android.gms.auth")
public class SyncTest {

    /**
     * Package-visible so SettingsScreenTest registers the same account.
     */
    static final Account ACCOUNT = new Account("ana@example.com", "com.google");
    private DriveServer drive;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PreferencesImpl.getInstance().resetPreferences();
        drive = new DriveServer();
        pointAtDrive(drive);
        shadowOf(AccountManager.get(app)).addAccount(ACCOUNT);
        PreferencesImpl.getInstance().setGoogleAccountUserName(ACCOUNT.name);
    }

    @After
    public void tearDown() {
        drive.stop();
    }

    /** The setting that points the Drive client at the stand-in. */
    static void pointAtDrive(DriveServer drive) {
        // commit writes the key synchronously, so the Drive root URL is in place before any sync
        // reads preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferencesImpl.PREF_KEY, Context.MODE_PRIVATE)
                .edit().putString(PreferencesImpl.DRIVE_ROOT_URL, drive.rootUrl()).commit();
    }

    /**
     * Media business object; video() registers files here, and the restore check reads file paths
     * back from it.
     */
    static IMediaBiz media() {
        return MyApplicationBase.getInstance().getAppComponent().attachmentBiz();
    }

    /**
     * Writes size bytes drawn from a Random seeded with the name's hashCode, so a given name
     * always yields the same content, then registers the file as media.
     */
    private File video(String name, int size) throws Exception {
        File file = new File(app.getExternalFilesDir(null), name);
        byte[] content = new byte[size];
        new Random(name.hashCode()).nextBytes(content);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        IMedia media = new MediaV3();
        media.setName(name);
        media.setFilePath(file.getPath());
        media().add(media);
        return file;
    }

    /**
     * Calls onPerformSync on the test thread with the manual flag, as the sync-now button
     * requests, passing a null provider and a fresh SyncResult.
     */
    private void syncNow() {
        Bundle manual = new Bundle();
        manual.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        new SyncAdapter(app, true).onPerformSync(ACCOUNT, manual, SyncCommon.SYNC_AUTHORITY, null, new SyncResult());
    }

    /**
     * Returns the big text of the first notification posted, which carries the run's summary.
     */
    private String notification() {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        return shadowOf(notifications.getAllNotifications().get(0)).getBigText().toString();
    }

    /** Whether this process still has the file open. */
    private static boolean heldOpen(File file) throws Exception {
        // The canonical path matches the resolved targets of the /proc/self/fd links; this check
        // needs a /proc filesystem, as on Linux.
        String path = file.getCanonicalPath();
        try (DirectoryStream<Path> descriptors = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path descriptor : descriptors) {
                try {
                    // A descriptor whose link points at the file means this process still has it
                    // open.
                    if (Files.readSymbolicLink(descriptor).toString().equals(path)) return true;
                } catch (IOException closedMeanwhile) {
                    // The descriptor was closed while the folder was read
                }
            }
        }
        return false;
    }

    @Test
    public void syncNowBacksUpTheDatabaseAndNewVideosUpToTheLimitThenRestoresAMissingVideo() throws Exception {
        // Three 600000-byte videos; only armbar's File is kept, for the restore half.
        File armbar = video("armbar.mp4", 600000);
        video("kimura.mp4", 600000);
        video("triangle.mp4", 600000);
        // With a limit of 1 and three 600000-byte videos, the first run is expected to upload two
        // of them, as the Videos count below shows.
        PreferencesImpl.getInstance().setUploadLimit(1);

        syncNow();
        assertEquals(1, drive.filesIn("Database").size());
        // The database upload's title carries the -FILE_BACKUP- marker.
        assertTrue(drive.filesIn("Database").get(0).title().contains("-FILE_BACKUP-"));
        assertEquals(2, drive.filesIn("Videos").size());
        // Each run also leaves one log file on Drive.
        assertEquals(1, drive.filesIn("Logs").size());
        assertEquals("Journal and 2 videos backed up.", notification());

        // With the limit lifted and a videos folder set, the second run uploads the remaining
        // video and writes armbar, whose local copy is gone, into that folder.
        PreferencesImpl.getInstance().setUploadLimit(Long.MAX_VALUE);
        File folder = new File(app.getExternalFilesDir(null), "backup");
        assertTrue(folder.mkdir());
        PreferencesImpl.getInstance().setVideosFolderPath(folder.getPath());
        // The bytes are kept before deletion so the restored copy can be compared with them.
        byte[] lost = java.nio.file.Files.readAllBytes(armbar.toPath());
        assertTrue(armbar.delete());
        syncNow();
        assertEquals(3, drive.filesIn("Videos").size());
        File restored = new File(folder, "armbar.mp4");
        assertTrue(java.util.Arrays.equals(lost, java.nio.file.Files.readAllBytes(restored.toPath())));
        // The restored file must be closed once it has been written.
        assertFalse(heldOpen(restored));
        // At least one media record must now point at the restored file's path.
        boolean repointed = false;
        for (IMedia media : media().getAll()) {
            repointed |= media.getFilePath().equals(restored.getPath());
        }
        assertTrue(repointed);
    }

    @Test
    public void restoreReplacesTheDatabaseWithABackupOnDriveAndTheAppReadsIt() throws Exception {
        // Guard exists when the backup is made and Sweep only afterwards, so a restore that leaves
        // only Guard shows the database was replaced.
        ICRUDBiz<ITag> tags = MyApplicationBase.getInstance().getAppComponent().provideTagsBiz();
        tags.add(new TagV3(null, "Guard", ""));
        syncNow();
        tags.add(new TagV3(null, "Sweep", ""));

        GoogleDriveService service = GoogleDriveService.getInstance();
        // Both the service and the interactive fragment must initialise as OK against the server
        // before the listing is read.
        assertEquals(SyncUtils.DriveStatus.OK, service.init());
        assertEquals(SyncUtils.DriveStatus.OK, new GoogleDriveServiceInteractiveFragment().init());
        // Index 0 of the database listing is taken as the backup just made.
        com.google.api.services.drive.model.File backup = service.getDBDirListing().get(0);
        // The parsed name starts with the device name and today's date in MMM d, yyyy form; the
        // regex drops everything from the time onward, so the check does not depend on the clock.
        assertEquals(AppDeviceInfo.getDeviceName() + " " + LocalDate.now().toString("MMM d, yyyy"),
                RestoreUtils.parseDBNameBackup(backup.getTitle()).replaceAll(" \\d+:\\d+.*", ""));
        assertTrue(RestoreUtils.restoreDatabaseFile(service.getDriveObject(), backup));
        List<ITag> restored = tags.getAll();
        assertEquals(1, restored.size());
        assertEquals("Guard", restored.get(0).getName());
    }

    @Test
    public void anAutomaticRunWithBackupTurnedOffUploadsNothingAndStopsTheSchedule() {
        // Automatic sync is on, backup is off in the reset preferences, and the empty Bundle
        // carries no manual flag.
        ContentResolver.setSyncAutomatically(ACCOUNT, SyncCommon.SYNC_AUTHORITY, true);
        new SyncAdapter(app, true).onPerformSync(ACCOUNT, new Bundle(), SyncCommon.SYNC_AUTHORITY, null, new SyncResult());
        // Nothing is uploaded to the checked Drive folder, and the run turns automatic sync off
        // for the account.
        assertTrue(drive.filesIn("MibeVia").isEmpty());
        assertFalse(ContentResolver.getSyncAutomatically(ACCOUNT, SyncCommon.SYNC_AUTHORITY));
    }
}
