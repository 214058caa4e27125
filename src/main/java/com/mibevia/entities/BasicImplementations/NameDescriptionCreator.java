/*
 * Rebuilds NameDescription objects from a Parcel through the protected constructor and allocates
 * arrays of them; it is the object behind NameDescription.CREATOR.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

final class NameDescriptionCreator implements Parcelable.Creator<NameDescription> {

    @Override
    public NameDescription createFromParcel(Parcel in) {
        return new NameDescription(in);
    }

    @Override
    public NameDescription[] newArray(int size) {
        return new NameDescription[size];
    }

}
