/*
 * Holds a single default flag that can be copied, compared and written to an Android Parcel as one
 * byte. copy returns a fresh instance, while copyContents overwrites this one. equals, hashCode
 * and the Parcel format all cover only that flag.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.Interfaces.IDefault;

public class DefaultImpl implements IDefault {
    private boolean mDefault = false;
    public static final Parcelable.Creator<DefaultImpl> CREATOR = new DefaultImplCreator();

    public DefaultImpl(){}

    @Override
    public boolean isDefault() {
        return mDefault;
    }

    @Override
    public void setDefault(boolean isDefault) {
        mDefault = isDefault;
    }

    @Override
    public void copyContents(Object source) {
        // Any source that is not a DefaultImpl, null included, is ignored.
        if(source instanceof DefaultImpl){
            DefaultImpl src = (DefaultImpl) source;

            this.mDefault = src.mDefault;
        }
    }

    @Override
    public DefaultImpl copy() {
        DefaultImpl copy = new DefaultImpl();

        copy.mDefault = this.mDefault;

        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DefaultImpl that = (DefaultImpl) o;

        return mDefault == that.mDefault;

    }

    @Override
    public int hashCode() {
        // A true flag hashes to 1 and false to 0, matching equals on the one field.
        return (mDefault ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DefaultImpl{" +
                "mDefault=" + mDefault +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.mDefault ? (byte) 1 : (byte) 0);
    }

    /**
     * Any nonzero byte reads back as true, mirroring the 1 or 0 written by writeToParcel.
     */
    protected DefaultImpl(Parcel in) {
        this.mDefault = in.readByte() != 0;
    }

}
