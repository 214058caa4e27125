/*
 * Lets Android rebuild StringId objects from a Parcel and allocate arrays of them; it backs
 * StringId.CREATOR.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

final class StringIdCreator implements Parcelable.Creator<StringId> {

    @Override
    public StringId createFromParcel(Parcel in) {
        return new StringId(in);
    }

    @Override
    public StringId[] newArray(int size) {
        return new StringId[size];
    }

}
