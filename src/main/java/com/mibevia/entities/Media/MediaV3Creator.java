package com.mibevia.entities.Media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds MediaV3 objects from a Parcel through the protected constructor, which is reachable
 * since both share a package.
 */
final class MediaV3Creator implements Parcelable.Creator<MediaV3> {
    @Override
    public MediaV3 createFromParcel(Parcel source) {
        return new MediaV3(source);
    }

    @Override
    public MediaV3[] newArray(int size) {
        return new MediaV3[size];
    }
}
