/*
 * Bridges Deleted.CREATOR to the protected Parcel constructor and builds arrays when Android
 * unparcels them.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

final class DeletedCreator implements Parcelable.Creator<Deleted> {
    @Override
    public Deleted createFromParcel(Parcel in) {
        return new Deleted(in);
    }

    @Override
    public Deleted[] newArray(int size) {
        return new Deleted[size];
    }
}
