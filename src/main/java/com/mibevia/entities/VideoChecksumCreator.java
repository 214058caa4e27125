/*
 * Factory Android reaches through VideoChecksum.CREATOR; it rebuilds instances from a Parcel and
 * creates arrays of the requested size.
 */
package com.mibevia.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoChecksumCreator implements Parcelable.Creator<VideoChecksum> {
    @Override
    public VideoChecksum createFromParcel(Parcel in) {
        return new VideoChecksum(in);
    }

    @Override
    public VideoChecksum[] newArray(int size) {
        return new VideoChecksum[size];
    }
}
