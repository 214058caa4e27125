package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

/**
 * This Interface defines objects that can be updated to be default or not default
 */
public interface IDefault extends Parcelable, ICopy<Object>
{

    boolean isDefault();

    /**
     * Records the default flag. isDefault returns the last value set.
     */
    void setDefault(final boolean pDefault);
}
