/*
 * Hands out TechniqueV3's Parcelable.Creator through ICreator so technique entries can be read
 * back from a Parcel. No fields are kept: parcelling writes nothing and copying just makes a new
 * instance.
 */
package com.mibevia.entities.Creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.Interfaces.ICreator;
import com.mibevia.entities.TechniqueV3;

public class TechniqueCreator implements ICreator
{
    @Override
    public Creator getCreator()
    {
        // The same static creator object is returned on every call.
        return TechniqueV3.CREATOR;
    }

    @Override
    public void copyContents(ICreator creator)
    {
    }

    @Override
    public ICreator copy()
    {
        return new TechniqueCreator();
    }

    public TechniqueCreator()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Empty on purpose to match the constructor that reads no data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }

    protected TechniqueCreator(Parcel in)
    {
    }

    public static final Parcelable.Creator<TechniqueCreator> CREATOR = new Parcelable.Creator<TechniqueCreator>()
    {
        @Override
        public TechniqueCreator createFromParcel(Parcel source)
        {
            return new TechniqueCreator(source);
        }

        @Override
        public TechniqueCreator[] newArray(int size)
        {
            return new TechniqueCreator[size];
        }
    };
}
