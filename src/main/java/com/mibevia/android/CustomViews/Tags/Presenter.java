/*
 * Holds the state behind one tag view: the parent id, the related-tag list and a lazily loaded
 * list of every tag from the injected ICRUDBiz. Callers must pass a non-null list to
 * setRelatedTags before calling getListAsString or getIDListOfSelectedTags, which read it without
 * a null check. processSelectedItems, unlike those two, creates the list if none was set.
 */
package com.mibevia.android.CustomViews.Tags;

import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Comparators.NameDescriptionIdComparator;
import com.mibevia.entities.Interfaces.ITag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Presenter {

    private String mCurrentId;
    private List<ITag> mRelatedTags;

    private ICRUDBiz<ITag> mBiz;
    /**
     * Filled on the first getAllTags call and reused afterwards, so this instance does not reload
     * tags from the business layer.
     */
    private List<ITag> mAllTags;

    public Presenter(final ICRUDBiz<ITag> biz) {
        mBiz = biz;
    }

    //region Accessors
    public void setCurrentId(final String id) {
        mCurrentId = id;
    }

    public void setRelatedTags(List<ITag> list) {
        mRelatedTags = list;
    }

    public List<ITag> getRelatedTags() {
        return mRelatedTags;
    }
    //endregion

    public String getListAsString() {
        // Capacity assumes about 20 characters per tag; for example, tags A, B and C give "A, B,
        // C".
        final StringBuilder builder = new StringBuilder(mRelatedTags.size() * 20);

        for (ITag tag : mRelatedTags) {
            // Checks the builder's length rather than the index, so a first tag with an empty name
            // gets no separator after it.
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(tag.getName());
        }
        return builder.toString();
    }


    // region Tag selection methods
    public List<ITag> getAllTags() {
        return mGetAllTags();
    }

    /**
     * Ids come back in list order and are used as the picker's preselection.
     */
    public ArrayList<String> getIDListOfSelectedTags() {
        final int size = mRelatedTags.size();
        final ArrayList<String> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            final ITag tag = mRelatedTags.get(i);
            list.add(tag.getId());
        }
        return list;
    }

    /**
     * Clears the list in place, or creates it if none was set, then adds a copy of each selected
     * tag and sorts with NameDescriptionIdComparator; an empty selection leaves an empty list.
     */
    public void processSelectedItems(ArrayList<ITag> selectedItems) {
        resetRelatedTags(selectedItems.size());

        final int size = selectedItems.size();
        for (int i = 0; i < size; i++) {
            ITag tag = selectedItems.get(i);
            mRelatedTags.add((ITag) tag.copy());
        }

        Collections.sort(mRelatedTags, new NameDescriptionIdComparator());
    }
    //endregion


    private List<ITag> mGetAllTags() {
        if (null == mAllTags) {
            mAllTags = mBiz.getAll();
        }
        return mAllTags;
    }

    /**
     * Clearing instead of replacing keeps the same list object that was passed to setRelatedTags.
     */
    private void resetRelatedTags(int size) {
        if (null == mRelatedTags) {
            mRelatedTags = new ArrayList<>(size);
        } else {
            mRelatedTags.clear();
        }
    }
}
