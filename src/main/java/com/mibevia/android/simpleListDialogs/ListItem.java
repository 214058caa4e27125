package com.mibevia.android.simpleListDialogs;

/**
 * One choice in a pick list: the text shown and the value it stands for, such as an id.
 */
public class ListItem {

    private final String mText;
    private final String mValue;

    public ListItem(String text, String value) {
        mText = text;
        mValue = value;
    }

    public String getStringValue() {
        return mValue;
    }

    /**
     * The text shown in the list.
     */
    @Override
    public String toString() {
        return mText;
    }
}
