/*
 * Supplies the list adapter and comparator for the select-media screen. DaggerSelectMediaComponent
 * wraps both methods in ScopedProvider, so each method runs at most once per component instance,
 * and that result is reused for every fragment the component injects.
 */
package com.mibevia.android.Media.RelatedMedia.SelectMedia.injection;

import com.mibevia.android.Media.RelatedMedia.SelectMedia.Adapters.SelectMediaListAdapter;
import com.mibevia.android.injectors.FragmentScope;
import com.mibevia.entities.Comparators.RelatedMediaComparator;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.Comparator;

/**
 * Supplies the list adapter and a RelatedMediaComparator.Name. Each call builds a new instance.
 */
public class SelectMediaModule {

    @FragmentScope
    public SelectMediaListAdapter provideListAdapter() {
        return new SelectMediaListAdapter();
    }

    @FragmentScope
    public Comparator<? super IVideoMedia> provideComparator() { return new RelatedMediaComparator.Name(); }
}
