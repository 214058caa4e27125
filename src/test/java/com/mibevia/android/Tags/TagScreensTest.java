/*
 * Checks the tag list, editor and view screens in Robolectric by building each screen from the
 * intent its caller recorded and handing every result back by hand. Tags are seeded through the
 * business singleton. The tests follow adding a tag, opening a tapped row, editing from the view
 * screen until the list shows the new name, the save-or-discard dialog, and deleting a tag.
 * Besides the screen contents, they pin the exact request code each start uses.
 */
package com.mibevia.android.Tags;

import static com.mibevia.android.ScreenTests.clickDialogButton;
import static com.mibevia.android.ScreenTests.listOf;
import static com.mibevia.android.ScreenTests.openRow;
import static com.mibevia.android.ScreenTests.rowText;
import static com.mibevia.android.ScreenTests.tap;
import static com.mibevia.android.ScreenTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.mibevia.android.R;
import com.mibevia.business.TagsV2BizImpl;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.TagV3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The tag screens, started as the list screen and the view screen start them.
 */
@RunWith(RobolectricTestRunner.class)
public class TagScreensTest {

    /**
     * Seeds a tag straight into the business singleton, skipping the screens, and returns it so
     * its id can be checked later.
     */
    private static ITag storedTag(String name, String description) {
        ITag tag = new TagV3(null, name, description);
        TagsV2BizImpl.getInstance().add(tag);
        return tag;
    }

    @Test
    public void addTagFromTheListThenItsViewScreenOpens() {
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class).setup();
        tap(list.get(), R.id.fabBJJInfo);
        ShadowActivity.IntentForResult add = shadowOf(list.get()).getNextStartedActivityForResult();
        // Pins the exact request code the list uses for its add start; any change to it fails this
        // test.
        assertEquals(1235, add.requestCode);

        ActivityController<EditActivity> edit = Robolectric.buildActivity(EditActivity.class, add.intent).setup();
        assertEquals("Add tag", edit.get().getSupportActionBar().getTitle());
        ((EditText) edit.get().findViewById(R.id.name_edit_text)).setText("Guard");
        ((EditText) edit.get().findViewById(R.id.txtDescription)).setText("Closed guard");
        shadowOf(edit.get()).clickMenuItem(R.id.menu_item_save);
        // Saving finishes the editor; the stored tag is then taken as the first one, the store
        // holding no other.
        assertTrue(edit.get().isFinishing());

        ITag saved = TagsV2BizImpl.getInstance().getAll().get(0);
        assertEquals("Guard", saved.getName());
        assertEquals("Closed guard", saved.getDescription());

        // After an add result the list is expected to start the view screen for the new tag, with
        // a second request code.
        shadowOf(list.get()).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(edit.get()).getResultIntent());
        ShadowActivity.IntentForResult view = shadowOf(list.get()).getNextStartedActivityForResult();
        assertEquals(1236, view.requestCode);
        ActivityController<ViewActivity> viewScreen = Robolectric.buildActivity(ViewActivity.class, view.intent).setup();
        assertEquals("Guard", text(viewScreen.get(), R.id.name_edit_text));
        assertEquals("Closed guard", text(viewScreen.get(), R.id.txtDescription));
    }

    @Test
    public void listShowsTheTagsAndOpensTheOneTapped() {
        storedTag("Sweep", "From guard");
        storedTag("Armbar", "Submission");
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class).setup();
        assertEquals("Tags", list.get().getSupportActionBar().getTitle());
        RecyclerView rows = listOf(list.get());
        assertEquals(2, rows.getAdapter().getItemCount());
        // Armbar, stored second, is expected at row 0, so the rows do not follow insertion order
        // and row 1 is Sweep.
        assertEquals("Armbar", rowText(rows, 0, R.id.item_name));
        assertEquals("Submission", rowText(rows, 0, R.id.txtDescription));

        ShadowActivity.IntentForResult view = openRow(list.get(), 1);
        assertEquals(1236, view.requestCode);
        // getCurrent is read off the view screen to see which tag the row's intent carried.
        assertEquals("Sweep", Robolectric.buildActivity(ViewActivity.class, view.intent).setup()
                .get().getCurrent().getName());
    }

    @Test
    public void editFromTheViewScreenAndTheListShowsTheChange() {
        ITag tag = storedTag("Sweep", "From guard");
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class).setup();
        ShadowActivity.IntentForResult viewIntent = openRow(list.get(), 0);
        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class, viewIntent.intent).setup();

        shadowOf(view.get()).clickMenuItem(R.id.menu_item_edit);
        // Pausing after the edit start and resuming once the result arrives follows the order a
        // covered screen goes through, so the view screen shows the new name after resume.
        view.pause();
        ShadowActivity.IntentForResult editIntent = shadowOf(view.get()).getNextStartedActivityForResult();
        // Edit starts use a third request code, distinct from those of add and view.
        assertEquals(1234, editIntent.requestCode);
        ActivityController<EditActivity> edit = Robolectric.buildActivity(EditActivity.class, editIntent.intent).setup();
        assertEquals("Edit tag", edit.get().getSupportActionBar().getTitle());
        assertEquals("Sweep", text(edit.get(), R.id.name_edit_text));
        ((EditText) edit.get().findViewById(R.id.name_edit_text)).setText("Scissor sweep");
        shadowOf(edit.get()).clickMenuItem(R.id.menu_item_save);

        shadowOf(view.get()).receiveResult(editIntent.intent, Activity.RESULT_OK, shadowOf(edit.get()).getResultIntent());
        view.resume();
        assertEquals("Scissor sweep", text(view.get(), R.id.name_edit_text));
        // Both the screen and the store must hold the new name.
        assertEquals("Scissor sweep", TagsV2BizImpl.getInstance().get(tag.getId()).getName());

        view.get().onBackPressed();
        // The view screen's result, set as it is left with back, is handed to the list so row 0
        // can show the new name.
        shadowOf(list.get()).receiveResult(viewIntent.intent, Activity.RESULT_OK, shadowOf(view.get()).getResultIntent());
        assertEquals("Scissor sweep", rowText(listOf(list.get()), 0, R.id.item_name));
    }

    @Test
    public void leavingTheEditorWithChangesAsksWhetherToSave() {
        ITag tag = storedTag("Sweep", "");
        ActivityController<EditActivity> keep = Robolectric.buildActivity(EditActivity.class,
                EditActivity.getCallingIntent(RuntimeEnvironment.getApplication(), tag)).setup();
        ((EditText) keep.get().findViewById(R.id.name_edit_text)).setText("Hook sweep");
        keep.get().onBackPressed();
        // The positive button of the leave dialog saves the typed name and finishes with
        // RESULT_OK.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(keep.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(keep.get()).getResultCode());
        assertEquals("Hook sweep", TagsV2BizImpl.getInstance().get(tag.getId()).getName());

        // Read back from the store, so this editor starts from the name saved above.
        ActivityController<EditActivity> discard = Robolectric.buildActivity(EditActivity.class,
                EditActivity.getCallingIntent(RuntimeEnvironment.getApplication(),
                        TagsV2BizImpl.getInstance().get(tag.getId()))).setup();
        ((EditText) discard.get().findViewById(R.id.name_edit_text)).setText("Butterfly sweep");
        discard.get().onBackPressed();
        // The negative button finishes with RESULT_CANCELED, leaving the stored name as the first
        // editor saved it.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(discard.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(discard.get()).getResultCode());
        assertEquals("Hook sweep", TagsV2BizImpl.getInstance().get(tag.getId()).getName());
    }

    @Test
    public void deleteFromTheViewScreenRemovesTheTagFromTheList() {
        ITag tag = storedTag("Sweep", "");
        storedTag("Armbar", "");
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class).setup();
        assertEquals(2, listOf(list.get()).getAdapter().getItemCount());
        // Row 1 is Sweep, the tag held in tag, because the rows put Armbar first.
        ShadowActivity.IntentForResult viewIntent = openRow(list.get(), 1);
        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class, viewIntent.intent).setup();

        shadowOf(view.get()).clickMenuItem(R.id.menu_item_delete);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // A confirmed delete finishes the view screen and removes the tag from the store.
        assertTrue(view.get().isFinishing());
        assertNull(TagsV2BizImpl.getInstance().get(tag.getId()));

        shadowOf(list.get()).receiveResult(viewIntent.intent, Activity.RESULT_OK, shadowOf(view.get()).getResultIntent());
        RecyclerView rows = listOf(list.get());
        // After the result reaches the list, only Armbar is left.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Armbar", rowText(rows, 0, R.id.item_name));
    }
}
