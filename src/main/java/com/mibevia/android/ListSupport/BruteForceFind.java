package com.mibevia.android.ListSupport;

import com.mibevia.entities.Interfaces.IBasicProperties;

import java.util.List;

/**
 * Finds an item by a full-object comparison (equals).
 */
public class BruteForceFind<T extends IBasicProperties> implements ListManager.IBruteForceFind<T> {

    @Override
    public int find(List<T> list, T item) {
        return list.indexOf(item);
    }
}
