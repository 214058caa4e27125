/*
 * Wraps one deleted flag as a part that entities such as TechniqueV3 hold and delegate to, with
 * copying, equality and one-byte Parcel support. copy makes an independent instance. copyContents
 * updates this one in place, which keeps existing references to it pointing at the updated flag.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.Interfaces.IDeleted;

public class Deleted implements IDeleted {
    private boolean mDeleted = false;

    public static final Parcelable.Creator<Deleted> CREATOR = new DeletedCreator();

    public Deleted(){}

    @Override
    public boolean isDeleted() {
        return mDeleted;
    }

    @Override
    public void setDeleted(boolean deleted) {
        this.mDeleted = deleted;
    }

    @Override
    public void copyContents(Object source) {
        // A null or differently typed source leaves the flag as it was.
        if(source instanceof Deleted){
            Deleted src = (Deleted) source;

            mDeleted = src.mDeleted;
        }
    }

    @Override
    public Deleted copy() {
        Deleted copy = new Deleted();
        copy.mDeleted = this.mDeleted;

        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only exactly the same class can be equal, so subclasses never compare equal to Deleted.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Deleted deleted = (Deleted) o;

        return mDeleted == deleted.mDeleted;

    }

    @Override
    public int hashCode() {
        return (mDeleted ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Deleted{" +
                "mDeleted=" + mDeleted +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.mDeleted ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the single byte written by writeToParcel; 0 means false, anything else true.
     */
    protected Deleted(Parcel in) {
        this.mDeleted = in.readByte() != 0;
    }
}
