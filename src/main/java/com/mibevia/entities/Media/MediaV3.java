/*
 * Composes a media entity from separate component objects for the id, the name and description,
 * the deleted flag, the timestamps and the related tags, and delegates those properties to them;
 * the file path and URI are held directly. The attachment type is worked out from the path on each
 * call instead of being stored. copy builds independent component copies, while copyContents
 * overwrites this object's components in place from another MediaV3. Parceling writes the seven
 * values in a fixed order, and the protected Parcel constructor reads them back in that same
 * order.
 */
package com.mibevia.entities.Media;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.BasicImplementations.Deleted;
import com.mibevia.entities.BasicImplementations.ModifiedAndCreated;
import com.mibevia.entities.BasicImplementations.NameDescription;
import com.mibevia.entities.BasicImplementations.StringId;
import com.mibevia.entities.CommonValues;
import com.mibevia.entities.CommonValues.ATTACHMENT_TYPE;
import com.mibevia.entities.Interfaces.IDeleted;
import com.mibevia.entities.Interfaces.IModifiedAndCreated;
import com.mibevia.entities.Interfaces.INameDescription;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.IStringId;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.RelatedItemsFactory;

import org.joda.time.LocalDateTime;

/**
 * MediaV3 represents media that can be attached to other entities
 */
public class MediaV3 implements IMedia {

    /**
     * Components behind the delegated property methods; copy casts them back to the concrete
     * classes that the no-arg constructor creates.
     */
    private IStringId mId;
    private INameDescription mNameDescription;
    private IDeleted mDeleted;
    private IModifiedAndCreated mModifiedAndCreated;
    private IRelatedItems<ITag> mRelatedTags;

    private String mFilePath;
    private String mUri;

    /**
     * The paths default to empty strings rather than null, so getAttachmentType can lowercase
     * mFilePath on a newly built object.
     */
    public MediaV3() {
        mId = new StringId();
        mNameDescription = new NameDescription();
        mDeleted = new Deleted();
        mModifiedAndCreated = new ModifiedAndCreated();
        mRelatedTags = RelatedItemsFactory.getTagRelatedItems();

        mFilePath = "";
        mUri = "";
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
    public void setCreated(LocalDateTime value) {
        mModifiedAndCreated.setCreated(value);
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

    @Override
    public IRelatedItems<ITag> getRelatedTags() {
        // Returns the stored collection itself, so callers work on the same object this media
        // holds.
        return mRelatedTags;
    }

    @Override
    public void setRelatedTags(IRelatedItems<ITag> tags) {
        // Stores the passed collection by reference, without copying it.
        mRelatedTags = tags;
    }

    @Override
    public String getFilePath() {
        return mFilePath;
    }

    @Override
    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    @Override
    public String getUri() {
        return mUri;
    }

    @Override
    public void setUri(String uri) {
        mUri = uri;
    }

    @Override
    public @ATTACHMENT_TYPE int getAttachmentType() {
        return mGetAttachmentType();
    }

    /**
     * Recomputed on every call: the path is lowercased and then searched for either YouTube prefix
     * constant anywhere inside it. A path containing HTTPS_YOUTUBE followed by an id yields
     * YOUTUBE_ATTACHMENT; a path containing neither constant yields VIDEO_ATTACHMENT.
     */
    private @ATTACHMENT_TYPE int mGetAttachmentType() {
        @ATTACHMENT_TYPE int attachmentType;
        String lowerCasePath = mFilePath.toLowerCase();

        // youtu.be links are YouTube videos, everything else is a local video
        if (lowerCasePath.contains(CommonValues.HTTP_YOUTUBE) ||
            lowerCasePath.contains(CommonValues.HTTPS_YOUTUBE)) {
            attachmentType = CommonValues.YOUTUBE_ATTACHMENT;
        } else {
            attachmentType = CommonValues.VIDEO_ATTACHMENT;
        }

        return attachmentType;
    }

    @Override
    public void copyContents(Object object) {
        // Ignores sources of any other class; the video wrappers pass in their unwrapped media, so
        // copying between wrappers still reaches this branch.
        if (object instanceof MediaV3) {
            final MediaV3 other = ((MediaV3) object);
            // The component objects stay the same and take the other's values through their own
            // copyContents, so references to them held elsewhere see the new values.
            mId.copyContents(other.mId);
            mNameDescription.copyContents(other.mNameDescription);
            mDeleted.copyContents(other.mDeleted);
            mModifiedAndCreated.copyContents(other.mModifiedAndCreated);
            mRelatedTags.copyContents(other.mRelatedTags);

            mFilePath = other.mFilePath;
            mUri = other.mUri;
        }
    }

    @Override
    public IMedia copy() {
        // The fresh components made by the constructor are replaced at once by copies of this
        // object's components.
        MediaV3 media = new MediaV3();

        // These casts require each component to be the default concrete class that the no-arg
        // constructor creates.
        media.mId = ((StringId) mId).copy();
        media.mNameDescription = ((NameDescription) mNameDescription).copy();
        media.mDeleted = ((Deleted) mDeleted).copy();
        media.mModifiedAndCreated = ((ModifiedAndCreated) mModifiedAndCreated).copy();
        media.mRelatedTags = mRelatedTags.copy();

        // Strings are immutable, so sharing them does not tie the copy to this object.
        media.mFilePath = mFilePath;
        media.mUri= mUri;

        return media;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract: the Parcel constructor must read the same seven values in
        // exactly this order, or fields would receive each other's data.
        dest.writeParcelable(mId, flags);
        dest.writeParcelable(mNameDescription, flags);
        dest.writeParcelable(mDeleted, flags);
        dest.writeParcelable(mModifiedAndCreated, flags);
        dest.writeParcelable(mRelatedTags, 0);
        dest.writeString(mFilePath);
        dest.writeString(mUri);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MediaV3 media = (MediaV3) o;

        // Compares all seven fields, treating two nulls as equal; hashCode folds in the same
        // fields, so equal objects hash alike.
        if (mId != null ? !mId.equals(media.mId) : media.mId != null) return false;
        if (mNameDescription != null ? !mNameDescription.equals(media.mNameDescription) : media.mNameDescription != null)
            return false;
        if (mDeleted != null ? !mDeleted.equals(media.mDeleted) : media.mDeleted != null)
            return false;
        if (mModifiedAndCreated != null ? !mModifiedAndCreated.equals(media.mModifiedAndCreated) : media.mModifiedAndCreated != null)
            return false;
        if (mRelatedTags != null ? !mRelatedTags.equals(media.mRelatedTags) : media.mRelatedTags != null)
            return false;
        if (mFilePath != null ? !mFilePath.equals(media.mFilePath) : media.mFilePath != null)
            return false;
        return !(mUri != null ? !mUri.equals(media.mUri) : media.mUri != null);

    }

    @Override
    public int hashCode() {
        // Folds the field hashes in declaration order as result = 31 * result + h, counting null
        // as 0; with only two fields hashing to 2 and 3, this would give 31 * 2 + 3 = 65.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mNameDescription != null ? mNameDescription.hashCode() : 0);
        result = 31 * result + (mDeleted != null ? mDeleted.hashCode() : 0);
        result = 31 * result + (mModifiedAndCreated != null ? mModifiedAndCreated.hashCode() : 0);
        result = 31 * result + (mRelatedTags != null ? mRelatedTags.hashCode() : 0);
        result = 31 * result + (mFilePath != null ? mFilePath.hashCode() : 0);
        result = 31 * result + (mUri != null ? mUri.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Media{" +
               "mId=" + mId +
               ", mNameDescription=" + mNameDescription +
               ", mDeleted=" + mDeleted +
               ", mModifiedAndCreated=" + mModifiedAndCreated +
               ", mRelatedTags=" + mRelatedTags +
               ", mFilePath='" + mFilePath + '\'' +
               ", mUri='" + mUri + '\'' +
               '}';
    }

    /**
     * Android recreates MediaV3 from a Parcel through this field, which hands off to the protected
     * constructor below.
     */
    public static final Parcelable.Creator<MediaV3> CREATOR = new MediaV3Creator();

    protected MediaV3(Parcel in) {
        // Each component is read with the class loader of its interface to resolve the concrete
        // class that writeParcelable recorded.
        mId = in.readParcelable(IStringId.class.getClassLoader());
        mNameDescription = in.readParcelable(INameDescription.class.getClassLoader());
        mDeleted = in.readParcelable(IDeleted.class.getClassLoader());
        mModifiedAndCreated = in.readParcelable(IModifiedAndCreated.class.getClassLoader());
        mRelatedTags = in.readParcelable(IRelatedItems.class.getClassLoader());
        // The strings come last, matching their position in writeToParcel.
        mFilePath = in.readString();
        mUri = in.readString();
    }
}
