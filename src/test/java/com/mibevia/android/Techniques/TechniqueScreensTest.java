/*
 * Drives the technique list, view and edit activities under Robolectric. No real activity stack
 * exists, so each intent a screen starts is used to build the next activity, and each result is
 * fed back with receiveResult. One test adds a technique with a video picked from device storage
 * and one chosen from the journal. It plays one row, removes the other and saves, then checks the
 * stored technique and its related videos through the application component. The other test views
 * a technique, backs out of an edit with the change discarded, deletes the technique and passes
 * the view's result back to the list.
 */
package com.mibevia.android.Techniques;

import static com.mibevia.android.ScreenTests.clickDialogButton;
import static com.mibevia.android.ScreenTests.installYouTubeApp;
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
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Media.RelatedMedia.SelectMedia.UI.SelectExistingMediaActivity;
import com.mibevia.android.R;
import com.mibevia.android.Techniques.UI.EditActivity;
import com.mibevia.android.Techniques.UI.ListActivityV2;
import com.mibevia.android.Techniques.UI.ViewActivity;
import com.mibevia.business.TechniqueV2BizImpl;
import com.mibevia.entities.Interfaces.ITechnique;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Media.IVideoMedia;
import com.mibevia.entities.Media.MediaV3;
import com.mibevia.entities.TechniqueV3;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The technique screens and, on them, the related videos of an item.
 */
@RunWith(RobolectricTestRunner.class)
public class TechniqueScreensTest {

    /**
     * Reads the videos linked to an item id through the related-media business object of the app
     * component; used after saving to check what was linked to the technique.
     */
    private static List<IVideoMedia> relatedVideos(String id) {
        return MyApplicationBase.getInstance().getAppComponent().provideRelatedMediaBiz().getRelatedMediaList(id);
    }

    /**
     * Wraps listOf for the editor's list of attached videos. It is called again after each change,
     * so each count reads the adapter as it stands at that moment.
     */
    private static RecyclerView mediaList(Activity activity) {
        return listOf(activity);
    }

    /**
     * Attaches one device file and one existing journal video, keeps only the journal one, and
     * checks that saving links only that video's id.
     */
    @Test
    public void addTechniqueWithANewVideoAndOneFromTheJournal() throws Exception {
        // Done before any screen is built, ahead of the play tap whose started intent is checked
        // further down.
        installYouTubeApp();
        // Stored up front through attachmentBiz so the journal picker lists it at row 0; its id is
        // what the saved technique must link to at the end.
        IMedia stored = new MediaV3();
        stored.setName("Kimura from guard");
        stored.setFilePath("https://youtu.be/Kim123");
        MyApplicationBase.getInstance().getAppComponent().attachmentBiz().add(stored);

        // setup() takes the activity through create, start and resume, so the toolbar title is
        // already set when it is read.
        ActivityController<ListActivityV2> list = Robolectric.buildActivity(ListActivityV2.class).setup();
        assertEquals("Techniques", list.get().getSupportActionBar().getTitle());
        // The button starts the editor for a result; Robolectric only records that start, so the
        // test builds EditActivity itself from the recorded intent.
        tap(list.get(), R.id.fabBJJInfo);
        ShadowActivity.IntentForResult add = shadowOf(list.get()).getNextStartedActivityForResult();
        ActivityController<EditActivity> edit = Robolectric.buildActivity(EditActivity.class, add.intent).setup();
        assertEquals("Add technique", edit.get().getSupportActionBar().getTitle());
        ((EditText) edit.get().findViewById(R.id.name_edit_text)).setText("Kimura");
        ((EditText) edit.get().findViewById(R.id.txtDescription)).setText("Figure four on the arm");

        // A new video, picked on the device
        tap(edit.get(), R.id.fab_edit_medic_record);
        ShadowActivity.IntentForResult pick = shadowOf(edit.get()).getNextStartedActivityForResult();
        // Request code 1 marks the device-file pick and 2 the journal pick; each result below is
        // delivered back under its own code.
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // An empty file is enough here, because only its file URI is returned as the picked
        // content.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "kimura.mp4");
        new FileOutputStream(file).close();
        // receiveResult runs the editor's onActivityResult for the recorded request, which is how
        // the pick arrives without a real chooser; one row results.
        shadowOf(edit.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(1, mediaList(edit.get()).getAdapter().getItemCount());

        // A video from the journal
        tap(edit.get(), R.id.fab_select_related_video);
        ShadowActivity.IntentForResult select = shadowOf(edit.get()).getNextStartedActivityForResult();
        assertEquals(2, select.requestCode);
        // The journal picker is built from the editor's intent; opening row 0 finishes it with a
        // result intent, which is then handed back to the editor by hand.
        ActivityController<SelectExistingMediaActivity> journal =
                Robolectric.buildActivity(SelectExistingMediaActivity.class, select.intent).setup();
        assertEquals("Kimura from guard", rowText(listOf(journal.get()), 0, R.id.txtName));
        openRow(journal.get(), 0);
        assertTrue(journal.get().isFinishing());
        shadowOf(edit.get()).receiveResult(select.intent, Activity.RESULT_OK, shadowOf(journal.get()).getResultIntent());
        RecyclerView videos = mediaList(edit.get());
        assertEquals(2, videos.getAdapter().getItemCount());

        // Play the journal's video, then remove the new one
        int youTubeRow = rowText(videos, 0, R.id.name_edit_text).equals("Kimura from guard") ? 0 : 1;
        tap(videos.findViewHolderForAdapterPosition(youTubeRow).itemView.findViewById(R.id.btnPlay));
        // Play uses a plain start rather than a start for result, so getNextStartedActivity
        // returns it; the stored short link is expected to arrive as a watch-page address.
        Intent play = shadowOf(edit.get()).getNextStartedActivity();
        assertEquals("https://www.youtube.com/watch?v=Kim123", play.getDataString());
        // Removing the device video leaves one row, the journal video.
        tap(videos.findViewHolderForAdapterPosition(1 - youTubeRow).itemView.findViewById(R.id.btnRemove));
        assertEquals(1, mediaList(edit.get()).getAdapter().getItemCount());

        // clickMenuItem runs the save action; storage is then read directly, taking index 0 of
        // getAll as the saved technique.
        shadowOf(edit.get()).clickMenuItem(R.id.menu_item_save);
        ITechnique saved = TechniqueV2BizImpl.getInstance().getAll().get(0);
        assertEquals("Kimura", saved.getName());
        assertEquals("Figure four on the arm", saved.getDescription());
        // Only the journal video stays linked; the removed device file is not saved as related,
        // and the id matches the media stored at the start.
        List<IVideoMedia> related = relatedVideos(saved.getId());
        assertEquals(1, related.size());
        assertEquals(stored.getId(), related.get(0).getId());
    }

    /**
     * Goes from the list to the view to the editor, backs out of an edit without saving, then
     * deletes from the view and lets the list refresh from the view's result.
     */
    @Test
    public void viewEditDiscardAndDeleteATechnique() {
        // Built with a null id; the id read back after add is what identifies the technique in
        // storage below.
        ITechnique technique = new TechniqueV3(null, "Armbar", "From mount");
        TechniqueV2BizImpl.getInstance().add(technique);
        ActivityController<ListActivityV2> list = Robolectric.buildActivity(ListActivityV2.class).setup();
        // openRow returns the for-result request that opening row 0 started, and its intent builds
        // the view.
        ShadowActivity.IntentForResult viewIntent = openRow(list.get(), 0);
        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class, viewIntent.intent).setup();
        assertEquals("Technique", view.get().getSupportActionBar().getTitle());
        assertEquals("Armbar", text(view.get(), R.id.name_edit_text));
        assertEquals("From mount", text(view.get(), R.id.txtDescription));

        shadowOf(view.get()).clickMenuItem(R.id.menu_item_edit);
        ShadowActivity.IntentForResult editIntent = shadowOf(view.get()).getNextStartedActivityForResult();
        ActivityController<EditActivity> edit = Robolectric.buildActivity(EditActivity.class, editIntent.intent).setup();
        assertEquals("Edit technique", edit.get().getSupportActionBar().getTitle());
        ((EditText) edit.get().findViewById(R.id.name_edit_text)).setText("Armlock");
        // Back with an unsaved name change brings up a dialog; the negative button discards the
        // change, the editor finishes and the stored name stays Armbar.
        edit.get().onBackPressed();
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(edit.get().isFinishing());
        assertEquals("Armbar", TechniqueV2BizImpl.getInstance().get(technique.getId()).getName());

        // The positive button confirms deletion, and the record is gone at once, before the list
        // receives anything.
        shadowOf(view.get()).clickMenuItem(R.id.menu_item_delete);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertNull(TechniqueV2BizImpl.getInstance().get(technique.getId()));
        // The list changes only once the view's result reaches it; after that its adapter holds no
        // rows.
        shadowOf(list.get()).receiveResult(viewIntent.intent, Activity.RESULT_OK, shadowOf(view.get()).getResultIntent());
        assertEquals(0, listOf(list.get()).getAdapter().getItemCount());
    }
}
