/*
 * Supplies what a related-media list support needs: the screen it serves, file helpers and the
 * order of related videos. The activity given to the constructor is held for the module's lifetime
 * and returned by every provideActivity call. Each provideFileUtilities or provideComparator call
 * builds a new object. The three typed support methods return the ListRelatedMediaSupport they are
 * given, exposing it under its interface for sessions, note entries or techniques.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import com.mibevia.android.FileUtilities.FileUtilitiesImpl;
import com.mibevia.android.FileUtilities.IFileUtilities;
import com.mibevia.entities.Comparators.RelatedMediaComparator;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Interfaces.ITechnique;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.Comparator;

/**
 * Provides the related-media support of a screen whose item has related videos.
 */
public class ListRelatedMediaSupportModule {

    private final IListRelatedMediaSupportActivity mActivity;

    public ListRelatedMediaSupportModule(IListRelatedMediaSupportActivity activity) {
        mActivity = activity;
    }

    IListRelatedMediaSupportActivity provideActivity() {
        return mActivity;
    }

    IFileUtilities provideFileUtilities() {
        return new FileUtilitiesImpl();
    }

    /** Related videos sort by name. */
    Comparator<? super IVideoMedia> provideComparator() {
        return new RelatedMediaComparator.Name();
    }

    IListRelatedMediaSupport<ISession> provideSessionSupport(ListRelatedMediaSupport<ISession> support) {
        return support;
    }

    IListRelatedMediaSupport<INoteEntry> provideNoteEntrySupport(ListRelatedMediaSupport<INoteEntry> support) {
        return support;
    }

    IListRelatedMediaSupport<ITechnique> provideTechniqueSupport(ListRelatedMediaSupport<ITechnique> support) {
        return support;
    }
}
