package com.mibevia.android.simpleListDialogs;

import java.util.List;

/**
 * A pick list and, by index, whether each item is checked.
 */
public class MultiChoiceWrapper {

    private List<ListItem> mItems;
    private boolean[] mSelectedItems;

    public List<ListItem> getItems() {
        return mItems;
    }

    public void setItems(List<ListItem> items) {
        mItems = items;
    }

    public boolean[] getSelectedItems() {
        return mSelectedItems;
    }

    public void setSelectedItems(boolean[] selectedItems) {
        mSelectedItems = selectedItems;
    }
}
