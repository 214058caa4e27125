package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

/**
 * This Interface defines objects with a name and a description
 *
 */
public interface INameDescription extends Parcelable, ICopy<Object>
{
    /**
     * Name and description are plain strings, with no length or null rules set at this level.
     */
    String getName();

    void setName(String pName);

    String getDescription();

    void setDescription(String pDescription);
}
