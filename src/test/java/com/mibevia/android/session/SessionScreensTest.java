/*
 * Exercises the session editor and viewer, launched through their getCallingIntent factories,
 * under Robolectric. One test fills every field of a new session and saves it, then opens the
 * result in the viewer. Academy and instructor suggestions come from an earlier session, and date
 * and times are set by calling the details fragment's listener methods. Type, techniques and tags
 * are chosen from list dialogs, and a video is added on the third page. The other test edits,
 * keeps, discards and deletes a stored session. All data goes through the business objects of the
 * shared application component, and setUp resets the static preferences before each test.
 */
package com.mibevia.android.session;

import static com.mibevia.android.ScreenTests.clickDialogButton;
import static com.mibevia.android.ScreenTests.listOf;
import static com.mibevia.android.ScreenTests.rowText;
import static com.mibevia.android.ScreenTests.tap;
import static com.mibevia.android.ScreenTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.R;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Interfaces.ISessionType;
import com.mibevia.entities.SessionTypeV3;
import com.mibevia.entities.SessionV3;
import com.mibevia.entities.TagV3;
import com.mibevia.entities.TechniqueV3;

import java.io.File;
import java.io.FileOutputStream;

import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The session screens, started as the main screen starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionScreensTest {

    /**
     * Application component fetched in setUp; every business object used in these tests comes from
     * it.
     */
    private ApplicationComponent app;

    @Before
    public void setUp() {
        app = MyApplicationBase.getInstance().getAppComponent();
        // The preferences object is kept in a static field from one test to the next
        PreferencesImpl.getInstance().resetPreferences();
    }

    /**
     * Builds and stores a session type and returns it so a session can reference it; a new session
     * starts as the type added with isDefault true, as the first test's Gi check shows.
     */
    private ISessionType sessionType(String name, boolean isDefault) {
        ISessionType type = new SessionTypeV3();
        type.setName(name);
        type.setDefault(isDefault);
        app.sessionTypeBiz().add(type);
        return type;
    }

    /**
     * Finds the details page among the editor's fragments by type, because the date and time
     * listener calls go to that fragment; fails the test if the pager has not created it yet.
     */
    private static EditDetailsFragment details(Activity editor) {
        for (Fragment fragment : ((EditActivity) editor).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EditDetailsFragment) {
                return (EditDetailsFragment) fragment;
            }
        }
        throw new AssertionError("no details page");
    }

    /** Taps an item of the list dialog on screen. */
    private static void chooseInDialog(int position) {
        // Runs pending main-looper work so the dialog opened by the preceding tap is the latest
        // one before its list is read.
        ShadowLooper.idleMainLooper();
        ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // Passing position as both position and id makes the list run its item-click listener as a
        // tap would.
        list.performItemClick(list, position, position);
        // Idles again so the dialog's click handling and any screen update finish before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Adds a session with every detail set, checks each stored value, then opens it in the viewer
     * and checks what it shows.
     */
    @Test
    public void addSessionWithEveryDetailThenViewIt() throws Exception {
        // Gi is the default and No-Gi is not; picking item 1 of the type dialog below is expected
        // to give No-Gi.
        sessionType("Gi", true);
        sessionType("No-Gi", false);
        app.provideTechniqueBiz().add(new TechniqueV3(null, "Kimura", ""));
        app.provideTagsBiz().add(new TagV3(null, "Guard", ""));
        // The earlier session supplies the academy and instructor that the autocomplete fields
        // should offer as their first suggestions.
        ISession earlier = new SessionV3();
        earlier.setAcademy("North");
        earlier.setInstructor("Ana");
        earlier.setSessionType(new SessionTypeV3());
        app.sessionBiz().add(earlier);

        // An empty SessionV3 passed to getCallingIntent is the add path, so the title reads Add
        // session.
        ActivityController<EditActivity> edit = Robolectric.buildActivity(EditActivity.class,
                EditActivity.getCallingIntent(RuntimeEnvironment.getApplication(), new SessionV3())).setup();
        EditActivity editor = edit.get();
        assertEquals("Add session", editor.getSupportActionBar().getTitle());
        // A new session should start on a whole hour at least 120 minutes before now and last 90
        // minutes; at 20:37, for instance, a start at 18:00 would pass both start checks.
        ISession fresh = editor.getPresenter().getCurrent();
        assertEquals(0, fresh.getSessionStartDateTime().getMinuteOfHour());
        assertTrue(Minutes.minutesBetween(fresh.getSessionStartDateTime(), LocalDateTime.now()).getMinutes() >= 120);
        assertEquals(90, Minutes.minutesBetween(fresh.getSessionStartDateTime(), fresh.getSessionEndDateTime()).getMinutes());
        assertEquals("Gi", text(editor, R.id.txtWorkoutType));

        ((EditText) editor.findViewById(R.id.name_edit_text)).setText("Open mat");
        AutoCompleteTextView academy = editor.findViewById(R.id.txtAcademy);
        assertEquals("North", academy.getAdapter().getItem(0));
        academy.setText("North");
        AutoCompleteTextView instructor = editor.findViewById(R.id.txtInstructor);
        assertEquals("Ana", instructor.getAdapter().getItem(0));
        instructor.setText("Ana");

        // The tap shows the date picker fragment under its class-name tag; instead of driving its
        // UI, the test calls the details page's onDateSet with it.
        tap(editor, R.id.txtWorkoutDate);
        CalendarDatePickerDialogFragment datePicker = (CalendarDatePickerDialogFragment)
                editor.getSupportFragmentManager().findFragmentByTag(CalendarDatePickerDialogFragment.class.getName());
        // Month argument 2 comes back as month 3 in the saved LocalDateTime, so onDateSet receives
        // months counted from zero.
        details(editor).onDateSet(datePicker, 2024, 2, 15);
        tap(editor, R.id.txtWorkoutStartTime);
        RadialTimePickerDialogFragment timePicker = (RadialTimePickerDialogFragment)
                editor.getSupportFragmentManager().findFragmentByTag(RadialTimePickerDialogFragment.class.getName());
        // Start 18:00 and end 19:45 give the 105-minute length the viewer shows later; the end
        // call reuses the same picker, and tapping the end field first is what sends this second
        // onTimeSet to the end time.
        details(editor).onTimeSet(timePicker, 18, 0);
        tap(editor, R.id.txtWorkoutEndTime);
        details(editor).onTimeSet(timePicker, 19, 45);
        // 18:00 is shown in 12-hour form with PM.
        assertEquals("6:00 PM", text(editor, R.id.txtWorkoutStartTime));

        tap(editor, R.id.txtWorkoutType);
        // Item 1 switches the type from the default Gi to No-Gi.
        chooseInDialog(1);
        assertEquals("No-Gi", text(editor, R.id.txtWorkoutType));
        // Techniques and tags use dialogs where item 0 is ticked and the positive button then
        // confirms the choice.
        tap(editor, R.id.btnTechniques);
        chooseInDialog(0);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Kimura", text(editor, R.id.txtTechniques));
        tap(editor, R.id.btnTags);
        chooseInDialog(0);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ((EditText) editor.findViewById(R.id.txtDescription)).setText("Five rounds");

        ((ViewPager) editor.findViewById(R.id.viewpager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        tap(editor, R.id.fab_edit_medic_record);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // An empty file is enough, since its file URI is all that is returned as the pick.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "rounds.mp4");
        new FileOutputStream(file).close();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Saving through the menu stores the session together with its related techniques, tags
        // and video.
        shadowOf(editor).clickMenuItem(R.id.menu_item_save);

        // getLastModified is expected to return the session just saved rather than the earlier
        // one.
        ISession saved = app.sessionBiz().getLastModified();
        assertEquals("Open mat", saved.getName());
        assertEquals("North", saved.getAcademy());
        assertEquals("Ana", saved.getInstructor());
        assertEquals(new LocalDateTime(2024, 3, 15, 18, 0), saved.getSessionStartDateTime());
        assertEquals(new LocalDateTime(2024, 3, 15, 19, 45), saved.getSessionEndDateTime());
        assertEquals("No-Gi", saved.getSessionType().getName());
        assertEquals("Kimura", saved.getRelatedTechniques().getRelatedList().get(0).getName());
        assertEquals("Guard", saved.getRelatedTags().getRelatedList().get(0).getName());
        assertEquals("Five rounds", saved.getDescription());
        // The related video keeps the picked file's path as its file path.
        assertEquals(file.getPath(), app.provideRelatedMediaBiz().getRelatedMediaList(saved.getId()).get(0).getFilePath());

        // The viewer is opened through its own calling intent with the saved session.
        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class,
                ViewActivity.getCallingIntent(RuntimeEnvironment.getApplication(), saved)).setup();
        assertEquals("Session", view.get().getSupportActionBar().getTitle());
        assertEquals("Open mat", text(view.get(), R.id.name_edit_text));
        assertEquals("North", text(view.get(), R.id.txtAcademy));
        // 105 min is the span from 18:00 to 19:45.
        assertEquals("105 min", text(view.get(), R.id.txtWorkoutLength));
        assertEquals("Kimura", text(view.get(), R.id.txtTechniques));
        assertEquals("Five rounds", text(view.get(), R.id.txtDescription));
        ((ViewPager) view.get().findViewById(R.id.viewpager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // The media row shows the file name without its .mp4 extension.
        assertEquals("rounds", rowText(listOf(view.get()), 0, R.id.name_edit_text));
    }

    /**
     * Edits a stored session twice from its viewer, keeping the first edit and discarding the
     * second, then deletes the session.
     */
    @Test
    public void editSaveDiscardAndDeleteASession() {
        ISession session = new SessionV3();
        session.setName("Drills");
        session.setSessionType(sessionType("Gi", false));
        session.setSessionStartDateTime(new LocalDateTime(2024, 3, 1, 18, 0));
        session.setSessionEndDateTime(new LocalDateTime(2024, 3, 1, 19, 0));
        app.sessionBiz().add(session);
        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class,
                ViewActivity.getCallingIntent(RuntimeEnvironment.getApplication(), session)).setup();

        shadowOf(view.get()).clickMenuItem(R.id.menu_item_edit);
        ShadowActivity.IntentForResult editIntent = shadowOf(view.get()).getNextStartedActivityForResult();
        // The viewer is paused while the editor is on top and resumed once its result has arrived,
        // following the lifecycle order; the refreshed academy is read after the resume.
        view.pause();
        ActivityController<EditActivity> edit = Robolectric.buildActivity(EditActivity.class, editIntent.intent).setup();
        assertEquals("Edit session", edit.get().getSupportActionBar().getTitle());
        ((EditText) edit.get().findViewById(R.id.txtAcademy)).setText("South");
        edit.get().onBackPressed();
        // With a change pending, back asks whether to save, and the positive answer stores South
        // at once.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("South", app.sessionBiz().get(session.getId()).getAcademy());
        // The editor's result goes back to the viewer so it can reload before it resumes.
        shadowOf(view.get()).receiveResult(editIntent.intent, Activity.RESULT_OK, shadowOf(edit.get()).getResultIntent());
        view.resume();
        assertEquals("South", text(view.get(), R.id.txtAcademy));

        shadowOf(view.get()).clickMenuItem(R.id.menu_item_edit);
        // A second editor is built from the next intent the viewer starts for a result.
        ActivityController<EditActivity> discard = Robolectric.buildActivity(EditActivity.class,
                shadowOf(view.get()).getNextStartedActivityForResult().intent).setup();
        ((EditText) discard.get().findViewById(R.id.txtInstructor)).setText("Bo");
        discard.get().onBackPressed();
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(discard.get().isFinishing());
        // The discarded Bo is not stored; an instructor that was never set reads back as an empty
        // string.
        assertEquals("", app.sessionBiz().get(session.getId()).getInstructor());

        // Confirming the delete dialog removes the session from storage right away.
        shadowOf(view.get()).clickMenuItem(R.id.menu_item_delete);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertNull(app.sessionBiz().get(session.getId()));
    }
}
