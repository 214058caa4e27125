/*
 * Declares the presenter contract for the main screen. One group of getters hands out the session,
 * note, attachment and video lists and the sort comparator. A second group handles tag filtering,
 * from building the filter-picking Intent to reading its result back. Because it extends
 * ISupportsBundling, an implementation can also save and restore its state through a Bundle.
 */
package com.mibevia.android.MainActivitySupport;

import android.content.Context;
import android.content.Intent;

import com.mibevia.common.ISupportsBundling;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Media.LocalVideoV3;
import com.mibevia.entities.Media.YouTubeVideoV3;

import java.util.Comparator;
import java.util.List;

public interface IMainActivityPresenter extends ISupportsBundling {

    // ================================================================
    // Business Objects
    // ================================================================
    List<ISession> getAllSessions();
    List<INoteEntry> getAllNotes();
    List<IMedia> getAllAttachments();
    List<LocalVideoV3> getAllLocalVideos();
    List<YouTubeVideoV3> getAllYouTubeVideos();
    /**
     * Raw Comparator type, so callers get no compile-time check of which element type it accepts.
     */
    Comparator getComparator();


    // ============================================================
    // sorting and filtering
    // ============================================================
    void forceRefresh();
    void clearAllFilters();
    List<ITag> getTagFilters();
    void setTagFilters(List<ITag> tagFilters);
    Intent getTagFilterIntent(Context context);
    /**
     * Takes the arguments of an activity result unchanged, so a caller can pass its own result
     * straight through; the boolean tells whether the result was applied.
     */
    boolean processSelectFilterActivityResult(int requestCode, int resultCode, Intent data);
    boolean isFilteringEnabled();
}
