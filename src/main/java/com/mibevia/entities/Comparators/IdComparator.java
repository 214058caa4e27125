/*
 * Orders items by id alone, reducing String compareTo results to -1, 0 or 1; for example, "b"
 * against "a" gives 1.
 */
package com.mibevia.entities.Comparators;

import com.mibevia.entities.Interfaces.IBasicProperties;

import java.util.Comparator;

public class IdComparator<T extends IBasicProperties> implements Comparator<T> {

    @Override
    public int compare(T lhs, T rhs) {
        return lhs.getId().compareTo(rhs.getId()) < 0
                ? -1
                : lhs.getId().compareTo(rhs.getId()) > 0
                ? 1
                : 0;
    }

}
