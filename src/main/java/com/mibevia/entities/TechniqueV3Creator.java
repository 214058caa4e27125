/*
 * Factory behind TechniqueV3.CREATOR that rebuilds a technique from a Parcel and allocates arrays
 * for unparcelled lists.
 */
package com.mibevia.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class TechniqueV3Creator implements Parcelable.Creator<TechniqueV3> {
    @Override
    public TechniqueV3 createFromParcel(Parcel in) {
        return new TechniqueV3(in);
    }

    @Override
    public TechniqueV3[] newArray(int size) {
        return new TechniqueV3[size];
    }
}
