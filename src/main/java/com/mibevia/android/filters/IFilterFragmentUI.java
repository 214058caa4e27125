/*
 * Lets callers query and reset a filter list view: all shown tags, the chosen ones, and the
 * checked positions.
 */
package com.mibevia.android.filters;

import android.util.SparseBooleanArray;

import com.mibevia.entities.Interfaces.ITag;

import java.util.List;

public interface IFilterFragmentUI {

    List<ITag> getListOfAllTagsDisplayed();

    List<ITag> getSelectedTags();

    void clearAllSelectedItems();

    SparseBooleanArray getCheckedItemPositions();

}
