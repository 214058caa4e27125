/*
 * Models a tag as four component objects (id, name and description, deleted flag, and modified and
 * created stamps), reached only through forwarding getters and setters. It is Parcelable:
 * writeToParcel and the Parcel constructor, reached through CREATOR and TagV3Creator, handle the
 * four components in the same order. copy builds a separate tag from each component's copy(),
 * copyContents overwrites the components in place, and equals and hashCode cover all four,
 * timestamps included.
 */
package com.mibevia.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.BasicImplementations.Deleted;
import com.mibevia.entities.BasicImplementations.ModifiedAndCreated;
import com.mibevia.entities.BasicImplementations.NameDescription;
import com.mibevia.entities.BasicImplementations.StringId;
import com.mibevia.entities.Interfaces.IDeleted;
import com.mibevia.entities.Interfaces.IModifiedAndCreated;
import com.mibevia.entities.Interfaces.INameDescription;
import com.mibevia.entities.Interfaces.IStringId;
import com.mibevia.entities.Interfaces.ITag;

import org.joda.time.LocalDateTime;

public class TagV3 implements ITag
{
    /**
     * Android's unparcelling finds this public static field and uses TagV3Creator to call the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<TagV3> CREATOR = new TagV3Creator();

    /**
     * Defaults are created at field initialization, before any constructor body runs, so the
     * three-argument constructor can call setters on them.
     */
    private IStringId mId = new StringId();
    private INameDescription mNameDescription = new NameDescription();
    private IDeleted mDeleted = new Deleted();
    private IModifiedAndCreated mModifiedAndCreated = new ModifiedAndCreated();

    public TagV3() {
    }

    /**
     * Reads the four components in the order writeToParcel writes them; changing one order without
     * the other would mix up the fields.
     */
    protected TagV3(Parcel in) {
        mId = in.readParcelable(IStringId.class.getClassLoader());
        mNameDescription = in.readParcelable(INameDescription.class.getClassLoader());
        mDeleted = in.readParcelable(IDeleted.class.getClassLoader());
        mModifiedAndCreated = in.readParcelable(IModifiedAndCreated.class.getClassLoader());
    }

    /**
     * Only the id, name and description are set; the deleted flag and the timestamps keep their
     * component defaults.
     */
    public TagV3(String id, String name, String description) {
        mId.setId(id);
        mNameDescription.setName(name);
        mNameDescription.setDescription(description);
    }

    @Override
    public String getId() {
        return mId.getId();
    }

    @Override
    public void setId(String id) {
        mId.setId(id);
    }

    @Override
    public boolean isDeleted() {
        return mDeleted.isDeleted();
    }

    @Override
    public void setDeleted(boolean deleted) {
        mDeleted.setDeleted(deleted);
    }

    @Override
    public LocalDateTime getModified() {
        return mModifiedAndCreated.getModified();
    }

    @Override
    public void setModified(LocalDateTime modified) {
        mModifiedAndCreated.setModified(modified);
    }

    @Override
    public LocalDateTime getCreated() {
        return mModifiedAndCreated.getCreated();
    }

    @Override
    public void setCreated(LocalDateTime created) {
        mModifiedAndCreated.setCreated(created);
    }

    @Override
    public String getName() {
        return mNameDescription.getName();
    }

    @Override
    public void setName(String name) {
        mNameDescription.setName(name);
    }

    @Override
    public String getDescription() {
        return mNameDescription.getDescription();
    }

    @Override
    public void setDescription(String description) {
        mNameDescription.setDescription(description);
    }

    /**
     * Does nothing if the argument is not a TagV3; otherwise each component is updated in place
     * rather than replaced.
     */
    @Override
    public void copyContents(Object object) {
        if (object instanceof TagV3) {
            TagV3 tagV3 = (TagV3) object;

            mId.copyContents(tagV3.mId);
            mNameDescription.copyContents(tagV3.mNameDescription);
            mDeleted.copyContents(tagV3.mDeleted);
            mModifiedAndCreated.copyContents(tagV3.mModifiedAndCreated);
        }
    }

    /**
     * Each cast requires the concrete default class (StringId, NameDescription, Deleted,
     * ModifiedAndCreated), so a different implementation read from a Parcel would throw
     * ClassCastException.
     */
    @Override
    public ITag copy() {
        TagV3 c = new TagV3();

        c.mId = ((StringId) mId).copy();
        c.mNameDescription = ((NameDescription) mNameDescription).copy();
        c.mDeleted = ((Deleted) mDeleted).copy();
        c.mModifiedAndCreated = ((ModifiedAndCreated) mModifiedAndCreated).copy();

        return c;
    }

    /**
     * Returns the loader of the runtime class, which for a subclass is that subclass's loader.
     */
    @Override
    public ClassLoader getClassLoader() {
        return getClass().getClassLoader();
    }

    @Override
    public boolean equals(Object o) {
        // Compares all four components null-safely through their own equals, so two tags differing
        // only in modified time are not equal.
        boolean result = false;

        if (this == o) result = true;
        else if (o != null && getClass() == o.getClass()) {
            TagV3 tagV3 = (TagV3) o;

            result = (mId != null ? mId.equals(tagV3.mId) : tagV3.mId == null) &&
                    (mNameDescription != null ? mNameDescription.equals(tagV3.mNameDescription) :
                            tagV3.mNameDescription == null) &&
                    (mDeleted != null ? mDeleted.equals(tagV3.mDeleted) :
                            tagV3.mDeleted == null) &&
                    (mModifiedAndCreated != null ? mModifiedAndCreated.equals(tagV3.mModifiedAndCreated) :
                            tagV3.mModifiedAndCreated == null);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals with a 31 multiplier, so equal tags hash alike.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mNameDescription != null ? mNameDescription.hashCode() : 0);
        result = 31 * result + (mDeleted != null ? mDeleted.hashCode() : 0);
        result = 31 * result + (mModifiedAndCreated != null ? mModifiedAndCreated.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "TagV3{" +
                "mId=" + mId +
                ", mNameDescription=" + mNameDescription +
                ", mDeleted=" + mDeleted +
                ", mModifiedAndCreated=" + mModifiedAndCreated +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every component is written with the caller's flags, in the order the Parcel constructor
        // reads them.
        dest.writeParcelable(mId, flags);
        dest.writeParcelable(mNameDescription, flags);
        dest.writeParcelable(mDeleted, flags);
        dest.writeParcelable(mModifiedAndCreated, flags);
    }
}
