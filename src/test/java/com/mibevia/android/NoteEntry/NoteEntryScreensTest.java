/*
 * Drives the note editor and note view screens in Robolectric the way a user would, then checks
 * the stored note against what was typed. The first test seeds a tag, fills the editor, picks the
 * tag from a dialog and a video file through a faked pick result, and saves. It then opens the
 * view screen on the saved note. The second test chains view, edit, save, a discarded edit and a
 * delete, handing each result back by hand because Robolectric starts no screen on its own.
 */
package com.mibevia.android.NoteEntry;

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
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.NoteEntry.UI.EditActivity;
import com.mibevia.android.NoteEntry.UI.ViewActivity;
import com.mibevia.android.R;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.NoteEntryV3;
import com.mibevia.entities.TagV3;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The note entry screens, started as the main screen starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteEntryScreensTest {

    /**
     * Reaches the stores through the application instance's component; both tests seed and check
     * their data only this way.
     */
    private static ApplicationComponent app() {
        return MyApplicationBase.getInstance().getAppComponent();
    }

    @Test
    public void addNoteWithTagsDescriptionAndAVideoThenViewIt() throws Exception {
        // The tag must be stored before the editor opens, since row 0 of the tag dialog is
        // expected to be this tag, the only one stored.
        app().provideTagsBiz().add(new TagV3(null, "Escapes", ""));
        ActivityController<EditActivity> edit = Robolectric.buildActivity(EditActivity.class,
                EditActivity.getCallingIntent(RuntimeEnvironment.getApplication(), new NoteEntryV3())).setup();
        assertEquals("Add note", edit.get().getSupportActionBar().getTitle());
        ((EditText) edit.get().findViewById(R.id.name_edit_text)).setText("Hip escape");
        tap(edit.get(), R.id.btnTags);
        // The tag picker is the newest alert dialog; clicking item 0 selects the first tag before
        // the positive button confirms the choice.
        android.widget.ListView choices = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView();
        choices.performItemClick(choices, 0, 0);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ((EditText) edit.get().findViewById(R.id.txtDescription)).setText("Elbow to knee");

        // The videos tab
        ((ViewPager) edit.get().findViewById(R.id.viewpager)).setCurrentItem(2);
        // Lets the pager build the videos page before its add button is tapped.
        ShadowLooper.idleMainLooper();
        tap(edit.get(), R.id.fab_edit_medic_record);
        // Tapping the button starts a screen for a result; Robolectric only records that request,
        // and the test answers it below.
        ShadowActivity.IntentForResult pick = shadowOf(edit.get()).getNextStartedActivityForResult();
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "shrimp.mp4");
        // An empty file is enough, since only its path is checked after saving and the row text
        // comes from its name.
        new FileOutputStream(file).close();
        shadowOf(edit.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(edit.get()).clickMenuItem(R.id.menu_item_save);

        // Taken as the first stored note, so the store is expected to hold no other note at this
        // point.
        INoteEntry saved = app().noteEntryBiz().getAll().get(0);
        assertEquals("Hip escape", saved.getName());
        assertEquals("Elbow to knee", saved.getDescription());
        assertEquals("Escapes", saved.getRelatedTags().getRelatedList().get(0).getName());
        // The media is stored apart from the note and looked up by the saved note's id.
        assertEquals(file.getPath(), app().provideRelatedMediaBiz().getRelatedMediaList(saved.getId()).get(0).getFilePath());

        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class,
                ViewActivity.getCallingIntent(RuntimeEnvironment.getApplication(), saved)).setup();
        assertEquals("Note", view.get().getSupportActionBar().getTitle());
        assertEquals("Hip escape", text(view.get(), R.id.name_edit_text));
        assertEquals("Escapes", text(view.get(), R.id.txtTags));
        assertEquals("Elbow to knee", text(view.get(), R.id.txtDescription));
        ((ViewPager) view.get().findViewById(R.id.viewpager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // The row is expected to show the file name without its .mp4 extension.
        assertEquals("shrimp", rowText(listOf(view.get()), 0, R.id.name_edit_text));
    }

    @Test
    public void editDiscardAndDeleteANote() {
        INoteEntry note = new NoteEntryV3();
        note.setName("Guard retention");
        app().noteEntryBiz().add(note);
        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class,
                ViewActivity.getCallingIntent(RuntimeEnvironment.getApplication(), note)).setup();

        shadowOf(view.get()).clickMenuItem(R.id.menu_item_edit);
        ShadowActivity.IntentForResult editIntent = shadowOf(view.get()).getNextStartedActivityForResult();
        // Pausing the view screen now and resuming it after the result arrives follows the order
        // Android uses when the editor covers it, so whatever runs on resume sees the saved name.
        view.pause();
        ActivityController<EditActivity> edit = Robolectric.buildActivity(EditActivity.class, editIntent.intent).setup();
        assertEquals("Edit note", edit.get().getSupportActionBar().getTitle());
        ((EditText) edit.get().findViewById(R.id.name_edit_text)).setText("Frames");
        shadowOf(edit.get()).clickMenuItem(R.id.menu_item_save);
        // Hands the editor's result intent back to the view screen, since Robolectric passes no
        // results between screens by itself.
        shadowOf(view.get()).receiveResult(editIntent.intent, Activity.RESULT_OK, shadowOf(edit.get()).getResultIntent());
        view.resume();
        assertEquals("Frames", text(view.get(), R.id.name_edit_text));

        shadowOf(view.get()).clickMenuItem(R.id.menu_item_edit);
        ActivityController<EditActivity> discard = Robolectric.buildActivity(EditActivity.class,
                shadowOf(view.get()).getNextStartedActivityForResult().intent).setup();
        ((EditText) discard.get().findViewById(R.id.name_edit_text)).setText("Underhooks");
        // Back with an unsaved change raises a dialog; its negative button leaves without saving,
        // so the stored name stays Frames.
        discard.get().onBackPressed();
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Frames", app().noteEntryBiz().get(note.getId()).getName());

        shadowOf(view.get()).clickMenuItem(R.id.menu_item_delete);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // A confirmed delete finishes the view screen as well as removing the note.
        assertTrue(view.get().isFinishing());
        assertNull(app().noteEntryBiz().get(note.getId()));
    }
}
