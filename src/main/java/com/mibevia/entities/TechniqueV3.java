/*
 * Models a technique by composing separate parts: an id, a name and description, a deleted flag,
 * related video media and a pair of timestamps. The id, name, description, deleted and timestamp
 * accessors forward to the matching part. copy builds a new object from copies of each part, while
 * copyContents makes each existing part take the other object's values. equals, hashCode and
 * toString combine the parts in one fixed order. The Parcel form writes each part as its own
 * Parcelable, in the order the Parcel constructor reads them back.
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
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.IStringId;
import com.mibevia.entities.Interfaces.ITechnique;
import com.mibevia.entities.Media.IVideoMedia;

import org.joda.time.LocalDateTime;

public class TechniqueV3 implements ITechnique{
    private IStringId mId = new StringId();
    private INameDescription mNameDescription = new NameDescription();
    private IDeleted mDeleted = new Deleted();
    /**
     * Related media comes from RelatedItemsFactory rather than a constructor. Unlike the other
     * parts, it can be swapped out wholesale through setRelatedMedia.
     */
    private IRelatedItems<IVideoMedia> mRelatedMedia = RelatedItemsFactory.getMediaRelatedItems();
    private IModifiedAndCreated mModifiedAndCreated = new ModifiedAndCreated();

    public static final Parcelable.Creator<TechniqueV3> CREATOR = new TechniqueV3Creator();

    public TechniqueV3(){}

    /**
     * Fills the default parts in place; the deleted flag and timestamps keep the defaults their
     * parts start with.
     */
    public TechniqueV3(String id, String name, String description){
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
     * Returns the held object itself, not a copy, so callers work on the same instance this
     * technique holds.
     */
    @Override
    public IRelatedItems<IVideoMedia> getRelatedMedia() {
        return mRelatedMedia;
    }

    @Override
    public void setRelatedMedia(IRelatedItems<IVideoMedia> mediaRef) {
        this.mRelatedMedia = mediaRef;
    }

    @Override
    public void copyContents(Object source) {
        // Fields are not reassigned, so references obtained earlier, such as from getRelatedMedia,
        // keep pointing at the parts that received the copy. A null source or one that is not a
        // TechniqueV3 changes nothing.
        if(source instanceof TechniqueV3){
            TechniqueV3 src = (TechniqueV3) source;
            mId.copyContents(src.mId);
            mNameDescription.copyContents(src.mNameDescription);
            mDeleted.copyContents(src.mDeleted);
            mRelatedMedia.copyContents(src.mRelatedMedia);
            mModifiedAndCreated.copyContents(src.mModifiedAndCreated);
        }
    }

    @Override
    public TechniqueV3 copy() {
        // Each default part of the new instance is replaced with a copy of this instance's part.
        // The casts require the id, name-description, deleted and timestamp parts to be StringId,
        // NameDescription, Deleted and ModifiedAndCreated; only related media is copied through
        // its interface.
        TechniqueV3 copy = new TechniqueV3();
        copy.mId = ((StringId) this.mId).copy();
        copy.mNameDescription = ((NameDescription) this.mNameDescription).copy();
        copy.mDeleted = ((Deleted) this.mDeleted).copy();
        copy.mRelatedMedia = this.mRelatedMedia.copy();
        copy.mModifiedAndCreated = ((ModifiedAndCreated) this.mModifiedAndCreated).copy();

        return copy;
    }

    @Override
    public String toString() {
        return "TechniqueV3{" +
                "mId=" + mId +
                ", mNameDescription=" + mNameDescription +
                ", mDeleted=" + mDeleted +
                ", mRelatedMedia=" + mRelatedMedia +
                ", mModifiedAndCreated=" + mModifiedAndCreated +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly TechniqueV3 on both sides, then compares the five parts in turn through
        // their own equals, allowing null on either side.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TechniqueV3 that = (TechniqueV3) obj;

        if (mId != null ? !mId.equals(that.mId) : that.mId != null) {
            return false;
        }
        if (mNameDescription != null ? !mNameDescription.equals(that.mNameDescription) : that.mNameDescription != null) {
            return false;
        }
        if (mDeleted != null ? !mDeleted.equals(that.mDeleted) : that.mDeleted != null) {
            return false;
        }
        if (mRelatedMedia != null ? !mRelatedMedia.equals(that.mRelatedMedia) : that.mRelatedMedia != null) {
            return false;
        }
        return mModifiedAndCreated != null ? mModifiedAndCreated.equals(that.mModifiedAndCreated) : that.mModifiedAndCreated == null;

    }

    @Override
    public int hashCode() {
        // Chains the parts' hashes with the usual multiply-by-31 step, in the same order equals
        // checks them, so equal techniques hash alike as long as each part's hashCode agrees with
        // its equals.
        int result = (mId != null ? mId.hashCode() : 0);
        result = 31 * result + (mNameDescription != null ? mNameDescription.hashCode() : 0);
        result = 31 * result + (mDeleted != null ? mDeleted.hashCode() : 0);
        result = 31 * result + (mRelatedMedia != null ? mRelatedMedia.hashCode() : 0);
        result = 31 * result + (mModifiedAndCreated != null ? mModifiedAndCreated.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each part's class name before its contents, which lets the
        // Parcel constructor rebuild the concrete part types.
        dest.writeParcelable(this.mId, flags);
        dest.writeParcelable(this.mNameDescription, flags);
        dest.writeParcelable(this.mDeleted, flags);
        dest.writeParcelable(this.mRelatedMedia, 0);
        dest.writeParcelable(this.mModifiedAndCreated, flags);
    }

    /**
     * Reads the five parts in the order writeToParcel wrote them; the interfaces' class loaders
     * resolve the recorded class names.
     */
    protected TechniqueV3(Parcel in) {
        this.mId = in.readParcelable(IStringId.class.getClassLoader());
        this.mNameDescription = in.readParcelable(INameDescription.class.getClassLoader());
        this.mDeleted = in.readParcelable(IDeleted.class.getClassLoader());
        this.mRelatedMedia = in.readParcelable(IRelatedItems.class.getClassLoader());
        this.mModifiedAndCreated = in.readParcelable(IModifiedAndCreated.class.getClassLoader());
    }

}
