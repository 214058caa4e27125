/*
 * Immutable sort field and direction, stored exactly as passed; SortDialog builds one on OK and
 * saves it through the preferences.
 */
package com.mibevia.android.sorting;

public class SortPreferences implements ISortPreferences {

    private final int mSortBy;
    private final int mSortOrder;

    public SortPreferences(@SortValues.SortBy int sortBy, @SortValues.SortOrder int sortOrder) {
        mSortBy = sortBy;
        mSortOrder = sortOrder;
    }

    @Override
    public int getSortBy() {
        return mSortBy;
    }

    @Override
    public int getSortOrder() {
        return mSortOrder;
    }
}
