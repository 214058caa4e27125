/*
 * Groups two orderings for IVideoMedia items. Both check keys in turn until one differs and reduce
 * the result to -1, 0 or 1. Name puts the name first, then media path, description, modified value
 * and id. ModifiedDate puts the modified value first, then name, media path and id, and never
 * looks at the description.
 */
package com.mibevia.entities.Comparators;

import com.mibevia.entities.Media.IVideoMedia;

import java.util.Comparator;

/**
 * Holds the media comparators.
 */
public final class RelatedMediaComparator {

    /**
     * Sorts by case-sensitive name first. Two items named "a" with paths "/x" and "/y" give -1
     * before the description is checked. Every getter reached on the chain up to the deciding key
     * must return non-null.
     */
    public static final class Name implements Comparator<IVideoMedia> {

        @Override
        public int compare(IVideoMedia lhs, IVideoMedia rhs) {

            return lhs.getName().compareTo(rhs.getName()) < 0
                    ? -1
                    : lhs.getName().compareTo(rhs.getName()) > 0
                    ? 1
                    : lhs.getMediaPath().compareTo(rhs.getMediaPath()) < 0
                        ? -1
                        : lhs.getMediaPath().compareTo(rhs.getMediaPath()) > 0
                            ? 1
                            : lhs.getDescription().compareTo(rhs.getDescription()) < 0
                                ? -1
                                : lhs.getDescription().compareTo(rhs.getDescription()) > 0
                                    ? 1
                                    : lhs.getModified().compareTo(rhs.getModified()) < 0
                                        ? -1
                                        : lhs.getModified().compareTo(rhs.getModified()) > 0
                                            ? 1
                                            : lhs.getId().compareTo(rhs.getId()) < 0
                                                ? -1
                                                : lhs.getId().compareTo(rhs.getId()) > 0
                                                    ? 1
                                                    : 0;
        }
    }

    /**
     * Orders by modified value first, so a lower modified value sorts first whatever the name.
     * Only items with equal modified values fall through to name, media path and id.
     */
    public static final class ModifiedDate implements Comparator<IVideoMedia>{

        @Override
        public int compare(IVideoMedia lhs, IVideoMedia rhs) {
            return lhs.getModified().compareTo(rhs.getModified()) < 0
                    ? -1
                    : lhs.getModified().compareTo(rhs.getModified()) > 0
                    ? 1
                    : lhs.getName().compareTo(rhs.getName()) < 0
                        ? -1
                        : lhs.getName().compareTo(rhs.getName()) > 0
                            ? 1
                            : lhs.getMediaPath().compareTo(rhs.getMediaPath()) < 0
                                ? -1
                                : lhs.getMediaPath().compareTo(rhs.getMediaPath()) > 0
                                    ? 1
                                    : lhs.getId().compareTo(rhs.getId()) < 0
                                        ? -1
                                        : lhs.getId().compareTo(rhs.getId()) > 0
                                            ? 1
                                            : 0;
        }

    }
}
