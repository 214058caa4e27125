/*
 * Parcelable factory behind BasicProperties.CREATOR: it passes the Parcel to the protected
 * constructor and sizes arrays for unparcelled lists.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

final class BasicPropertiesCreator implements Parcelable.Creator<BasicProperties> {
    @Override
    public BasicProperties createFromParcel(Parcel in) {
        return new BasicProperties(in);
    }

    @Override
    public BasicProperties[] newArray(int size) {
        return new BasicProperties[size];
    }
}
