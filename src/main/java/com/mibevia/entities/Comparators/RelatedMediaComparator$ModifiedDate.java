package com.mibevia.entities.Comparators;

import com.mibevia.entities.Media.IVideoMedia;

import java.util.Comparator;

/**
 * Orders media by modified, then name, then media path, then id. Description and created are not
 * among the keys, and the result is always -1, 0 or 1.
 */
public final class RelatedMediaComparator$ModifiedDate implements Comparator<IVideoMedia>{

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
