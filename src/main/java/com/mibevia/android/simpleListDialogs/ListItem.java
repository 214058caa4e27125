package com.mibevia.android.simpleListDialogs;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice in a pick list: the text shown and the value it stands for, such as an id.
 */
public class ListItem {

    static final String TEXTS = "texts";
    static final String VALUES = "values";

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

    /** Puts a list in dialog arguments. */
    static Bundle toBundle(List<ListItem> items) {
        ArrayList<String> texts = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        for (ListItem item : items) {
            texts.add(item.mText);
            values.add(item.mValue);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(TEXTS, texts);
        bundle.putStringArrayList(VALUES, values);
        return bundle;
    }

    static ArrayList<ListItem> fromBundle(Bundle bundle) {
        List<String> texts = bundle.getStringArrayList(TEXTS);
        List<String> values = bundle.getStringArrayList(VALUES);
        ArrayList<ListItem> items = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            items.add(new ListItem(texts.get(i), values.get(i)));
        }
        return items;
    }
}
