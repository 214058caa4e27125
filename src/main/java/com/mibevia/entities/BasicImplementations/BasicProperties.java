/*
 * A mutable record of id, name, description and a deleted flag that can be copied, compared and
 * sent through an Android Parcel. copy builds a new instance, while copyContents overwrites this
 * one from another. equals and hashCode both cover all four fields. writeToParcel and the Parcel
 * constructor must keep the same field order, and CREATOR hands the Parcel to that constructor
 * when Android rebuilds the object.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.Interfaces.IBasicProperties;

public class BasicProperties implements IBasicProperties {
    /**
     * Strings start empty rather than null. The two-argument constructor, the setters and
     * unparcelling can still store null, so equals and hashCode guard each string.
     */
    protected String mId = "";
    protected String mName = "";
    protected String mDescription = "";
    protected boolean mDeleted = false;

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BasicProperties> CREATOR = new BasicPropertiesCreator();

    public BasicProperties(){}

    public BasicProperties(String id, String name){
        this.mId = id;
        this.mName = name;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public void setId(String id) {
        this.mId = id;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public String getDescription() {
        return mDescription;
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @Override
    public boolean isDeleted() {
        return mDeleted;
    }

    @Override
    public void setDeleted(boolean deleted) {
        this.mDeleted = deleted;
    }

    @Override
    public BasicProperties copy() {
        BasicProperties copy = new BasicProperties();

        copy.mId = this.mId;
        copy.mName = this.mName;
        copy.mDescription = this.mDescription;
        copy.mDeleted = this.mDeleted;

        return copy;
    }

    @Override
    public void copyContents(Object source) {
        // A source of any other type, including null, leaves this instance unchanged and raises no
        // error.
        if(source instanceof BasicProperties){
            BasicProperties src = (BasicProperties) source;

            this.mId = src.mId;
            this.mName = src.mName;
            this.mDescription = src.mDescription;
            this.mDeleted = src.mDeleted;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof keeps equals symmetric: a subclass
        // instance is never equal to a plain BasicProperties.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BasicProperties that = (BasicProperties) o;

        if (mDeleted != that.mDeleted) {
            return false;
        }
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) {
            return false;
        }
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) {
            return false;
        }
        return mDescription != null ? mDescription.equals(that.mDescription) : that.mDescription == null;

    }

    @Override
    public int hashCode() {
        // Example: id "a", name and description null, not deleted, gives 97, then 3007, 93217 and
        // 2889727.
        int result = (mId != null ? mId.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mDescription != null ? mDescription.hashCode() : 0);
        result = 31 * result + (mDeleted ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BasicProperties{" +
                "mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mDeleted=" + mDeleted +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mName);
        dest.writeString(this.mDescription);
        // The flag travels as one byte, 1 for true and 0 for false; the Parcel constructor reads
        // any nonzero byte as true.
        dest.writeByte(this.mDeleted ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one without the other shifts every
     * later field.
     */
    protected BasicProperties(Parcel in) {
        this.mId = in.readString();
        this.mName = in.readString();
        this.mDescription = in.readString();
        this.mDeleted = in.readByte() != 0;
    }
}
