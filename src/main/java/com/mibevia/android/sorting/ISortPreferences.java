package com.mibevia.android.sorting;

/**
 * The chosen sort field (SortValues.SORT_BY_*) and direction (SortValues.SORT_ASCENDING or
 * SORT_DESCENDING).
 */
public interface ISortPreferences {

    @SortValues.SortBy
    int getSortBy();

    @SortValues.SortOrder
    int getSortOrder();
}
