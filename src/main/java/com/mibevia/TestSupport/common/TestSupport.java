/*
 * Static helpers for tests: a random suffix for making names distinct, and factories that wire
 * business objects to newly built database handlers. Each factory call builds its whole object
 * graph anew, and each handler that takes a FilteringHelper gets its own. Nothing is shared
 * between the objects returned by separate calls.
 */
package com.mibevia.TestSupport.common;

import com.mibevia.android.session.ViewPresenter;
import com.mibevia.business.IMediaBiz;
import com.mibevia.business.INoteEntryBiz;
import com.mibevia.business.ISessionBiz;
import com.mibevia.business.MediaBizImpl;
import com.mibevia.business.NoteEntryBizImpl;
import com.mibevia.business.SessionBizImpl;
import com.mibevia.database.FilteringHelper;
import com.mibevia.database.MediaDBHandler;
import com.mibevia.database.NoteEntriesDBHandler;
import com.mibevia.database.SessionDBHandler;
import com.mibevia.database.TagRelationshipsDBHandler;
import com.mibevia.database.VideoChecksumDBHandler;
import com.mibevia.entities.Interfaces.ISession;

import java.util.Random;

/**
 *
 * Factory and Utility methods for common test requirements
 */
public final class TestSupport {

    /* *******************************************************************************************
     * public static methods
     ******************************************************************************************* */

    public static String getRandomizedString(final String string) {
        // A space and a fresh random int are appended, and the int may be negative, so "Note" can
        // become "Note -1873" or "Note 42".
        return string + " " + Integer.toString(new Random().nextInt());
    }

    /* *****************************************************************************************
     * Factory methods
     ******************************************************************************************/

    public static ISessionBiz getSessionBiz() {
        // The chain runs FilteringHelper into SessionDBHandler into SessionBizImpl, and it is
        // built new on every call.
        return new SessionBizImpl(new SessionDBHandler(new FilteringHelper()));
    }

    public static ViewPresenter getInstance(ISession session) {
        // The presenter gets its own session business object, separate from any instance returned
        // by getSessionBiz.
        ViewPresenter instance = new ViewPresenter
                (new SessionBizImpl(new SessionDBHandler(new FilteringHelper())));
        // The given session is set before the presenter is returned, so callers receive it already
        // holding that session.
        instance.setCurrent(session);
        return instance;
    }

    public static INoteEntryBiz getNoteEntryBiz() {
        // The note entry business object takes a note entries handler with its own
        // FilteringHelper, plus a separate tag relationships handler.
        return new NoteEntryBizImpl(new NoteEntriesDBHandler
                (new FilteringHelper()), new TagRelationshipsDBHandler());
    }

    public static IMediaBiz getAttachmentBiz() {
        // Three new handlers are combined here: media with its own FilteringHelper, tag
        // relationships, and video checksum.
        return new MediaBizImpl(new MediaDBHandler(new FilteringHelper()),
                new TagRelationshipsDBHandler(), new VideoChecksumDBHandler());
    }
}
