/*
 * Connects the fragment's UI to the tag business object. It loads all tags, turns the UI's checked
 * positions back into tags, and checks the grid positions of tags a caller passes in. It keeps no
 * selection state of its own, and both directions rely on positions being indices into the
 * displayed tag list.
 */
package com.mibevia.android.filters;

import android.util.SparseBooleanArray;

import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Interfaces.ITag;

import java.util.ArrayList;
import java.util.List;

import org.lucasr.twowayview.ItemSelectionSupport;

public class FilterFragmentPresenter {

    private IFilterFragmentUI mFilterFragmentUI;
    private ICRUDBiz<ITag> mTagBiz;

    public FilterFragmentPresenter(IFilterFragmentUI filterFragmentUI,
                                   ICRUDBiz<ITag> tagBiz) {
        mFilterFragmentUI = filterFragmentUI;
        mTagBiz = tagBiz;
    }

    public List<ITag> getAllTags() {
        return mTagBiz.getAll();
    }

    // Returns a list of ITag based on the checked items displayed in the UI
    public List<ITag> getSelectedFilters() {

        List<ITag> selectedTagList = new ArrayList<>(5);
        SparseBooleanArray selectedPositions = mFilterFragmentUI.getCheckedItemPositions();
        List<ITag> tagList = mFilterFragmentUI.getListOfAllTagsDisplayed();
        // Entries may hold false, so each value is tested; for checked {1:true, 3:false, 4:true}
        // over tags [a,b,c,d,e], the result is [b,e] in ascending position order.
        int numSelectTags = selectedPositions.size();

        for (int i = 0; i < numSelectTags; ++i) {
            int key = selectedPositions.keyAt(i);
            if (selectedPositions.get(key)) {
                ITag foundTag = tagList.get(key);
                selectedTagList.add(foundTag);
            }
        }
        return selectedTagList;
    }

    public void setupItemSelectSupportFromExistingTagList(
            ItemSelectionSupport itemSelectionSupport, List<ITag> tagList,
            List<ITag> existingTagsToFilterFrom) {
        // The filter list implementation is n-squared.
        ITag tag;
        int numExistingTags = existingTagsToFilterFrom.size();
        int numTotalTags = tagList.size();
        for (int i = 0; i < numExistingTags; ++i) {
            for (int j = 0; j < numTotalTags; ++j) {
                tag = tagList.get(j);
                // Matching is by id and stops at the first match; for displayed ids [7,9,12] and
                // existing ids [12,5], only position 2 is checked and 5 is ignored.
                if (tag.getId().equals(existingTagsToFilterFrom.get(i).getId())) {
                    itemSelectionSupport.setItemChecked(j, true);
                    break;
                }
            }
        }
    }
}
