/*
 * Orders items by name, breaking ties by id, and returns -1, 0 or 1.
 */
package com.mibevia.entities.Comparators;

import com.mibevia.entities.Interfaces.IBasicProperties;

import java.util.Comparator;

public class NameIdComparator<T extends IBasicProperties> implements Comparator<T> {

    /**
     * Items named "x" with ids "1" and "2" give -1. A null name or id that gets compared throws
     * NullPointerException.
     */
    @Override
    public int compare(T lhs, T rhs) {
        return lhs.getName().compareTo(rhs.getName()) < 0
                ? -1
                : lhs.getName().compareTo(rhs.getName()) > 0
                    ? 1
                    : lhs.getId().compareTo(rhs.getId()) < 0
                        ? -1
                        : lhs.getId().compareTo(rhs.getId()) > 0
                            ? 1
                            : 0;
    }

}
