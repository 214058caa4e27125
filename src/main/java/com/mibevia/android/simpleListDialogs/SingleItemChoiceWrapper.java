package com.mibevia.android.simpleListDialogs;

import java.util.List;

/**
 * A pick list and the index of its chosen item, -1 for none.
 */
public class SingleItemChoiceWrapper {

    private List<ListItem> mItems;
    private int mSelected = -1;

    public List<ListItem> getItems() {
        return mItems;
    }

    public void setItems(List<ListItem> items) {
        mItems = items;
    }

    public int getSelected() {
        return mSelected;
    }

    public void setSelected(int selected) {
        mSelected = selected;
    }
}
