package com.mibevia.entities.Comparators;

import com.mibevia.entities.Media.IVideoMedia;

import java.util.Comparator;

/**
 * Orders media by name, then media path, description, modified and finally id; each later key is
 * read only when all earlier ones are equal. Two items named "Guard" with paths "a.mp4" and
 * "b.mp4" order by path alone.
 */
public final class RelatedMediaComparator$Name implements Comparator<IVideoMedia> {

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
