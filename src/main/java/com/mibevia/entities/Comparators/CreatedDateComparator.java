/*
 * Orders items by created value, breaking ties by id, and always returns exactly -1, 0 or 1.
 */
package com.mibevia.entities.Comparators;

import com.mibevia.entities.Interfaces.IModifiedAndCreated;
import com.mibevia.entities.Interfaces.IStringId;

import java.util.Comparator;

public class CreatedDateComparator<T extends IStringId & IModifiedAndCreated> implements Comparator<T> {

    /**
     * Each key is compared twice and the first key that differs decides. Example: equal created
     * values with ids "a" and "b" give -1. A null created value or id throws NullPointerException.
     */
    @Override
    public int compare(T lhs, T rhs) {
        return lhs.getCreated().compareTo(rhs.getCreated()) < 0
                ? -1
                : lhs.getCreated().compareTo(rhs.getCreated()) > 0
                    ? 1
                    : lhs.getId().compareTo(rhs.getId()) < 0
                        ? -1
                        : lhs.getId().compareTo(rhs.getId()) > 0
                            ? 1
                            : 0;
    }

}
