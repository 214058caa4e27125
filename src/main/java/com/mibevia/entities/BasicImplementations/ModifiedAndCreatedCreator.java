/*
 * Parcelable factory used through ModifiedAndCreated.CREATOR; it delegates to the Parcel
 * constructor and allocates arrays of the requested size.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

final class ModifiedAndCreatedCreator implements Parcelable.Creator<ModifiedAndCreated> {
    @Override
    public ModifiedAndCreated createFromParcel(Parcel in) {
        return new ModifiedAndCreated(in);
    }

    @Override
    public ModifiedAndCreated[] newArray(int size) {
        return new ModifiedAndCreated[size];
    }
}
