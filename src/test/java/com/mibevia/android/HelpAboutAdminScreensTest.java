/*
 * Drives the help, about and admin activities under Robolectric and checks what each screen shows
 * and starts. Every test starts its activity through start, which runs the lifecycle to resumed
 * and drains the main looper, and reads the fragment in the container through shown. setUp makes
 * paused AsyncTasks run inline first, so background work has finished by the time the looper is
 * idle. Outgoing intents are read from the activity's shadow rather than launched.
 */
package com.mibevia.android;

import static com.mibevia.android.ScreenTests.clickDialogButton;
import static com.mibevia.android.ScreenTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.mibevia.TestSupport.fragments.AdminMenuFragment;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.HelpFeedback.HelpWebViewFragment;
import com.mibevia.android.HelpFeedback.MainHelpFeedbackFragment;
import com.mibevia.android.HelpFeedback.SendFeedback;
import com.mibevia.android.about.AboutFragment;
import com.mibevia.entities.TagV3;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens hosted by the mediator: help and feedback, about, and the admin menu.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAboutAdminScreensTest {

    @Before
    public void setUp() {
        // Background tasks run at once, as if the device were idle
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * setup runs create, start, postCreate, resume and visible; idling the main looper then runs
     * the posted fragment transactions.
     */
    private static <T extends FragmentActivity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The fragment now in the activity's content container, or null if there is none.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.id_container);
    }

    /**
     * Rows 3 and 4 of the help list open help pages in a web view, and back returns to the list
     * fragment.
     */
    @Test
    public void helpPagesOpenFromTheListAndBackReturnsToIt() {
        HelpFeedbackActivity help = start(HelpFeedbackActivity.class);
        assertTrue(shown(help) instanceof MainHelpFeedbackFragment);
        assertEquals("Help & feedback", help.getActionBar().getTitle());
        Fragment list = shown(help);

        tap(help, R.id.content_main_help_feedback_row3);
        assertTrue(shown(help) instanceof HelpWebViewFragment);
        // The list is replaced, not covered: it is no longer added while the help page shows.
        assertFalse(list.isAdded());
        WebView page = help.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/helpfiles/addYouTube.html", shadowOf(page).getLastLoadedUrl());

        // Back pops the page; the looper must idle before the container shows the list again.
        help.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(help) instanceof MainHelpFeedbackFragment);

        tap(help, R.id.content_main_help_feedback_row4);
        page = help.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/helpfiles/add_personal_1.html", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Installs a fake mail package and makes it resolve a generic send intent, then sends feedback
     * with the local database attached and checks the message handed to that app.
     */
    @Test
    public void sendFeedbackBuildsTheMessageWithTheJournalAttached() throws Exception {
        // An e-mail app on the device
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "org.example.mail.Compose";
        mailApp.activityInfo.applicationInfo = new ApplicationInfo();
        mailApp.activityInfo.applicationInfo.packageName = "org.example.mail";
        PackageInfo mailPackage = new PackageInfo();
        mailPackage.packageName = "org.example.mail";
        mailPackage.applicationInfo = mailApp.activityInfo.applicationInfo;
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/octet-stream");
        shadowOf(MyApplicationBase.getInstance().getPackageManager()).installPackage(mailPackage);
        // Without this resolve entry the share finds no app and shows the error dialog tested
        // below.
        shadowOf(MyApplicationBase.getInstance().getPackageManager()).addResolveInfoForIntent(send, mailApp);

        HelpFeedbackActivity help = start(HelpFeedbackActivity.class);
        tap(help, R.id.content_main_help_feedback_row0);
        assertTrue(shown(help) instanceof SendFeedback);
        ((EditText) help.findViewById(R.id.content_send_feedback_txt_body)).setText("Great app");
        // Checking this box adds the journal database as an attachment.
        tap(help, R.id.content_send_feedback_chk_include_local_db);
        shadowOf(help).clickMenuItem(R.id.action_feedback_share);
        ShadowLooper.idleMainLooper();

        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // The chooser lists apps by package name, and tapping the first one starts its compose
        // activity for a result.
        assertEquals("org.example.mail", chooser.getListView().getAdapter().getItem(0));
        shadowOf(chooser).clickOnItem(0);
        Intent message = shadowOf(help).getNextStartedActivityForResult().intent;
        assertEquals("org.example.mail.Compose", message.getComponent().getClassName());
        assertEquals("Feedback on Training Journal", message.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("feedback@example.com", message.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = message.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("Great app") && body.contains("Application Version: "));
        // The journal is lent to the chosen app through the file provider, and no copy is left in
        // shared storage
        Uri attached = message.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.mibevia.android.fileprovider/feedback/db_mibevia", attached.toString());
        // The read grant flag lets the chosen app open the content URI.
        assertTrue((message.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "db_mibevia").exists());
        // Querying the attached URI through the app's own resolver shows that the copy exists and
        // is not empty.
        try (Cursor copy = help.getContentResolver().query(attached, null, null, null, null)) {
            assertTrue(copy.moveToFirst());
            assertTrue(copy.getLong(copy.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }
    }

    /**
     * With no app registered for the send intent, sharing shows a dialog instead of a chooser.
     */
    @Test
    public void sendFeedbackWithoutAnEmailAppSaysSo() {
        HelpFeedbackActivity help = start(HelpFeedbackActivity.class);
        tap(help, R.id.content_main_help_feedback_row0);
        shadowOf(help).clickMenuItem(R.id.action_feedback_share);
        ShadowLooper.idleMainLooper();
        assertEquals("No app on this device can send the message.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Checks the title and version text, that the site line starts a view intent, that five
     * touches on the version raise the test report, and that navigating back passes the result
     * code on.
     */
    @Test
    public void aboutShowsTheVersionOpensTheSiteAndSendsTheTestReport() {
        AboutActivity about = start(AboutActivity.class);
        assertTrue(shown(about) instanceof AboutFragment);
        assertEquals("About", about.getActionBar().getTitle());
        TextView version = about.findViewById(R.id.about_title_version_text_view);
        assertTrue(version.getText().toString(), version.getText().toString().startsWith("Version 1.0"));

        tap(about, R.id.about_title_site_text_view);
        Intent browser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/", browser.getDataString());

        // Five ACTION_DOWN events in a row trigger the test report; each is dispatched straight to
        // the view.
        for (int i = 0; i < 5; i++) {
            MotionEvent touch = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN, 0, 0, 0);
            version.dispatchTouchEvent(touch);
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Exception triggered."));

        // Leaving with a result code hands that code to the caller
        MyApplicationBase.getNavigationInstance().navigateBackToPrevious(about, Activity.RESULT_FIRST_USER);
        assertTrue(about.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(about).getResultCode());
    }

    /**
     * Adds a tag, then checks that reset empties the tags, that export writes a file at the path
     * the toast names, and that the asset test script runs one statement.
     */
    @Test
    public void adminButtonsResetExportAndRunTheTestScript() {
        TagV3 tag = new TagV3(null, "Guard", "");
        MyApplicationBase.getInstance().getAppComponent().provideTagsBiz().add(tag);
        ActivityController<AdminActivity> screen = Robolectric.buildActivity(AdminActivity.class).setup();
        ShadowLooper.idleMainLooper();
        AdminActivity admin = screen.get();
        assertTrue(shown(admin) instanceof AdminMenuFragment);
        // Leaving the screen and coming back keeps its own title
        screen.pause().stop().restart().start().resume();
        assertEquals("Admin", admin.getActionBar().getTitle());

        tap(admin, R.id.btnResetDatabase);
        // The tag added before the screen opened is gone, so reset cleared the tag data.
        assertTrue(MyApplicationBase.getInstance().getAppComponent().provideTagsBiz().getAll().isEmpty());

        tap(admin, R.id.btnExpotTheSQLDB);
        String exported = ShadowToast.getTextOfLatestToast();
        assertTrue(exported, exported.startsWith("SQLite DB copied to path: "));
        // The toast carries the exported file's path after a fixed prefix, and stripping the
        // prefix gives the file to look for.
        assertTrue(new File(exported.substring("SQLite DB copied to path: ".length())).exists());

        tap(admin, R.id.btnReadSQLFile);
        // The toast reports how many statements the script ran; one here means the script holds a
        // single statement.
        assertEquals("Done executing script. Statements executed: 1", ShadowToast.getTextOfLatestToast());
    }
}
