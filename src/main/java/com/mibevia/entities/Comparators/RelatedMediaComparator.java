package com.mibevia.entities.Comparators;

/**
 * Has no members; the media comparators are the separate RelatedMediaComparator$ classes.
 */
public final class RelatedMediaComparator {

}
