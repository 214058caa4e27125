package com.mibevia.entities.Media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recreates YouTubeVideoV3 wrappers from a Parcel through their protected constructor, which is
 * accessible because both classes share one package.
 */
final class YouTubeVideoV3Creator implements Parcelable.Creator<YouTubeVideoV3> {
    @Override
    public YouTubeVideoV3 createFromParcel(Parcel source) {
        return new YouTubeVideoV3(source);
    }

    @Override
    public YouTubeVideoV3[] newArray(int size) {
        return new YouTubeVideoV3[size];
    }
}
