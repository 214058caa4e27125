/*
 * Rebuilds TagV3 objects from a Parcel through its protected constructor and allocates TagV3
 * arrays of a given size.
 */
package com.mibevia.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class TagV3Creator implements Parcelable.Creator<TagV3> {
    @Override
    public TagV3 createFromParcel(Parcel in) {
        return new TagV3(in);
    }

    @Override
    public TagV3[] newArray(int size) {
        return new TagV3[size];
    }
}
