package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

/**
 * This Interface defines Objects that can be marked as deleted
 *
 */
public interface IDeleted extends Parcelable, ICopy<Object>
{
    // ----------------- Public methods for this interface ----------------------------------------------------------------------------------------
    boolean isDeleted();

    /**
     * Only records the deleted state. isDeleted returns the last value set.
     */
    void setDeleted(final boolean pDeleted);
}
