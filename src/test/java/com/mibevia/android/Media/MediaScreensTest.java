/*
 * Exercises the video editor and view activities under Robolectric, checking results in the media
 * business object, in on-screen texts, and in the intents the screens start or return. The editor
 * is opened three ways: with an empty LocalVideoV3 through its calling intent, from a shared video
 * file, and from shared YouTube link text. The view screen is opened for stored local and YouTube
 * videos. Helpers create empty files under the app's external files directory and store a MediaV3
 * with a fixed description, and save() both taps the save item and requires the editor to finish.
 */
package com.mibevia.android.Media;

import static com.mibevia.android.ScreenTests.clickDialogButton;
import static com.mibevia.android.ScreenTests.installYouTubeApp;
import static com.mibevia.android.ScreenTests.tap;
import static com.mibevia.android.ScreenTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.CustomViews.Video.CustomVideoView;
import com.mibevia.android.R;
import com.mibevia.business.IMediaBiz;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Media.IVideoMedia;
import com.mibevia.entities.Media.LocalVideoV3;
import com.mibevia.entities.Media.MediaV3;
import com.mibevia.entities.Media.YouTubeVideoV3;
import com.mibevia.entities.TagV3;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
 * The video screens, started as the main screen, another app and the view screen start them.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    /**
     * Media business object of the running application; tests read stored videos back through it
     * after saving.
     */
    private static IMediaBiz biz() {
        return MyApplicationBase.getInstance().getAppComponent().attachmentBiz();
    }

    /**
     * Writes an empty file so the path exists; the editor derives a video name from the file name,
     * as the tests below show.
     */
    private static File videoFile(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        new FileOutputStream(file).close();
        return file;
    }

    /**
     * Stores a MediaV3 directly, without the editor; the fixed description is what the view screen
     * shows.
     */
    private static IMedia storedVideo(String name, String path) {
        IMedia media = new MediaV3();
        media.setName(name);
        media.setDescription("From the knees");
        media.setFilePath(path);
        biz().add(media);
        return media;
    }

    private static void save(Activity editor) {
        shadowOf(editor).clickMenuItem(R.id.menu_item_save);
        // A save that does not finish the editor fails here, before the test reads any stored
        // data.
        assertTrue(editor.isFinishing());
    }

    /** The editor's description page. */
    private static EditText description(Activity editor) {
        // The search starts at the pager, so only views inside its pages are looked at.
        return (EditText) editor.findViewById(R.id.viewpager).findViewById(R.id.txtDescription);
    }

    @Test
    public void addLocalVideoPickedOnTheDeviceWithDescriptionAndTags() throws Exception {
        // Stored before the editor opens so the tag dialog lists it; the test picks position 0,
        // expecting this tag there.
        ITag tag = new TagV3(null, "Takedown", "");
        MyApplicationBase.getInstance().getAppComponent().provideTagsBiz().add(tag);
        // An empty LocalVideoV3 in the calling intent opens the editor in add mode, titled "Add
        // video"; a stored video gives "Edit video" in the last test.
        Intent add = EditActivity.getCallingIntent(RuntimeEnvironment.getApplication(), new LocalVideoV3());
        ActivityController<EditActivity> editor = Robolectric.buildActivity(EditActivity.class, add).setup();
        assertEquals("Add video", editor.get().getSupportActionBar().getTitle());

        tap(editor.get(), R.id.view_button_select);
        // The select button asks another app for any video through ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult pick = shadowOf(editor.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        File file = videoFile("double_leg.mp4");
        // Pausing before the result and resuming after follows the platform's order, in which
        // onActivityResult arrives while the activity is paused.
        editor.pause();
        shadowOf(editor.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        editor.resume();
        // The picked file double_leg.mp4 gives the name "double leg": the extension is dropped and
        // the underscore becomes a space.
        assertEquals("double leg", text(editor.get(), R.id.name_edit_text));

        description(editor.get()).setText("Shoot from far");
        tap(editor.get(), R.id.btnTags);
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog tags = ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = tags.getListView();
        // Clicking position 0 checks the Takedown tag, and the positive button confirms it into
        // txtTags.
        choices.performItemClick(choices, 0, 0);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Takedown", text(editor.get(), R.id.txtTags));
        save(editor.get());

        // One local video is stored with the picked path, the derived name and the typed
        // description; its tag is read through getAll().
        List<IVideoMedia> videos = biz().getAllLocalVideos();
        assertEquals(1, videos.size());
        assertEquals(file.getPath(), videos.get(0).getFilePath());
        assertEquals("double leg", videos.get(0).getName());
        assertEquals("Shoot from far", videos.get(0).getDescription());
        assertEquals("Takedown", biz().getAll().get(0).getRelatedTags().getRelatedList().get(0).getName());
        // The editor also returns the saved video as a parcel under "KEY_RETURN_VALUE", with the
        // same id as the stored one.
        IVideoMedia returned = shadowOf(editor.get()).getResultIntent().getParcelableExtra("KEY_RETURN_VALUE");
        assertEquals(videos.get(0).getId(), returned.getId());
    }

    @Test
    public void videoSharedFromAnotherAppOpensTheEditorFilledIn() throws Exception {
        File file = videoFile("guard_pass.mp4");
        // A file shared by another app arrives as ACTION_SEND with the file's Uri in EXTRA_STREAM;
        // the name "guard pass" again comes from the file name.
        Intent share = new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        ActivityController<EditActivity> editor = Robolectric.buildActivity(EditActivity.class, share).setup();
        assertEquals("guard pass", text(editor.get(), R.id.name_edit_text));
        save(editor.get());
        assertEquals(file.getPath(), biz().getAllLocalVideos().get(0).getFilePath());
    }

    @Test
    public void youTubeLinkSharedAsTextOpensTheEditorFilledIn() {
        // Shared text carries the link in EXTRA_TEXT and the title in EXTRA_SUBJECT, and the title
        // becomes the name.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://youtu.be/Abc123")
                .putExtra(Intent.EXTRA_SUBJECT, "Berimbolo");
        ActivityController<EditActivity> editor = Robolectric.buildActivity(EditActivity.class, share).setup();
        assertEquals("Berimbolo", text(editor.get(), R.id.name_edit_text));
        // The YouTube player is a child fragment of the editor's first fragment, and the id it
        // cues is the one taken from the shared link.
        Fragment player = editor.get().getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.view_youtube_video_player);
        assertEquals("Abc123", ((YouTubePlayerSupportFragment) player).getCuedVideoId());
        save(editor.get());

        IMedia saved = biz().getAll().get(0);
        assertEquals("Berimbolo", saved.getName());
        assertEquals(2, saved.getAttachmentType());
        // Wrapping the stored media in YouTubeVideoV3 reads the same id back.
        assertEquals("Abc123", new YouTubeVideoV3(saved).getYouTubeId());
    }

    @Test
    public void viewLocalVideoAndPlayItInAnotherApp() throws Exception {
        File file = videoFile("armbar.mp4");
        IMedia media = storedVideo("Armbar", file.getPath());
        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class,
                ViewActivity.getCallingIntent(RuntimeEnvironment.getApplication(), new LocalVideoV3(media))).setup();
        assertEquals("Armbar", text(view.get(), R.id.name_edit_text));
        assertEquals("From the knees", text(view.get(), R.id.txtDescription));
        CustomVideoView player = view.get().findViewById(R.id.video);
        // Robolectric's shadow reports the path the video view was given, which must be the stored
        // file path.
        assertEquals(file.getPath(), shadowOf(player).getVideoPath());

        tap(view.get(), R.id.view_button_open);
        Intent play = shadowOf(view.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals(Uri.fromFile(file), play.getData());
    }

    @Test
    public void theStoredThumbnailIsLoadedThroughPicassoBehindThePlayer() throws Exception {
        IMedia media = storedVideo("Armbar", videoFile("armbar.mp4").getPath());
        // Writes an 8 by 6 PNG into internal storage under the media id, the name from which the
        // view screen loads its thumbnail.
        try (FileOutputStream thumbnail = RuntimeEnvironment.getApplication().openFileOutput(media.getId(), 0)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, thumbnail);
        }
        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class,
                ViewActivity.getCallingIntent(RuntimeEnvironment.getApplication(), new LocalVideoV3(media))).setup();
        CustomVideoView player = view.get().findViewById(R.id.video);
        // Picasso decodes on its own threads, and hands over the thumbnail after a short delay
        for (int i = 0; i < 100 && !(player.getBackground() instanceof BitmapDrawable); i++) {
            // Up to 100 rounds of a 10 ms sleep plus 50 ms of looper time, stopping once the
            // background is a bitmap.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(player.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void viewYouTubeVideoCuesItAndOpensItInTheYouTubeApp() {
        installYouTubeApp();
        IMedia media = storedVideo("Berimbolo", "https://youtu.be/Abc123");
        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class,
                ViewActivity.getCallingIntent(RuntimeEnvironment.getApplication(), new YouTubeVideoV3(media))).setup();

        // The view screen holds the YouTube player the same way as the editor and cues the stored
        // video's id.
        Fragment player = view.get().getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.view_youtube_video_player);
        assertEquals("Abc123", ((YouTubePlayerSupportFragment) player).getCuedVideoId());
        tap(view.get(), R.id.view_button_open);
        Intent open = shadowOf(view.get()).getNextStartedActivity();
        // Open targets the YouTube app's package and passes the watch page address for the id.
        assertEquals("com.google.android.youtube", open.getPackage());
        assertEquals("https://www.youtube.com/watch?v=Abc123", open.getDataString());
    }

    @Test
    public void editAndDeleteAVideoFromItsViewScreen() throws Exception {
        IMedia media = storedVideo("Armbar", videoFile("armbar.mp4").getPath());
        ActivityController<ViewActivity> view = Robolectric.buildActivity(ViewActivity.class,
                ViewActivity.getCallingIntent(RuntimeEnvironment.getApplication(), new LocalVideoV3(media))).setup();

        shadowOf(view.get()).clickMenuItem(R.id.menu_item_edit);
        ShadowActivity.IntentForResult edit = shadowOf(view.get()).getNextStartedActivityForResult();
        // The view screen is paused while the editor is in front and resumed after its result, as
        // on a device.
        view.pause();
        ActivityController<EditActivity> editor = Robolectric.buildActivity(EditActivity.class, edit.intent).setup();
        // Built from the view screen's edit intent, the editor opens in edit mode.
        assertEquals("Edit video", editor.get().getSupportActionBar().getTitle());
        ((EditText) editor.get().findViewById(R.id.name_edit_text)).setText("Straight armbar");
        save(editor.get());
        shadowOf(view.get()).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor.get()).getResultIntent());
        view.resume();
        // The new name shows on the view screen and is also stored.
        assertEquals("Straight armbar", text(view.get(), R.id.name_edit_text));
        assertEquals("Straight armbar", biz().get(media.getId()).getName());

        shadowOf(view.get()).clickMenuItem(R.id.menu_item_delete);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // After the confirmed delete the stored media is gone, and the returned parcel is flagged
        // as deleted.
        assertNull(biz().get(media.getId()));
        IVideoMedia returned = shadowOf(view.get()).getResultIntent().getParcelableExtra("KEY_RETURN_VALUE");
        assertTrue(returned.isDeleted());
    }
}
