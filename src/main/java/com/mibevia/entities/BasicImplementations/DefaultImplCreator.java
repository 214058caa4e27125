/*
 * Factory Android uses through DefaultImpl.CREATOR to rebuild instances from a Parcel and allocate
 * typed arrays.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

final class DefaultImplCreator implements Parcelable.Creator<DefaultImpl> {
    @Override
    public DefaultImpl createFromParcel(Parcel in) {
        return new DefaultImpl(in);
    }

    @Override
    public DefaultImpl[] newArray(int size) {
        return new DefaultImpl[size];
    }
}
