/*
 * Orders items by modified value, then created value, then id, returning -1, 0 or 1.
 */
package com.mibevia.entities.Comparators;

import com.mibevia.entities.Interfaces.IModifiedAndCreated;
import com.mibevia.entities.Interfaces.IStringId;

import java.util.Comparator;

public class ModifiedDateComparator<T extends IStringId & IModifiedAndCreated> implements Comparator<T> {

    /**
     * A lower key matters only on a full tie above it: equal modified values with differing
     * created values are decided before the ids are looked at. Any null key that is reached throws
     * NullPointerException.
     */
    @Override
    public int compare(T lhs, T rhs) {
        return lhs.getModified().compareTo(rhs.getModified()) < 0
                ? -1
                : lhs.getModified().compareTo(rhs.getModified()) > 0
                    ? 1
                    : lhs.getCreated().compareTo(rhs.getCreated()) < 0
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
