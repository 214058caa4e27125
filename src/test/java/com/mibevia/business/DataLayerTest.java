/*
 * Exercises the data layer under Robolectric. Each test builds entities and saves them through the
 * business objects that the application component returns, then reads, lists, updates and deletes
 * them. It checks what comes back, including the link rows, checksums, thumbnail files and default
 * preference that go with the entities. The helpers tag, session and media save at once and return
 * the stored object, whose id the add is expected to fill in. The helper names turns a result list
 * into one comma-joined string, so a single assertion checks both content and order. The last two
 * tests work on the database file and the asset scripts directly.
 */
package com.mibevia.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.widget.Toast;

import com.mibevia.TestSupport.datasetup.ResetDB;
import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.SessionTypes.DefaultPresenter;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.database.DBScriptHandler;
import com.mibevia.database.DBSupport;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Interfaces.ISessionType;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Interfaces.ITechnique;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Media.IVideoMedia;
import com.mibevia.entities.Media.LocalVideoV3;
import com.mibevia.entities.Media.MediaV3;
import com.mibevia.entities.Media.YouTubeVideoV3;
import com.mibevia.entities.NoteEntryV3;
import com.mibevia.entities.SessionTypeV3;
import com.mibevia.entities.SessionV3;
import com.mibevia.entities.TagV3;
import com.mibevia.entities.TechniqueV3;
import com.mibevia.entities.VideoChecksum;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The data layer's jobs, through the business objects the application component hands the
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private ApplicationComponent app;

    @Before
    public void setUp() {
        // The component is taken from the application singleton before each test, and every
        // business object used below is obtained from it.
        app = MyApplicationBase.getInstance().getAppComponent();
        // The preferences object is kept in a static field from one test to the next
        PreferencesImpl.getInstance().resetPreferences();
    }

    /**
     * Saves a tag with a null id and a description made from its name ("Guard" gives "Guard
     * description"); the add is expected to fill in the id, since later code reads guard.getId().
     */
    private ITag tag(String name) {
        ITag tag = new TagV3(null, name, name + " description");
        app.provideTagsBiz().add(tag);
        return tag;
    }

    /**
     * Saves a session with a fixed start and an end ninety minutes later, linked to the given tags
     * (none when called with a name only), and returns it with the id the add set.
     */
    private ISession session(String name, ITag... tags) {
        ISession session = new SessionV3();
        session.setName(name);
        session.setSessionStartDateTime(new LocalDateTime(2024, 3, 1, 18, 0));
        session.setSessionEndDateTime(new LocalDateTime(2024, 3, 1, 19, 30));
        session.getRelatedTags().addItems(tags);
        app.sessionBiz().add(session);
        return session;
    }

    /**
     * Saves a media row with only a name and a file path; the media test shows the path deciding
     * whether the item lists as a local video or a YouTube one.
     */
    private IMedia media(String name, String path) {
        IMedia media = new MediaV3();
        media.setName(name);
        media.setFilePath(path);
        app.attachmentBiz().add(media);
        return media;
    }

    /**
     * Joins the names with commas and no spaces, keeping list order; an empty list gives an empty
     * string.
     */
    private static String names(List<? extends com.mibevia.entities.Interfaces.INameDescription> items) {
        StringBuilder text = new StringBuilder();
        for (com.mibevia.entities.Interfaces.INameDescription item : items) {
            text.append(text.length() > 0 ? "," : "").append(item.getName());
        }
        return text.toString();
    }

    @Test
    public void sessionWithTagsTechniquesAndTypeIsCreatedReadListedUpdatedAndDeleted() {
        ITag guard = tag("Guard");
        ITag armbar = tag("Armbar");
        ITechnique sweep = new TechniqueV3(null, "Scissor sweep", "");
        app.provideTechniqueBiz().add(sweep);
        ISessionType gi = new SessionTypeV3();
        gi.setName("Gi");
        app.sessionTypeBiz().add(gi);

        ISession session = new SessionV3();
        session.setName("Open mat");
        session.setAcademy("North");
        session.setInstructor("Ana");
        session.setDescription("Rolled five rounds");
        session.setSessionType(gi);
        session.setSessionStartDateTime(new LocalDateTime(2024, 3, 1, 18, 0));
        session.setSessionEndDateTime(new LocalDateTime(2024, 3, 1, 19, 30));
        session.getRelatedTags().addItems(guard, armbar);
        session.getRelatedTechniques().addItems(sweep);
        // add returns the new id and is expected to set that same id on the object passed in.
        String id = app.sessionBiz().add(session);
        assertEquals(id, session.getId());

        ISession read = app.sessionBiz().get(id);
        assertEquals("Open mat", read.getName());
        assertEquals("Ana", read.getInstructor());
        assertEquals("Rolled five rounds", read.getDescription());
        assertEquals(new LocalDateTime(2024, 3, 1, 19, 30), read.getSessionEndDateTime());
        assertEquals("Gi", read.getSessionType().getName());
        // The tags were linked as Guard then Armbar but are read back as Armbar,Guard, so related
        // tags are expected in name order.
        assertEquals("Armbar,Guard", names(read.getRelatedTags().getRelatedList()));
        assertEquals("Scissor sweep", names(read.getRelatedTechniques().getRelatedList()));
        // The related media holder of a read session carries the session id as its parent, even
        // with no media linked.
        assertEquals(id, read.getRelatedMedia().getParentId());
        // Only one session exists, so the first listed item must be it.
        assertEquals(Collections.singletonList(id), Collections.singletonList(app.sessionBiz().getAll().get(0).getId()));

        read.setName("Open mat 2");
        // The replacement is a plain ArrayList rather than the fixed-size singleton list, so the
        // holder is given a list that can still be changed.
        read.getRelatedTags().setRelatedList(new java.util.ArrayList<>(Collections.singletonList(guard)));
        read.getRelatedTechniques().getRelatedList().clear();
        // One update call is expected to rewrite the fields and both the tag and technique links,
        // and to return 1.
        assertEquals(1, app.sessionBiz().update(read));
        ISession updated = app.sessionBiz().get(id);
        assertEquals("Open mat 2", updated.getName());
        assertEquals("Guard", names(updated.getRelatedTags().getRelatedList()));
        assertTrue(updated.getRelatedTechniques().getRelatedList().isEmpty());

        app.sessionBiz().delete(id);
        assertNull(app.sessionBiz().get(id));
        assertTrue(app.sessionBiz().getAll().isEmpty());
        // Deleting the session is expected to remove its tag links too, checked straight on the
        // link table by session id.
        assertTrue(new TagRelationshipsBiz().getAll(id).isEmpty());
    }

    @Test
    public void noteEntryIsCreatedReadListedUpdatedAndDeleted() {
        ITag drill = tag("Drill");
        INoteEntry note = new NoteEntryV3();
        note.setName("Hip escape");
        note.setDescription("Keep the elbow in");
        note.getRelatedTags().addItems(drill);
        String id = app.noteEntryBiz().add(note);

        INoteEntry read = app.noteEntryBiz().get(id);
        assertEquals("Keep the elbow in", read.getDescription());
        assertEquals("Drill", names(read.getRelatedTags().getRelatedList()));
        assertEquals(1, app.noteEntryBiz().getAll().size());

        read.setName("Shrimp");
        // The holder's list is cleared in place; the update below is then expected to drop every
        // tag link of the note.
        read.getRelatedTags().getRelatedList().clear();
        assertEquals(1, app.noteEntryBiz().update(read));
        // The note just updated is the only one, so it must be what getLastModified returns.
        assertEquals("Shrimp", app.noteEntryBiz().getLastModified().getName());
        assertTrue(app.noteEntryBiz().get(id).getRelatedTags().getRelatedList().isEmpty());

        app.noteEntryBiz().delete(id);
        assertNull(app.noteEntryBiz().get(id));
        assertTrue(app.noteEntryBiz().getAll().isEmpty());
    }

    @Test
    public void mediaItemIsCreatedListedByTypeUpdatedAndDeletedWithItsChecksumAndThumbnail() throws Exception {
        ITag takedown = tag("Takedown");
        IMedia local = new MediaV3();
        local.setName("Double leg");
        local.setFilePath("/sdcard/Movies/double_leg.mp4");
        local.getRelatedTags().addItems(takedown);
        String id = app.attachmentBiz().add(local);
        // A second item with a YouTube link whose scheme is upper case; the later checks still
        // expect it to be read as a YouTube video with id Abc123.
        media("Single leg", "HTTPS://youtu.be/Abc123");

        assertEquals("Takedown", names(app.attachmentBiz().get(id).getRelatedTags().getRelatedList()));
        assertEquals(2, app.attachmentBiz().getAll().size());
        // Of the two rows only the file path counts as a local video, and it comes back as a
        // LocalVideoV3.
        List<IVideoMedia> locals = app.attachmentBiz().getAllLocalVideos();
        assertEquals(1, locals.size());
        assertTrue(locals.get(0) instanceof LocalVideoV3);
        List<IVideoMedia> playable = app.attachmentBiz().getAllAsPlayableMediaList();
        // The order of the two playable items is not fixed, so their attachment types are summed,
        // which gives the same total whichever comes first.
        assertEquals(3, playable.get(0).getAttachmentType() + playable.get(1).getAttachmentType());
        IVideoMedia youTube = playable.get(0) instanceof YouTubeVideoV3 ? playable.get(0) : playable.get(1);
        assertEquals("Abc123", ((YouTubeVideoV3) youTube).getYouTubeId());

        local.setDescription("From the knees");
        assertEquals(1, app.attachmentBiz().update(local));
        assertEquals("From the knees", app.attachmentBiz().get(id).getDescription());

        // A checksum row and an empty thumbnail file, both keyed by the media id, are set up so
        // the delete below can be seen to remove them.
        TechniqueVideoCheckSumBizImpl.getInstance().addRecord(new VideoChecksum(id, "0cc175b9c0f1b6a831c399e269772661"));
        // getFileStreamPath resolves the name inside the app's private files folder; the file is
        // created empty only so its removal can be checked.
        File thumbnail = MyApplicationBase.getInstance().getFileStreamPath(id);
        new FileOutputStream(thumbnail).close();

        // Deleting the media is expected to drop its checksum row and its thumbnail file as well
        // as the row itself.
        app.attachmentBiz().delete(id);
        assertNull(app.attachmentBiz().get(id));
        assertNull(TechniqueVideoCheckSumBizImpl.getInstance().getRecord(id));
        assertFalse(thumbnail.exists());
    }

    @Test
    public void tagIsCreatedUpdatedListedAndDeletedWithItsLinks() {
        ITag guard = tag("Guard");
        tag("Armbar");
        // The session links Guard so the tag delete below can be checked against the session's
        // links.
        ISession session = session("Class", guard);

        guard.setDescription("Closed guard");
        assertEquals(1, app.provideTagsBiz().update(guard));
        assertEquals("Closed guard", app.provideTagsBiz().get(guard.getId()).getDescription());
        // Tags are listed in name order: Armbar was added after Guard but comes first.
        assertEquals("Armbar,Guard", names(app.provideTagsBiz().getAll()));
        // Guard is the most recently changed tag after its update, even though Armbar was added
        // later.
        assertEquals("Guard", app.provideTagsBiz().getLastModified().getName());

        app.provideTagsBiz().delete(guard.getId());
        assertNull(app.provideTagsBiz().get(guard.getId()));
        // Deleting the tag is expected to remove its links, so the session now reads with no tags.
        assertTrue(app.sessionBiz().get(session.getId()).getRelatedTags().getRelatedList().isEmpty());
    }

    @Test
    public void techniqueIsCreatedUpdatedListedAndDeletedWithItsSessionLinks() {
        ITechnique kimura = new TechniqueV3(null, "Kimura", "From side control");
        String id = app.provideTechniqueBiz().add(kimura);
        ISession session = new SessionV3();
        // The session only links the technique; its name and times are left unset.
        session.getRelatedTechniques().addItems(kimura);
        app.sessionBiz().add(session);

        ITechnique read = app.provideTechniqueBiz().get(id);
        assertEquals("From side control", read.getDescription());
        assertEquals(id, read.getRelatedMedia().getParentId());
        read.setName("Kimura trap");
        assertEquals(1, app.provideTechniqueBiz().update(read));
        assertEquals("Kimura trap", names(app.provideTechniqueBiz().getAll()));

        app.provideTechniqueBiz().delete(id);
        assertNull(app.provideTechniqueBiz().get(id));
        // The technique delete is expected to clear the session's technique links, read straight
        // from the link table.
        assertTrue(new TechniqueRelationshipsBiz().getAll(session.getId()).isEmpty());
    }

    @Test
    public void sessionTypeIsCreatedAsDefaultUpdatedListedAndDeleted() {
        ISessionType nogi = new SessionTypeV3();
        nogi.setName("No-Gi");
        nogi.setDefault(true);
        // Saving a type marked default is expected to record its id as the default that
        // DefaultPresenter reports.
        String id = app.sessionTypeBiz().add(nogi);
        assertEquals(id, DefaultPresenter.getDefaultSessionTypeId());
        assertTrue(app.sessionTypeBiz().get(id).isDefault());

        nogi.setName("No-Gi grappling");
        assertEquals(1, app.sessionTypeBiz().update(nogi));
        assertEquals("No-Gi grappling", app.sessionTypeBiz().getAll().get(0).getName());
        // The caching helper is expected to see the rename, and its list items show the type's
        // name through toString.
        assertEquals("No-Gi grappling", new SessionTypesCachingHelper().getSessionTypesAsListItems().get(0).toString());

        app.sessionTypeBiz().delete(id);
        assertNull(app.sessionTypeBiz().get(id));
        // Deleting the default type is expected to reset the default id to an empty string, not
        // null.
        assertEquals("", DefaultPresenter.getDefaultSessionTypeId());
    }

    @Test
    public void instructorAndAcademyPickListsHoldEachNameOnce() {
        // Four sessions: Ana/North twice, Bo/South once and one with empty strings; the pick lists
        // expect each name once and no empty entry.
        for (String[] row : new String[][]{{"Ana", "North"}, {"Bo", "South"}, {"Ana", "North"}, {"", ""}}) {
            ISession session = new SessionV3();
            session.setInstructor(row[0]);
            session.setAcademy(row[1]);
            app.sessionBiz().add(session);
        }
        assertEquals(Arrays.asList("Ana", "Bo"), app.sessionBiz().getAllInstructors());
        assertEquals(Arrays.asList("North", "South"), app.sessionBiz().getAllAcademies());
    }

    @Test
    public void listsFilteredByTagsHoldOnlyItemsWithAllTheTags() {
        ITag guard = tag("Guard");
        ITag sweep = tag("Sweep");
        // Three sessions, one with both tags, one with Guard and one with none; the video starts
        // with no tags.
        ISession both = session("Both", guard, sweep);
        session("Guard only", guard);
        session("None");
        IMedia video = media("Video", "/sdcard/v.mp4");

        ISessionBiz sessions = app.sessionBiz();
        // A filter keeps only items holding all the given tags: Guard with Sweep matches only
        // "Both", Guard alone matches "Both" and "Guard only", and with no filters all three come
        // back.
        sessions.setTagFilters(Arrays.asList(guard, sweep));
        List<ISession> filtered = sessions.getAll();
        assertEquals(1, filtered.size());
        assertEquals(both.getId(), filtered.get(0).getId());
        sessions.setTagFilters(Collections.singletonList(guard));
        assertEquals(2, sessions.getAll().size());
        sessions.clearTagFilters();
        assertEquals(3, sessions.getAll().size());

        IMediaBiz media = app.attachmentBiz();
        // The media filter is set on the media object, and the untagged video fails it until Guard
        // is linked and the video updated.
        media.setTagFilters(Collections.singletonList(guard));
        assertTrue(media.getAll().isEmpty());
        video.getRelatedTags().addItems(guard);
        media.update(video);
        assertEquals(1, media.getAll().size());
    }

    private IVideoMedia newLocalVideo(String path) {
        IVideoMedia video = new LocalVideoV3();
        // String.valueOf turns a null path into the name "null", so the helper can still build the
        // path-less item used to make a save fail.
        video.setName(String.valueOf(path));
        video.setFilePath(path);
        return video;
    }

    @Test
    public void relatedMediaOfAnItemAreSavedLoadedAndDeleted() {
        ISession session = session("Class");
        IMedia stored = media("Stored", "/sdcard/stored.mp4");
        IRelatedMediaBiz biz = app.provideRelatedMediaBiz();

        // Three items: one wrapping the stored row, one new file and one unsaved item whose path
        // matches the stored row.
        session.getRelatedMedia().addItems(new LocalVideoV3(stored), newLocalVideo("/sdcard/new.mp4"),
                newLocalVideo("/sdcard/stored.mp4"));
        biz.setRelatedMedia(session.getRelatedMedia());
        // processRelatedMedia saves the links of the holder handed over by setRelatedMedia, and
        // returns true here where every item can be saved.
        assertTrue(biz.processRelatedMedia());
        // The unsaved item with a stored file path is linked to the stored row
        assertEquals(2, app.attachmentBiz().getAll().size());

        ISession read = app.sessionBiz().get(session.getId());
        // getAllRelatedMedia fills the holder passed in; three links come back, one per item,
        // though two point at the same stored row.
        biz.getAllRelatedMedia(read.getRelatedMedia());
        List<IVideoMedia> related = read.getRelatedMedia().getRelatedList();
        assertEquals(3, related.size());
        assertEquals(3, biz.getRelatedMediaList(session.getId()).size());

        // A copy in another order is equal, and the comparison changes neither list
        IRelatedItems<IVideoMedia> copy = read.getRelatedMedia().copy();
        // The copy is sorted by the reverse of the original's comparator, and that order is saved
        // to check that equals does not reorder it.
        Collections.sort(copy.getRelatedList(), Collections.reverseOrder(read.getRelatedMedia().getComparator()));
        List<IVideoMedia> copyOrder = new ArrayList<>(copy.getRelatedList());
        assertTrue(copy.equals(read.getRelatedMedia()));
        assertEquals(copyOrder, copy.getRelatedList());
        // The copy is expected to come without the comparator.
        assertNull(copy.getComparator());

        // Removing the links leaves the two media rows themselves in place.
        biz.deleteAllRelatedMedia(session.getId());
        assertTrue(biz.getRelatedMediaList(session.getId()).isEmpty());
        assertEquals(2, app.attachmentBiz().getAll().size());
    }

    @Test
    public void failedRelatedMediaSaveKeepsTheLinksItHad() {
        ISession session = session("Class");
        IRelatedMediaBiz biz = app.provideRelatedMediaBiz();
        session.getRelatedMedia().addItems(newLocalVideo("/sdcard/a.mp4"));
        biz.setRelatedMedia(session.getRelatedMedia());
        // The first save succeeds and leaves one link, to a.mp4.
        assertTrue(biz.processRelatedMedia());

        // An unsaved item without a file path fails the save after the old links were deleted
        session.getRelatedMedia().getRelatedList().add(0, newLocalVideo(null));
        // The save is expected to report false, and the earlier link is still counted below, so
        // the deletion made before the failure does not stay.
        assertFalse(biz.processRelatedMedia());
        assertEquals(1, biz.getRelatedMediaList(session.getId()).size());
    }

    @Test
    public void videoChecksumsAreKeptByMediaId() {
        ITechniqueVideoCheckSumBiz biz = TechniqueVideoCheckSumBizImpl.getInstance();
        // addRecord returns true for each new media id.
        assertTrue(biz.addRecord(new VideoChecksum("m1", "aaa")));
        assertTrue(biz.addRecord(new VideoChecksum("m2", "bbb")));
        assertEquals("aaa", biz.getRecord("m1").getVideoCheckSum());

        // updateRecord replaces the checksum of m1 and returns 1; the record count stays at 2.
        assertEquals(1, biz.updateRecord(new VideoChecksum("m1", "ccc")));
        assertEquals("ccc", biz.getRecord("m1").getVideoCheckSum());
        assertEquals(2, biz.getAllRecords().size());

        assertEquals(1, biz.deleteRecord("m1"));
        assertNull(biz.getRecord("m1"));
        // After m1 is deleted only m2 remains, reached through the record's parent.
        assertEquals("m2", biz.getAllRecords().get(0).getParent().getId());
    }

    @Test
    public void aJournalWhoseUpdateScriptFailsIsNotOpened() {
        // A table already stands where the first script creates one
        MyApplicationBase context = MyApplicationBase.getInstance();
        // Removing the journal file first makes the next open build it again through its scripts.
        context.deleteDatabase("db_mibevia");
        SQLiteDatabase db = context.openOrCreateDatabase("db_mibevia", 0, null);
        db.execSQL("CREATE TABLE dbversion (other TEXT)");
        db.close();
        try {
            // The open is expected to throw SQLiteException after showing the toast checked below;
            // returning normally fails the test.
            DBSupport.getInstance().OpenForWriteAndBeginTransaction();
            fail("opened a journal without its tables");
        } catch (SQLiteException expected) {
            assertEquals("Error upgrading database", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void adminResetEmptiesTheJournalAndTheTestScriptRuns() {
        ISessionType gi = new SessionTypeV3();
        gi.setName("Gi");
        app.sessionTypeBiz().add(gi);
        session("Class", tag("Guard"));
        // The helper lists one type before the reset and none after, so it is expected to read the
        // emptied journal rather than keep old results.
        assertEquals(1, new SessionTypesCachingHelper().getSessionTypeList().size());

        // resetDatabase is expected to empty the sessions, tags and session types.
        new ResetDB(MyApplicationBase.getInstance()).resetDatabase();
        assertTrue(app.sessionBiz().getAll().isEmpty());
        assertTrue(app.provideTagsBiz().getAll().isEmpty());
        assertTrue(new SessionTypesCachingHelper().getSessionTypeList().isEmpty());

        // The test script from the assets is then run, and its toast is expected to count one
        // statement.
        new DBScriptHandler(MyApplicationBase.getInstance()).executeSQLInAssetsFile("RunTestSQL.txt");
        assertEquals("Done executing script. Statements executed: 1", ShadowToast.getTextOfLatestToast());
    }
}
