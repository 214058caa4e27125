/*
 * Holds a name and a description string, both empty on creation, and lets them be copied, compared
 * and passed through an Android Parcel. copy and copyContents transfer both fields, and equals and
 * hashCode use both, while simpleEquals looks only at the name. The Parcel constructor is reached
 * through the shared creator. It reads the two strings in the order writeToParcel writes them:
 * name first, then description.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.Interfaces.INameDescription;
import com.mibevia.entities.Interfaces.ISimpleEquality;

public class NameDescription implements INameDescription, ISimpleEquality {

    public static final Parcelable.Creator<NameDescription> CREATOR = new NameDescriptionCreator();

    private String mName;
    private String mDescription;

    public NameDescription() {
        this.mName = "";
        this.mDescription = "";
    }

    /**
     * Used by the creator. Swapping the two reads would put the name into the description.
     */
    protected NameDescription(Parcel in) {
        mName = in.readString();
        mDescription = in.readString();
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public void setName(String name) {
        mName = name;
    }

    @Override
    public String getDescription() {
        return mDescription;
    }

    @Override
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Leaves this object unchanged, without throwing, when o is null or not a NameDescription.
     */
    @Override
    public void copyContents(Object o) {
        if (o instanceof NameDescription) {
            NameDescription toCopy = (NameDescription) o;

            mName = toCopy.getName();
            mDescription = toCopy.getDescription();
        }
    }

    /**
     * Builds a new object and sets its fields directly. Strings are immutable, so sharing them is
     * enough.
     */
    @Override
    public NameDescription copy() {
        NameDescription object = new NameDescription();

        object.mName = mName;
        object.mDescription = mDescription;

        return object;
    }


    /**
     * Ignores the description: two objects named "A" with descriptions "x" and "y" match here but
     * not under equals.
     */
    @Override
    public boolean simpleEquals(Object o) {

        if (this == o) {
            return true;

        } if (o == null || getClass() != o.getClass()) {
            return false;

        }

        NameDescription that = (NameDescription) o;

        return mName != null ? mName.equals(that.mName) : that.mName == null;
    }

    @Override
    public String toString() {
        return "NameDescription{" +
                "mName='" + mName + '\'' +
                ", mDescription='" + mDescription + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;

        } if (o == null || getClass() != o.getClass()) {
            return false;

        }

        NameDescription that = (NameDescription) o;

        return (mName != null ? mName.equals(that.mName) : that.mName == null) && (mDescription != null ? mDescription.equals(that.mDescription) : that.mDescription == null);
    }

    /**
     * Uses the 31-multiplier scheme over both fields that equals checks, so equal objects hash
     * alike. A null field adds 0.
     */
    @Override
    public int hashCode() {
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + (mDescription != null ? mDescription.hashCode() : 0);

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mDescription);
    }
}
