/*
 * Moves a list of ITag objects into and out of an Intent by wrapping it in a Bundle, stored under
 * the same key that the list uses inside that Bundle.
 */
package com.mibevia.android.filters;

import android.content.Intent;
import android.os.Bundle;

import com.mibevia.entities.Interfaces.ITag;

import java.util.ArrayList;
import java.util.List;

public class FilterHelper {

    public static void putTagFiltersAsBundleInIntent(Intent intent, String keyForTags, List<ITag> tagList){

        Bundle bundle = new Bundle();
        // The raw cast needs the list to be an ArrayList at runtime, otherwise a
        // ClassCastException is thrown.
        bundle.putParcelableArrayList(keyForTags, (ArrayList) tagList);
        intent.putExtra(keyForTags, bundle);
    }

    public static List<ITag> getTagListFromIntent(Intent intent, String keyForTags){
        // getBundleExtra gives null when the key is absent, and the next line then throws
        // NullPointerException.
        Bundle bundle = intent.getBundleExtra(keyForTags);
        return bundle.getParcelableArrayList(keyForTags);
    }

    public static List<ITag> getTagListFromBundle(Bundle bundle, String keyForTags){
        return bundle.getParcelableArrayList(keyForTags);
    }
}
