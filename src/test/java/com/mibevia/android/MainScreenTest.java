/*
 * Drives the main activity under Robolectric against the application's own business objects.
 * Helpers store tags, sessions, notes and videos through the app component, and each test stores
 * what it needs before start() builds the screen. Tests then read rows from the four pager tabs,
 * tap rows, floating buttons, menu items and drawer entries, and check the intents the screen
 * starts. When another screen takes part, the test builds it from the captured intent, acts in it,
 * and hands its result intent back to the main screen with receiveResult, so both sides of each
 * round trip run.
 */
package com.mibevia.android;

import static com.mibevia.android.ScreenTests.rowText;
import static com.mibevia.android.ScreenTests.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.mibevia.android.ScreenTests.clickDialogButton;
import static com.mibevia.android.ScreenTests.installYouTubeApp;
import static com.mibevia.android.ScreenTests.laidOut;
import static com.mibevia.android.ScreenTests.listOf;
import static com.mibevia.android.ScreenTests.tap;
import static com.mibevia.android.ScreenTests.text;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.MainActivitySupport.SmartFragmentStatePagerAdapter;
import com.mibevia.android.Techniques.UI.ListActivityV2;
import com.mibevia.android.filters.FilterActivity;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Media.MediaV3;
import com.mibevia.entities.NoteEntryV3;
import com.mibevia.entities.SessionTypeV3;
import com.mibevia.entities.SessionV3;
import com.mibevia.entities.TagV3;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The main screen: its four lists, add buttons, sort, tag filter and drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Application component read in setUp; every helper adds its entity through one of its
     * business objects.
     */
    private ApplicationComponent app;

    @Before
    public void setUp() {
        app = MyApplicationBase.getInstance().getAppComponent();
        // The preferences object is kept in a static field from one test to the next
        PreferencesImpl.getInstance().resetPreferences();
    }

    /**
     * Stores a tag with only its name set (null first argument, empty third) and returns it so
     * sessions can list it among their related tags.
     */
    private ITag tag(String name) {
        ITag tag = new TagV3(null, name, "");
        app.provideTagsBiz().add(tag);
        return tag;
    }

    /**
     * Builds a session with the given name and an empty SessionTypeV3, puts each tag into its
     * related list before adding it, and returns the stored object.
     */
    private ISession session(String name, ITag... tags) {
        ISession session = new SessionV3();
        session.setName(name);
        session.setSessionType(new SessionTypeV3());
        for (ITag tag : tags) {
            session.getRelatedTags().getRelatedList().add(tag);
        }
        app.sessionBiz().add(session);
        return session;
    }

    private INoteEntry note(String name, String description) {
        INoteEntry note = new NoteEntryV3();
        note.setName(name);
        note.setDescription(description);
        app.noteEntryBiz().add(note);
        return note;
    }

    /**
     * Stores a MediaV3 whose path decides its tab: in the first test a device path lands on the
     * local tab (2) and a short YouTube link on the YouTube tab (3).
     */
    private IMedia video(String name, String path) {
        IMedia media = new MediaV3();
        media.setName(name);
        media.setDescription("Watch the hips");
        media.setFilePath(path);
        app.attachmentBiz().add(media);
        return media;
    }

    /**
     * setup() takes the activity through create, start and resume, so the menus, pager and lists
     * exist before the test taps anything.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Shows a tab and returns its list, laid out so that its rows exist. */
    static RecyclerView page(MainActivity main, int position) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        // Selecting the page queues fragment work; idling the main looper runs it, so the adapter
        // has a registered fragment for the position before it is read.
        ShadowLooper.idleMainLooper();
        return laidOut((RecyclerView) ((SmartFragmentStatePagerAdapter) pager.getAdapter())
                .getRegisteredFragment(position).getView().findViewById(R.id.list));
    }

    /** The names of the tag chips of a row. */
    private static String chips(RecyclerView list, int position) {
        // Joins the tag chip texts with single spaces: one tag gives "Guard", and two would give
        // both names in the order shownTexts returns them.
        return String.join(" ", shownTexts(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.vwTagChips)));
    }

    @Test
    public void startListsSessionsNotesLocalAndYouTubeVideosWithTheirTags() {
        // One of each kind: a tagged session, a note, and two videos that differ only by path.
        ITag guard = tag("Guard");
        session("Open mat", guard);
        note("Grips", "Break the collar grip first");
        video("Armbar", "/sdcard/armbar.mp4");
        video("Berimbolo", "https://youtu.be/Abc123");

        MainActivity main = start();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Four tabs, in the order page() uses: 0 sessions, 1 notes, 2 local videos, 3 YouTube
        // videos.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Sessions", tabs.getTabAt(0).getText());

        RecyclerView sessions = page(main, 0);
        assertEquals(1, sessions.getAdapter().getItemCount());
        assertEquals("Open mat", rowText(sessions, 0, R.id.rowName));
        assertEquals("Guard", chips(sessions, 0));
        RecyclerView notes = page(main, 1);
        assertEquals("Grips", rowText(notes, 0, R.id.rowName));
        assertEquals("Break the collar grip first", rowText(notes, 0, R.id.txtDescription));
        RecyclerView local = page(main, 2);
        // Each video tab holds one row, because the two stored videos are split between tabs by
        // their path.
        assertEquals(1, local.getAdapter().getItemCount());
        // Each tab's row layout names its title view differently: rowName for sessions and notes,
        // tvName for local videos and txtName for YouTube videos.
        assertEquals("Armbar", rowText(local, 0, R.id.tvName));
        RecyclerView youTube = page(main, 3);
        assertEquals(1, youTube.getAdapter().getItemCount());
        assertEquals("Berimbolo", rowText(youTube, 0, R.id.txtName));
    }

    @Test
    public void rowOpensItsViewScreenAndTheListTakesBackTheEditedOrDeletedItem() {
        note("Grips", "");
        session("Open mat");
        MainActivity main = start();

        // Tapping a note row starts the note view screen for a result; building that screen from
        // the captured intent gives it the same extras.
        tap(page(main, 1).findViewHolderForAdapterPosition(0).itemView);
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        ActivityController<com.mibevia.android.NoteEntry.UI.ViewActivity> view =
                Robolectric.buildActivity(com.mibevia.android.NoteEntry.UI.ViewActivity.class, open.intent).setup();
        assertEquals("Grips", text(view.get(), R.id.name_edit_text));
        // The edit item starts the editor for a result from the view screen, not from the main
        // screen.
        shadowOf(view.get()).clickMenuItem(R.id.menu_item_edit);
        ShadowActivity.IntentForResult edit = shadowOf(view.get()).getNextStartedActivityForResult();
        Activity editor = Robolectric.buildActivity(com.mibevia.android.NoteEntry.UI.EditActivity.class, edit.intent).setup().get();
        ((EditText) editor.findViewById(R.id.name_edit_text)).setText("Frames");
        shadowOf(editor).clickMenuItem(R.id.menu_item_save);
        shadowOf(view.get()).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // Going back finishes the view screen with a result that carries the edited note; once it
        // reaches the main screen, the row must read "Frames".
        view.get().onBackPressed();
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(view.get()).getResultIntent());
        assertEquals("Frames", rowText(page(main, 1), 0, R.id.rowName));

        // The same round trip for a session, this time ending in a delete confirmed in the dialog;
        // after the result the sessions tab is empty.
        tap(page(main, 0).findViewHolderForAdapterPosition(0).itemView);
        open = shadowOf(main).getNextStartedActivityForResult();
        Activity sessionView = Robolectric.buildActivity(com.mibevia.android.session.ViewActivity.class, open.intent).setup().get();
        shadowOf(sessionView).clickMenuItem(R.id.menu_item_delete);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(sessionView).getResultIntent());
        assertEquals(0, page(main, 0).getAdapter().getItemCount());
    }

    @Test
    public void addFromTheFloatingMenuOpensTheEditorThenTheSavedItemInItsViewScreenAndList() {
        MainActivity main = start();
        // Each floating button starts an editor for a result; reading the next started intent
        // consumes it, so the session and video checks never see each other's intents.
        tap(main, R.id.fab_add_session);
        assertEquals(com.mibevia.android.session.EditActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        tap(main, R.id.fab_add_video);
        assertEquals(com.mibevia.android.Media.EditActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());

        tap(main, R.id.fab_add_note);
        ShadowActivity.IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        Activity editor = Robolectric.buildActivity(com.mibevia.android.NoteEntry.UI.EditActivity.class, add.intent).setup().get();
        ((EditText) editor.findViewById(R.id.name_edit_text)).setText("Grips");
        shadowOf(editor).clickMenuItem(R.id.menu_item_save);
        // Receiving the saved note makes the main screen start that note's view screen for a
        // result, which the test reads next and checks it shows the note.
        shadowOf(main).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        Activity view = Robolectric.buildActivity(com.mibevia.android.NoteEntry.UI.ViewActivity.class, open.intent).setup().get();
        assertEquals("Grips", text(view, R.id.name_edit_text));
        // Leaving the view screen sends its result back, after which the notes tab lists the new
        // note.
        view.onBackPressed();
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(view).getResultIntent());
        assertEquals("Grips", rowText(page(main, 1), 0, R.id.rowName));
    }

    /**
     * Reads rowName from every row and joins the names with spaces; trim drops the trailing space,
     * and an empty list gives an empty string.
     */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(rowText(list, i, R.id.rowName)).append(' ');
        }
        return names.toString().trim();
    }

    /**
     * Opens the sort dialog from the action bar, idles the looper so the dialog is showing, checks
     * one field button and one direction button by id, then confirms with the positive button.
     */
    private static void sort(MainActivity main, int sortBy, int order) {
        shadowOf(main).clickMenuItem(R.id.action_sort);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(sortBy)).setChecked(true);
        ((RadioButton) dialog.findViewById(order)).setChecked(true);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void sortByNameOrDateInEitherDirectionReordersEveryListAndIsKept() {
        // One day in milliseconds: 24 * 3600 * 1000 = 86,400,000; the L makes the products below
        // longs.
        long day = 24 * 3600 * 1000L;
        try {
            // Joda's clock is fixed at days 1 to 4 so each stored item gets a known time: Bravo
            // and Zulu on day 1, Alpha and Yankee on day 2, Charlie on day 3, and Bravo is updated
            // on day 4.
            DateTimeUtils.setCurrentMillisFixed(day);
            ISession bravo = session("Bravo");
            note("Zulu", "");
            DateTimeUtils.setCurrentMillisFixed(2 * day);
            session("Alpha");
            note("Yankee", "");
            DateTimeUtils.setCurrentMillisFixed(3 * day);
            session("Charlie");
            DateTimeUtils.setCurrentMillisFixed(4 * day);
            app.sessionBiz().update(bravo);
        } finally {
            // Restoring the system clock in finally keeps the fixed time out of everything that
            // follows, even if a store call throws.
            DateTimeUtils.setCurrentMillisSystem();
        }
        MainActivity main = start();
        // Before any sort choice the order matches each item's latest time, newest first: Bravo
        // (updated day 4), Charlie (3), Alpha (2).
        assertEquals("Bravo Charlie Alpha", names(page(main, 0)));

        // The chosen sort applies to every tab, not only the one shown.
        sort(main, R.id.sort_by_name, R.id.sort_ascending);
        assertEquals("Alpha Bravo Charlie", names(page(main, 0)));
        assertEquals("Yankee Zulu", names(page(main, 1)));
        // By creation date, newest first: Charlie (day 3), Alpha (2), Bravo (1), so Bravo's day-4
        // update no longer counts; the notes give Yankee (2) before Zulu (1).
        sort(main, R.id.sort_by_date_created, R.id.sort_descending);
        assertEquals("Charlie Alpha Bravo", names(page(main, 0)));
        assertEquals("Yankee Zulu", names(page(main, 1)));

        // A fresh main screen keeps the last choice, so the sort outlives the activity; the
        // preference reset in setUp stops it reaching the next test.
        assertEquals("Charlie Alpha Bravo", names(page(start(), 0)));
    }

    /**
     * Opens the filter screen from the menu and returns the captured request, so a result can
     * later be matched to it.
     */
    private static ShadowActivity.IntentForResult openFilter(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_filter);
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void filterByTagsShowsOnlyItemsWithEveryChosenTagUntilCancelled() {
        // Open mat has both tags, Drills only Guard, Sparring none, and the note none.
        ITag guard = tag("Guard");
        ITag sweep = tag("Sweep");
        session("Open mat", guard, sweep);
        session("Drills", guard);
        session("Sparring");
        note("Grips", "");
        MainActivity main = start();

        ShadowActivity.IntentForResult open = openFilter(main);
        ActivityController<FilterActivity> filter = Robolectric.buildActivity(FilterActivity.class, open.intent).setup();
        // Turning the device recreates the screen, which then answers from the restored page
        filter.recreate();
        RecyclerView grid = listOf(filter.get(), R.id.grid_view);
        // The grid lists the two stored tags, and tapping both positions chooses them both.
        assertEquals(2, grid.getAdapter().getItemCount());
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        filter.get().onBackPressed();
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(filter.get()).getResultIntent());
        // Only Open mat carries every chosen tag, so Drills (one of two) is hidden; the untagged
        // note fails too, leaving the notes tab empty.
        assertEquals("Open mat", names(page(main, 0)));
        assertEquals(0, page(main, 1).getAdapter().getItemCount());

        open = openFilter(main);
        FilterActivity again = Robolectric.buildActivity(FilterActivity.class, open.intent).setup().get();
        grid = listOf(again, R.id.grid_view);
        // The reopened filter screen shows both tags activated, so the main screen passes its
        // current choice back in.
        assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.isActivated());
        assertTrue(grid.findViewHolderForAdapterPosition(1).itemView.isActivated());
        // Clear all deactivates the tiles in place without handing a result back; the main
        // screen's own cancel item then brings back all 3 sessions and the note.
        shadowOf(again).clickMenuItem(R.id.clear_all_filters_button);
        assertFalse(grid.findViewHolderForAdapterPosition(0).itemView.isActivated());

        shadowOf(main).clickMenuItem(R.id.action_cancel_filter);
        assertEquals(3, page(main, 0).getAdapter().getItemCount());
        assertEquals(1, page(main, 1).getAdapter().getItemCount());

        // A result whose bundle holds no tag list sets no filters: the filter screen opens again
        // with nothing checked, and clearing still works
        shadowOf(main).receiveResult(openFilter(main).intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_RETURN_VALUE", new Bundle()));
        grid = listOf(Robolectric.buildActivity(FilterActivity.class, openFilter(main).intent).setup().get(), R.id.grid_view);
        assertFalse(grid.findViewHolderForAdapterPosition(0).itemView.isActivated());
        shadowOf(main).clickMenuItem(R.id.action_cancel_filter);
        assertEquals(3, page(main, 0).getAdapter().getItemCount());
    }

    /**
     * Runs a drawer menu item's action directly and returns the class name of the activity it
     * started; each call consumes one started intent, so every check sees only its own.
     */
    private static String opened(MainActivity main, int itemId) {
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(itemId, 0);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawerOpensEveryScreen() {
        MainActivity main = start();
        shadowOf(main).clickMenuItem(android.R.id.home);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer slides in as frames are drawn
        for (int frame = 0; frame < 20; frame++) {
            // Twenty steps of 50 ms give the slide one second of looper time, and computeScroll
            // moves the drawer along at each step.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Two entries both start a class named ListActivity from different packages, so full class
        // names are compared.
        assertEquals(com.mibevia.android.Tags.ListActivity.class.getName(), opened(main, R.id.nav_drawer_menu_item_tags));
        assertEquals(com.mibevia.android.SessionTypes.ListActivity.class.getName(),
                opened(main, R.id.nav_drawer_menu_item_session_types));
        assertEquals(ListActivityV2.class.getName(), opened(main, R.id.action_list_techniques));
        assertEquals(SettingsActivity.class.getName(), opened(main, R.id.action_settings));
        assertEquals(HelpFeedbackActivity.class.getName(), opened(main, R.id.action_help_feedback));
        assertEquals(AboutActivity.class.getName(), opened(main, R.id.action_about));
        assertEquals(AdminActivity.class.getName(), opened(main, R.id.action_admin));
    }

    @Test
    public void playButtonsOpenTheVideoInItsPlayer() throws Exception {
        installYouTubeApp();
        // An empty file under the app's external files directory gives the local video a path that
        // exists; the test never reads its contents.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "armbar.mp4");
        new FileOutputStream(file).close();
        video("Armbar", file.getPath());
        video("Berimbolo", "https://youtu.be/Abc123");
        MainActivity main = start();

        // The local play button sends ACTION_VIEW with the file Uri, while the YouTube one targets
        // the YouTube app's package with the video id in its data.
        tap(page(main, 2).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardButtonPlay));
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(file), play.getData());
        tap(page(main, 3).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_play));
        play = shadowOf(main).getNextStartedActivity();
        assertEquals("com.google.android.youtube", play.getPackage());
        assertTrue(play.getData().toString().contains("Abc123"));
    }

    @Test
    public void youTubeThumbnailIsFetchedThroughPicassoAndSavedForTheNextLoad() throws Exception {
        // Stands in for YouTube's image server
        RequestHandler youTubeImages = new RequestHandler() {
            @Override
            public boolean canHandleRequest(Request data) {
                // Answers only the thumbnail request for id Abc123 on img.youtube.com; Picasso
                // passes any other request to its other handlers.
                return "img.youtube.com".equals(data.uri.getHost()) && data.uri.getPath().equals("/vi/Abc123/0.jpg");
            }

            @Override
            public Result load(Request request, int networkPolicy) {
                // Returns an 8 by 6 bitmap marked as loaded from the network.
                return new Result(Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK);
            }
        };
        // Picasso keeps its shared instance in a private static field; setting it by reflection
        // makes any code that asks Picasso for that instance get this one, with the extra handler.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, new Picasso.Builder(RuntimeEnvironment.getApplication()).addRequestHandler(youTubeImages).build());
        IMedia media = video("Berimbolo", "https://youtu.be/Abc123");
        // AsyncTask work now runs inline on the thread that executes it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        RecyclerView youTube = page(start(), 3);
        // The fetched thumbnail is expected in the app's internal files directory, under the media
        // id as its file name.
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), media.getId());
        // Picasso works on its own threads and hands over the result after a short delay
        for (int i = 0; i < 100 && !saved.exists(); i++) {
            // Up to 100 rounds of a 10 ms sleep plus 50 ms of looper time; the loop stops once the
            // file appears, and the assertions below fail if it never does.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(saved.length() > 0);
        ImageView thumb = youTube.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videoThumb);
        assertTrue(thumb.getDrawable() instanceof BitmapDrawable);
    }
}
