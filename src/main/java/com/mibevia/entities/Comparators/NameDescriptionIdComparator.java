/*
 * Orders items by name, then description, then id, with results reduced to -1, 0 or 1.
 */
package com.mibevia.entities.Comparators;

import com.mibevia.entities.Interfaces.IBasicProperties;

import java.util.Comparator;

public class NameDescriptionIdComparator<T extends IBasicProperties> implements Comparator<T> {

    /**
     * Example: names "x" and "x" with descriptions "b" and "a" give 1 without comparing ids.
     * String compareTo is case-sensitive, so "B" sorts before "a".
     */
    @Override
    public int compare(T lhs, T rhs) {
        return lhs.getName().compareTo(rhs.getName()) < 0
                ? -1
                : lhs.getName().compareTo(rhs.getName()) > 0
                    ? 1
                    : lhs.getDescription().compareTo(rhs.getDescription()) < 0
                        ? -1
                        : lhs.getDescription().compareTo(rhs.getDescription()) > 0
                            ? 1
                            : lhs.getId().compareTo(rhs.getId()) < 0
                                ? -1
                                : lhs.getId().compareTo(rhs.getId()) > 0
                                    ? 1
                                    : 0;
    }

}
