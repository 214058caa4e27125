package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

import java.util.Comparator;
import java.util.List;

/**
 * This interface represents a list of items related to a parent object
 *
 * @param <T> - type of the related items
 */
public interface IRelatedItems<T extends ICopy & Parcelable> extends Parcelable, ICopy<IRelatedItems<T>>
{
    /**
     * Adds the given items to the related list
     *
     * @param items     - items to add
     */
    void addItems(final T... items);

    List<T> getRelatedList();

    void setRelatedList(final List<T> pRelatedList);

    void setParentId(final String pParentId);

    String getParentId();

    /**
     * Orders the related list using the comparator given to setComparator.
     */
    void sort();

    void setParent(final IStringId pParent);

    IStringId getParent();

    /**
     * The comparator may accept T or any supertype, so one written for a shared interface can be
     * reused.
     */
    void setComparator(final Comparator<? super T> pComparator);

    Comparator<? super T> getComparator();

}
