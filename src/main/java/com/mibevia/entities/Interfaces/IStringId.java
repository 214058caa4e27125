package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

/**
 * This interface represents an object that has a unique string identifier
 */
public interface IStringId extends Parcelable, ICopy<Object>
{
    /**
     * This will return a string that uniquely identifies the item
     *
     * @return - id
     */
    String getId();

    /**
     * The value should stay unique, because getId promises it identifies the item.
     */
    void setId(final String pId);

}
