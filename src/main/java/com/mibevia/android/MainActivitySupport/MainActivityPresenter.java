/*
 * Holds the main screen's data and tag-filter state between the business layer and the UI. Each
 * list getter loads from its business object on first call and caches the result. The local-video
 * and YouTube lists are derived by filtering the cached attachments by type. Filter changes are
 * pushed as one list to all three business objects. Clearing filters or accepting a filter-picker
 * result also drops the caches, so the next getter call reloads under the new filters. Filters are
 * saved into and restored from a Bundle keyed by the class name.
 */
package com.mibevia.android.MainActivitySupport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.mibevia.android.filters.FilterActivity;
import com.mibevia.android.filters.FilterHelper;
import com.mibevia.android.sorting.SortComparatorSupport;
import com.mibevia.business.IMediaBiz;
import com.mibevia.business.INoteEntryBiz;
import com.mibevia.business.ISessionBiz;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Media.LocalVideoV3;
import com.mibevia.entities.Media.YouTubeVideoV3;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.acra.ACRA;

public class MainActivityPresenter implements IMainActivityPresenter {

    //region key constants
    public static final String TAG_FILTERS = "TagFilters";
    public static final String ALL_SESSIONS = "AllSessions";
    public static final String ALL_NOTES = "AllNotes";
    public static final String ALL_MEDIA = "AllMedia";
    //endregion

    //region private variables -- Partial Business Objects
    private List<ISession> mAllSessions;
    private List<INoteEntry> mAllNotes;
    private List<IMedia> mAllAttachments;
    /**
     * mLocalVideos and mYouTubeVideos are derived from mAllAttachments and are reset together with
     * it.
     */
    private List<LocalVideoV3> mLocalVideos;
    private List<YouTubeVideoV3> mYouTubeVideos;
    /**
     * Starts empty rather than null, so isFilteringEnabled and getTagFilterIntent work before any
     * filter is set; later assignments may replace it with a caller's list or a restored one.
     */
    private List<ITag> mTagFilters = new ArrayList<>(0);
    //endregion

    //region private variables -- Business Dependencies
    private ISessionBiz mBizSession;
    private INoteEntryBiz mBizNotes;
    private IMediaBiz mMediaBiz;
    private SortComparatorSupport mSortComparatorSupport;
    //endregion

    //region Constructor
    public MainActivityPresenter(ISessionBiz bizSession,
                                 INoteEntryBiz bizNotes,
                                 IMediaBiz attachmentBiz,
                                 SortComparatorSupport sortComparatorSupport) {
        mBizSession = bizSession;
        mBizNotes = bizNotes;
        mMediaBiz = attachmentBiz;
        mSortComparatorSupport = sortComparatorSupport;
    }
    //endregion

    //region implemented interface methods
    // ============================================================
    // implemented interface methods
    // ============================================================
    // ================================================================
    // Business Objects
    // ================================================================
    @Override
    public List<ISession> getAllSessions() {
        // A null field means not yet loaded or invalidated; the business object is queried once,
        // and the same list object is returned until the cache is reset.
        if (mAllSessions == null) {
            mAllSessions = mBizSession.getAll();
        }
        return mAllSessions;
    }

    @Override
    public List<INoteEntry> getAllNotes() {
        if (mAllNotes == null) {
            mAllNotes = mBizNotes.getAll();
        }
        return mAllNotes;
    }

    @Override
    public List<IMedia> getAllAttachments() {
        if (mAllAttachments == null) {
            mAllAttachments = mMediaBiz.getAll();
        }
        return mAllAttachments;
    }

    @Override
    public List<LocalVideoV3> getAllLocalVideos() {
        if (mLocalVideos == null) {
            // Reuses the attachment cache, loading it if needed, and wraps each attachment of type
            // VIDEO_ATTACHMENT in a LocalVideoV3. The capacity is the full attachment count, an
            // upper bound: five attachments of which two are videos give a two-element list.
            List<IMedia> attachments = getAllAttachments();
            mLocalVideos = new ArrayList<>(attachments.size());
            for (int i = 0, size = attachments.size(); i < size; i++) {
                if (attachments.get(i).getAttachmentType() == CommonValues.VIDEO_ATTACHMENT) {
                    mLocalVideos.add(new LocalVideoV3(attachments.get(i)));
                }
            }
        }
        return mLocalVideos;
    }


    @Override
    public List<YouTubeVideoV3> getAllYouTubeVideos() {
        if (mYouTubeVideos == null) {
            // Same derivation as getAllLocalVideos but selecting YOUTUBE_ATTACHMENT; an attachment
            // of any other type lands in neither video list.
            List<IMedia> attachments = getAllAttachments();
            mYouTubeVideos = new ArrayList<>(attachments.size());
            for (int i = 0, size = attachments.size(); i < size; i++) {
                if (attachments.get(i).getAttachmentType() == CommonValues.YOUTUBE_ATTACHMENT) {
                    mYouTubeVideos.add(new YouTubeVideoV3(attachments.get(i)));
                }
            }
        }
        return mYouTubeVideos;
    }

    @Override
    public Comparator getComparator() {
        // Delegates on each call, so it returns whatever comparator SortComparatorSupport holds at
        // that moment.
        return mSortComparatorSupport.getComparator();
    }

    // ============================================================
    // sorting and filtering
    // ============================================================
    @Override
    public void forceRefresh() {
        mForceRefresh();
    }

    @Override
    public void clearAllFilters() {
        // Clears the current list in place, so a list passed earlier to setTagFilters is emptied
        // too. The emptied list goes to the business objects, and the caches are dropped so the
        // next getters reload unfiltered.
        mTagFilters.clear();
        setTagFiltersOnBizObjects(mTagFilters);
        mForceRefresh();
    }

    @Override
    public List<ITag> getTagFilters() {
        // Returns the live list, not a copy; a caller's changes alter the presenter's filters
        // directly.
        return mTagFilters;
    }

    @Override
    public void setTagFilters(List<ITag> tagFilters) {
        // Keeps the caller's list object and forwards it, but unlike clearAllFilters leaves the
        // caches in place. Getters keep returning data loaded under the old filters until
        // forceRefresh or processItem resets them.
        mTagFilters = tagFilters;
        setTagFiltersOnBizObjects(mTagFilters);
    }

    @Override
    public Intent getTagFilterIntent(Context context) {
        Intent filterIntent = FilterActivity.getCallingIntent(context);
        // The current filters travel to the filter screen under KEY_TAG_FILTERS, so it receives
        // the present selection.
        FilterHelper.putTagFiltersAsBundleInIntent(filterIntent, IntentValues.KEY_TAG_FILTERS, mTagFilters);
        return filterIntent;
    }

    /**
     * Sets the current tag filters from the activity result
     * @param requestCode
     * @param resultCode
     * @param data
     * @return Returns true if the filters were set successfully
     */
    @Override
    public boolean processSelectFilterActivityResult(int requestCode, int resultCode, Intent data) {
        // Only PICK_TAG_FILTERS with RESULT_OK and an INTENT_RETURN_VALUE extra is handled.
        // Anything else returns false and leaves the filters unchanged.
        if (requestCode == IntentValues.PICK_TAG_FILTERS && resultCode == Activity.RESULT_OK &&
                data != null && data.hasExtra(IntentValues.INTENT_RETURN_VALUE)) {
            // Any exception while reading the extras is reported silently through ACRA instead of
            // crashing, and the method then returns false.
            try {
                Bundle filterBundle = data.getBundleExtra(IntentValues.INTENT_RETURN_VALUE);
                if (filterBundle != null) {
                    // The inner bundle also uses INTENT_RETURN_VALUE as its key. If that entry is
                    // missing, no tag filters are set.
                    ArrayList<ITag> tagFilters = filterBundle.getParcelableArrayList(IntentValues.INTENT_RETURN_VALUE);
                    // A missing inner list counts as no filters, so the result is still treated as
                    // applied and the method returns true.
                    mTagFilters = tagFilters != null ? tagFilters : new ArrayList<ITag>(0);
                    setTagFiltersOnBizObjects(mTagFilters);
                    mForceRefresh();
                    return true;
                }
            }
            catch (Exception e) {
                ACRA.getErrorReporter().handleSilentException(e);
            }
        }
        return false;
    }

    @Override
    public boolean isFilteringEnabled() {
        // True only for a non-null, non-empty list; the null check is needed because setTagFilters
        // or restoreFromBundle can store null.
        return mTagFilters != null && mTagFilters.size() != 0;
    }
    //endregion

    //region public methods
    // ============================================================
    // public methods
    // ============================================================
    public Intent getViewIntent(Context context, IBasicProperties basicProperties) {
        return ViewIntentHelper.getViewIntent(context, basicProperties);
    }
    public void processItem(IBasicProperties iBasicProperties) {
        // Drops only the caches for the item's kind, so the next getter reloads it. An IMedia also
        // invalidates both video lists, which are built from the attachment cache. Checks run in
        // order, so an object implementing several of these interfaces is handled by the first
        // match, and an object matching none changes nothing.
        if (iBasicProperties instanceof ISession) {
            mAllSessions = null; // force refresh
        } else if (iBasicProperties instanceof INoteEntry) {
            mAllNotes = null; // force refresh
        } else if (iBasicProperties instanceof IMedia) {
            mAllAttachments = null;  // force refresh
            mLocalVideos = null;
            mYouTubeVideos = null;
        }
    }
    //endregion
    /**
     * Saves the tag filters into the given bundle
     */
     @Override
    public void saveToBundle(Bundle outState) {
        // The filters are nested in their own bundle under the class name, keeping the key apart
        // from other entries in outState. The cast requires mTagFilters to be an ArrayList of
        // Parcelable elements.
        Bundle presenterBundle = new Bundle();
        presenterBundle.putParcelableArrayList(TAG_FILTERS, (ArrayList<? extends Parcelable>) mTagFilters);
        outState.putBundle(this.getClass().getName(), presenterBundle);
    }

    @Override
    public void restoreFromBundle(Bundle savedInstanceState) {
        // Expects the nested bundle written by saveToBundle under the same class-name key. The
        // restored filters reach the business objects, but the caches are not cleared here.
        Bundle presenterBundle = savedInstanceState.getBundle(this.getClass().getName());
        mTagFilters = presenterBundle.<ITag>getParcelableArrayList(TAG_FILTERS);
        setTagFiltersOnBizObjects(mTagFilters);
    }

    //region private operations
    private void mForceRefresh() {
        // Only nulls the caches; loading happens lazily on the next getter call, not here.
        mAllSessions = null;
        mAllNotes = null;
        mAllAttachments = null;
        mLocalVideos = null;
        mYouTubeVideos = null;
    }
    private void setTagFiltersOnBizObjects(List<ITag> tagFilters) {
        // All three business objects receive the same list reference, so sessions, notes and media
        // are filtered by one set of tags.
        mBizSession.setTagFilters(tagFilters);
        mBizNotes.setTagFilters(tagFilters);
        mMediaBiz.setTagFilters(tagFilters);
    }
    //endregion
}
