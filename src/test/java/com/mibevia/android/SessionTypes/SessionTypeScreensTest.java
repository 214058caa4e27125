/*
 * Checks the session type list, editor and view screens in Robolectric, with most weight on the
 * single default type. Types are seeded straight into the business singleton, and each screen is
 * built from the intent its caller recorded. Each result intent is passed back by hand so the next
 * screen starts as it would on a device. The tests cover adding a default type, moving the default
 * mark from one type to another, the save-or-discard dialog on leaving the editor, and delete
 * clearing the stored default.
 */
package com.mibevia.android.SessionTypes;

import static com.mibevia.android.ScreenTests.clickDialogButton;
import static com.mibevia.android.ScreenTests.listOf;
import static com.mibevia.android.ScreenTests.openRow;
import static com.mibevia.android.ScreenTests.rowText;
import static com.mibevia.android.ScreenTests.tap;
import static com.mibevia.android.ScreenTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mibevia.android.R;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.business.SessionTypesBizImpl;
import com.mibevia.entities.Interfaces.ISessionType;
import com.mibevia.entities.SessionTypeV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The session type screens, started as the list screen and the view screen start them.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTypeScreensTest {

    /**
     * Runs before each test so a default left by an earlier test cannot leak into the next.
     */
    @Before
    public void setUp() {
        // The preferences object is kept in a static field from one test to the next
        PreferencesImpl.getInstance().resetPreferences();
    }

    /**
     * Stores a type straight through the business singleton, skipping the screens; the default
     * flag is set before the add, so it goes in with the type.
     */
    private static ISessionType storedType(String name, boolean isDefault) {
        ISessionType type = new SessionTypeV3();
        type.setName(name);
        type.setDefault(isDefault);
        SessionTypesBizImpl.getInstance().add(type);
        return type;
    }

    /**
     * Reads the default check box that both the editor and the view screen carry.
     */
    private static boolean defaultChecked(Activity activity) {
        return ((CheckBox) activity.findViewById(R.id.chkSetAsDefault)).isChecked();
    }

    @Test
    public void addTypeAsTheDefaultFromTheList() {
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class).setup();
        assertEquals("Session types", list.get().getSupportActionBar().getTitle());
        // The floating button starts the editor for a result; Robolectric only records that start.
        tap(list.get(), R.id.fabBJJInfo);
        ShadowActivity.IntentForResult add = shadowOf(list.get()).getNextStartedActivityForResult();

        ActivityController<EditActivity> edit = Robolectric.buildActivity(EditActivity.class, add.intent).setup();
        assertEquals("Add session type", edit.get().getSupportActionBar().getTitle());
        ((EditText) edit.get().findViewById(R.id.name_edit_text)).setText("No-Gi");
        ((EditText) edit.get().findViewById(R.id.txtDescription)).setText("Rash guard and shorts");
        // A tap rather than setChecked, so any click handler on the box runs as a user's tap
        // would.
        tap(edit.get(), R.id.chkSetAsDefault);
        shadowOf(edit.get()).clickMenuItem(R.id.menu_item_save);
        assertTrue(edit.get().isFinishing());

        ISessionType saved = SessionTypesBizImpl.getInstance().getAll().get(0);
        assertEquals("No-Gi", saved.getName());
        assertEquals("Rash guard and shorts", saved.getDescription());
        assertTrue(saved.isDefault());

        // After a successful add the list is expected to open the view screen on the new type at
        // once.
        shadowOf(list.get()).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(edit.get()).getResultIntent());
        ShadowActivity.IntentForResult view = shadowOf(list.get()).getNextStartedActivityForResult();
        ActivityController<ViewActivity> viewScreen = Robolectric.buildActivity(ViewActivity.class, view.intent).setup();
        assertEquals("Session type", viewScreen.get().getSupportActionBar().getTitle());
        assertEquals("No-Gi", text(viewScreen.get(), R.id.name_edit_text));
        assertEquals("Rash guard and shorts", text(viewScreen.get(), R.id.txtDescription));
        assertTrue(defaultChecked(viewScreen.get()));
        // The view screen shows the default mark but does not let it be changed there.
        assertFalse(viewScreen.get().findViewById(R.id.chkSetAsDefault).isEnabled());
    }

    @Test
    public void makingAnotherTypeTheDefaultTakesTheMarkFromTheOldOne() {
        storedType("Gi", true);
        storedType("No-Gi", false);
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class).setup();
        // Gi, stored first, is expected at row 0, so row 1 below is No-Gi.
        assertEquals("Gi", rowText(listOf(list.get()), 0, R.id.item_name));

        ShadowActivity.IntentForResult viewIntent = openRow(list.get(), 1);
        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class, viewIntent.intent).setup();
        assertFalse(defaultChecked(view.get()));
        shadowOf(view.get()).clickMenuItem(R.id.menu_item_edit);
        ShadowActivity.IntentForResult editIntent = shadowOf(view.get()).getNextStartedActivityForResult();
        // Pausing here and resuming after the result arrives follows the order a covered screen
        // goes through, so the check box is read after the result reaches the view screen.
        view.pause();
        ActivityController<EditActivity> edit = Robolectric.buildActivity(EditActivity.class, editIntent.intent).setup();
        assertEquals("Edit session type", edit.get().getSupportActionBar().getTitle());
        tap(edit.get(), R.id.chkSetAsDefault);
        shadowOf(edit.get()).clickMenuItem(R.id.menu_item_save);

        shadowOf(view.get()).receiveResult(editIntent.intent, Activity.RESULT_OK, shadowOf(edit.get()).getResultIntent());
        view.resume();
        assertTrue(defaultChecked(view.get()));
        // Back from the view screen produces the result that is handed to the list before row 0 is
        // opened again.
        view.get().onBackPressed();
        shadowOf(list.get()).receiveResult(viewIntent.intent, Activity.RESULT_OK, shadowOf(view.get()).getResultIntent());

        ActivityController<ViewActivity> oldDefault = Robolectric.buildActivity(ViewActivity.class,
                openRow(list.get(), 0).intent).setup();
        assertEquals("Gi", text(oldDefault.get(), R.id.name_edit_text));
        // Saving No-Gi as the default is expected to take the mark from Gi.
        assertFalse(defaultChecked(oldDefault.get()));
    }

    @Test
    public void leavingTheEditorWithChangesAsksWhetherToSave() {
        ISessionType type = storedType("Gi", false);
        ActivityController<EditActivity> keep = Robolectric.buildActivity(EditActivity.class,
                EditActivity.getCallingIntent(RuntimeEnvironment.getApplication(), type)).setup();
        ((EditText) keep.get().findViewById(R.id.txtDescription)).setText("Kimono");
        keep.get().onBackPressed();
        // Back with an unsaved change raises a dialog; its positive button saves and finishes with
        // RESULT_OK.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Activity.RESULT_OK, shadowOf(keep.get()).getResultCode());
        assertEquals("Kimono", SessionTypesBizImpl.getInstance().get(type.getId()).getDescription());

        // The type is read back from the store, so this editor starts from the saved description
        // and not from the object given to the first editor.
        ActivityController<EditActivity> discard = Robolectric.buildActivity(EditActivity.class,
                EditActivity.getCallingIntent(RuntimeEnvironment.getApplication(), SessionTypesBizImpl.getInstance().get(type.getId()))).setup();
        ((EditText) discard.get().findViewById(R.id.name_edit_text)).setText("Judo");
        discard.get().onBackPressed();
        // The negative button leaves with RESULT_CANCELED, and the name typed here is dropped.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(discard.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(discard.get()).getResultCode());
        assertEquals("Gi", SessionTypesBizImpl.getInstance().get(type.getId()).getName());
    }

    @Test
    public void deleteFromTheViewScreenRemovesTheTypeAndItsDefaultMark() {
        ISessionType type = storedType("Gi", true);
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class).setup();
        ShadowActivity.IntentForResult viewIntent = openRow(list.get(), 0);
        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class, viewIntent.intent).setup();

        shadowOf(view.get()).clickMenuItem(R.id.menu_item_delete);
        // The positive button of the delete dialog confirms it.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertNull(SessionTypesBizImpl.getInstance().get(type.getId()));
        // Deleting the default type is expected to leave the stored default preference empty.
        assertEquals("", PreferencesImpl.getInstance().getDefaultSessionType());

        shadowOf(list.get()).receiveResult(viewIntent.intent, Activity.RESULT_OK, shadowOf(view.get()).getResultIntent());
        // Once the view screen's result reaches it, the list is expected to show no rows.
        assertEquals(0, listOf(list.get()).getAdapter().getItemCount());
    }
}
