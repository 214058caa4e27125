/*
 * Supplies a new list adapter and, as the UI, the very fragment passed to its constructor, so the
 * presenter talks back to that fragment.
 */
package com.mibevia.android.filters;

import com.mibevia.android.injectors.FragmentScope;

public class FilterFragmentModule {
    private FilterFragment mFilterFragment;

    public FilterFragmentModule(FilterFragment filterFragment) {
        mFilterFragment = filterFragment;
    }

    @FragmentScope
    ListAdapter provideListAdapter() {
        return new ListAdapter();
    }

    @FragmentScope
    IFilterFragmentUI provideFilterFragmentUI() {
        return mFilterFragment;
    }
}
