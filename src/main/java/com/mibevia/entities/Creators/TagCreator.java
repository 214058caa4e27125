/*
 * Supplies TagV3's own Parcelable.Creator through ICreator so callers can read tags from a Parcel.
 * The object has no state: it parcels to zero bytes and copy returns a new instance.
 */
package com.mibevia.entities.Creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.Interfaces.ICreator;
import com.mibevia.entities.TagV3;

public class TagCreator implements ICreator
{
    @Override
    public Creator getCreator()
    {
        // Returns the shared static creator, not a new one per call.
        return TagV3.CREATOR;
    }

    @Override
    public void copyContents(ICreator creator)
    {
    }

    @Override
    public ICreator copy()
    {
        return new TagCreator();
    }

    public TagCreator()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes nothing, so the Parcel constructor below must read nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }

    protected TagCreator(Parcel in)
    {
    }

    public static final Parcelable.Creator<TagCreator> CREATOR = new Parcelable.Creator<TagCreator>()
    {
        @Override
        public TagCreator createFromParcel(Parcel source)
        {
            return new TagCreator(source);
        }

        @Override
        public TagCreator[] newArray(int size)
        {
            return new TagCreator[size];
        }
    };
}
