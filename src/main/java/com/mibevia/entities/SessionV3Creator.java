/*
 * Rebuilds SessionV3 objects from a Parcel through its protected constructor, and allocates
 * SessionV3 arrays.
 */
package com.mibevia.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class SessionV3Creator implements Parcelable.Creator<SessionV3> {
    @Override
    public SessionV3 createFromParcel(Parcel in) {
        return new SessionV3(in);
    }

    @Override
    public SessionV3[] newArray(int size) {
        return new SessionV3[size];
    }
}
