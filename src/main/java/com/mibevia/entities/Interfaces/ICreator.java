package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

/**
 * ICreator is a parcelable, copyable object that supplies the Parcelable.Creator used to read another type from a Parcel.
 */
public interface ICreator extends Parcelable, ICopy<ICreator>
{
    /**
     * Returns a raw Creator type, so callers must cast results to the element type they expect.
     */
    Creator getCreator();
}
