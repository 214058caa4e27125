/*
 * Wraps a single string id, empty by default, with copying, value equality on the id, and Parcel
 * support. The Parcel constructor reads back the one string that writeToParcel writes.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.Interfaces.IStringId;

public class StringId implements IStringId {

    public static final Parcelable.Creator<StringId> CREATOR = new StringIdCreator();

    private String mId;

    public StringId() {
        mId = "";
    }

    protected StringId(Parcel in) {
        mId = in.readString();
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public void setId(String id) {
        mId = id;
    }

    /**
     * Does nothing when o is null or not a StringId.
     */
    @Override
    public void copyContents(Object o) {
        if (o instanceof StringId) {
            StringId toCopy = (StringId) o;

            mId = toCopy.getId();
        }
    }

    @Override
    public StringId copy() {
        StringId object = new StringId();

        object.mId = mId;

        return object;
    }

    /**
     * Requires an exact class match, so a subclass instance never equals a plain StringId, even
     * with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;

        } if (o == null || getClass() != o.getClass()) {
            return false;

        }

        StringId string = (StringId) o;

        return mId != null ? mId.equals(string.mId) : string.mId == null;
    }

    /**
     * Matches equals: it returns the id's hash, or 0 for a null id.
     */
    @Override
    public int hashCode() {
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "StringId{" +
                "mId='" + mId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
    }

}
