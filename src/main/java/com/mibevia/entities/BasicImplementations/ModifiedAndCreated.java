/*
 * Stores a pair of Joda-Time LocalDateTime stamps, modified and created, for entities that
 * delegate their timestamps to it. Both start from CommonValues.DEFAULT_TIME_VALUE and can be
 * replaced through the setters or copyContents. They travel through a Parcel as Java-serialized
 * objects, and the write and read order of the two stamps must stay identical.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Interfaces.IModifiedAndCreated;

import org.joda.time.LocalDateTime;

public class ModifiedAndCreated implements IModifiedAndCreated {
    /**
     * Both stamps start non-null; only a setter, copyContents or the Parcel constructor can put
     * null here, and equals and hashCode tolerate that.
     */
    private LocalDateTime mModified = new LocalDateTime(CommonValues.DEFAULT_TIME_VALUE);
    private LocalDateTime mCreated = new LocalDateTime(CommonValues.DEFAULT_TIME_VALUE);

    public static final Parcelable.Creator<ModifiedAndCreated> CREATOR = new ModifiedAndCreatedCreator();

    public ModifiedAndCreated(){}

    @Override
    public LocalDateTime getModified() {
        return mModified;
    }

    @Override
    public void setModified(LocalDateTime modified) {
        this.mModified = modified;
    }

    @Override
    public LocalDateTime getCreated() {
        return mCreated;
    }

    @Override
    public void setCreated(LocalDateTime created) {
        this.mCreated = created;
    }

    @Override
    public void copyContents(Object source) {
        if(source instanceof ModifiedAndCreated){
            ModifiedAndCreated src = (ModifiedAndCreated) source;

            // The stamps are shared, not cloned. Joda-Time LocalDateTime is immutable, so neither
            // object can change the other's values through them.
            mModified = src.mModified;
            mCreated = src.mCreated;
        }
    }

    @Override
    public ModifiedAndCreated copy() {
        ModifiedAndCreated copy = new ModifiedAndCreated();

        copy.mModified = this.mModified;
        copy.mCreated = this.mCreated;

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

        ModifiedAndCreated that = (ModifiedAndCreated) o;

        // Joda-Time compares LocalDateTime by value, so two separately built stamps for the same
        // date and time compare equal.
        if (mModified != null ? !mModified.equals(that.mModified) : that.mModified != null) {
            return false;
        }
        return mCreated != null ? mCreated.equals(that.mCreated) : that.mCreated == null;

    }

    @Override
    public int hashCode() {
        int result = (mModified != null ? mModified.hashCode() : 0);
        result = 31 * result + (mCreated != null ? mCreated.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ModifiedAndCreated{" +
                "mModified=" + mModified +
                ", mCreated=" + mCreated +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable uses Java serialization, which LocalDateTime supports. The Parcel
        // constructor casts what readSerializable returns back to LocalDateTime, in the same
        // order.
        dest.writeSerializable(this.mModified);
        dest.writeSerializable(this.mCreated);
    }

    protected ModifiedAndCreated(Parcel in) {
        this.mModified = (LocalDateTime) in.readSerializable();
        this.mCreated = (LocalDateTime) in.readSerializable();
    }

}
