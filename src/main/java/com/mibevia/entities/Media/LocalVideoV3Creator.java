package com.mibevia.entities.Media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds LocalVideoV3 objects from a Parcel through the protected constructor, which is
 * reachable because both classes share a package.
 */
final class LocalVideoV3Creator implements Parcelable.Creator<LocalVideoV3> {
    @Override
    public LocalVideoV3 createFromParcel(Parcel source) {
        return new LocalVideoV3(source);
    }

    @Override
    public LocalVideoV3[] newArray(int size) {
        return new LocalVideoV3[size];
    }
}
