/*
 * Models a note entry as a set of component objects: id, name and description, deleted flag,
 * modified and created timestamps, and two related-item collections, one for video media and one
 * for tags. Every scalar getter and setter forwards to its component, so the entry stores no plain
 * values of its own. copyContents overwrites the existing components in place from another
 * NoteEntryV3, while copy builds a separate entry from copies of the components. Parcel support
 * writes the six components in a fixed order and reads them back in that same order, so the two
 * methods must change together.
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
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.IStringId;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Media.IVideoMedia;

import org.joda.time.LocalDateTime;

public class NoteEntryV3 implements INoteEntry {

  /**
   * The no-arg constructor creates every component non-null; the Parcel constructor instead sets
   * each one to whatever readParcelable returns.
   */
  private IStringId mId;
  private INameDescription mNameDescription;
  private IDeleted mDeleted;
  private IModifiedAndCreated mModifiedAndCreated;
  private IRelatedItems<IVideoMedia> mRelatedMedia;
  private IRelatedItems<ITag> mRelatedTags;



  /**
   * Builds empty components and calls RelatedItemsFactory for two new related-item collections, so
   * no two entries created here share a collection.
   */
  public NoteEntryV3() {
    super();
    mId = new StringId();
    mNameDescription = new NameDescription();
    mDeleted = new Deleted();
    mModifiedAndCreated = new ModifiedAndCreated();
    mRelatedMedia = RelatedItemsFactory.getMediaRelatedItems();
    mRelatedTags = RelatedItemsFactory.getTagRelatedItems();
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
   * Returns the held collection itself, so changes made through the result show up in this entry.
   */
  @Override
  public IRelatedItems<IVideoMedia> getRelatedMedia() {
    return mRelatedMedia;
  }

  /**
   * Stores the caller's instance without copying it; copyContents and copy call methods on this
   * field, so they need it to be non-null.
   */
  @Override
  public void setRelatedMedia(IRelatedItems<IVideoMedia> relatedMedia) {
    mRelatedMedia = relatedMedia;
  }

  @Override
  public IRelatedItems<ITag> getRelatedTags() {
    return mRelatedTags;
  }

  @Override
  public void setRelatedTags(IRelatedItems<ITag> relatedTags) {
    mRelatedTags = relatedTags;
  }

  /**
   * Copies into the existing components rather than replacing them, so collections handed out
   * earlier by getRelatedMedia or getRelatedTags see the new contents; a source that is not a
   * NoteEntryV3, including null, changes nothing.
   */
  @Override
  public void copyContents(Object source) {
    if (source instanceof NoteEntryV3) {
      NoteEntryV3 sourceEntry = (NoteEntryV3) source;
      mId.copyContents(sourceEntry.mId);
      mNameDescription.copyContents(sourceEntry.mNameDescription);
      mDeleted.copyContents(sourceEntry.mDeleted);
      mModifiedAndCreated.copyContents(sourceEntry.mModifiedAndCreated);
      mRelatedMedia.copyContents(sourceEntry.mRelatedMedia);
      mRelatedTags.copyContents(sourceEntry.mRelatedTags);
    }
  }

  /**
   * The casts require the four simple components to be the StringId, NameDescription, Deleted and
   * ModifiedAndCreated types the no-arg constructor creates; the two collections are copied
   * through their own copy method.
   */
  @Override
  public NoteEntryV3 copy() {
    // The components the constructor builds here are thrown away and replaced by the copies below.
    NoteEntryV3 noteEntry = new NoteEntryV3();
    noteEntry.mId = ((StringId) mId).copy();
    noteEntry.mNameDescription = ((NameDescription) mNameDescription).copy();
    noteEntry.mDeleted = ((Deleted) mDeleted).copy();
    noteEntry.mModifiedAndCreated = ((ModifiedAndCreated) mModifiedAndCreated).copy();
    noteEntry.mRelatedMedia = mRelatedMedia.copy();
    noteEntry.mRelatedTags = mRelatedTags.copy();
    return noteEntry;
  }

  /**
   * Requires the exact same runtime class and delegates to each component's equals; two null
   * components count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    NoteEntryV3 that = (NoteEntryV3) o;

    if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
    if (mNameDescription != null ? !mNameDescription.equals(that.mNameDescription) : that.mNameDescription != null) return false;
    if (mDeleted != null ? !mDeleted.equals(that.mDeleted) : that.mDeleted != null) return false;
    if (mModifiedAndCreated != null ? !mModifiedAndCreated.equals(that.mModifiedAndCreated) : that.mModifiedAndCreated != null) return false;
    if (mRelatedMedia != null ? !mRelatedMedia.equals(that.mRelatedMedia) : that.mRelatedMedia != null) return false;
    return mRelatedTags != null ? mRelatedTags.equals(that.mRelatedTags) : that.mRelatedTags == null;

  }

  /**
   * Folds the six component hashes in the same order as equals, multiplying by 31 at each step;
   * with an id hash of 1 and all others 0, the result is 31^5 = 28629151.
   */
  @Override
  public int hashCode() {
    int result = mId != null ? mId.hashCode() : 0;
    result = 31 * result + (mNameDescription != null ? mNameDescription.hashCode() : 0);
    result = 31 * result + (mDeleted != null ? mDeleted.hashCode() : 0);
    result = 31 * result + (mModifiedAndCreated != null ? mModifiedAndCreated.hashCode() : 0);
    result = 31 * result + (mRelatedMedia != null ? mRelatedMedia.hashCode() : 0);
    result = 31 * result + (mRelatedTags != null ? mRelatedTags.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoteEntryV3{" +
            "mId=" + mId +
            ", mNameDescription=" + mNameDescription +
            ", mDeleted=" + mDeleted +
            ", mModifiedAndCreated=" + mModifiedAndCreated +
            ", mRelatedMedia=" + mRelatedMedia +
            ", mRelatedTags=" + mRelatedTags +
            '}';
  }

  /**
   * Reads the components in exactly the order writeToParcel writes them; swapping either side
   * would load values into the wrong fields.
   */
  protected NoteEntryV3(Parcel in) {
    mId = in.readParcelable(IStringId.class.getClassLoader());
    mNameDescription = in.readParcelable(INameDescription.class.getClassLoader());
    mDeleted = in.readParcelable(IDeleted.class.getClassLoader());
    mModifiedAndCreated = in.readParcelable(IModifiedAndCreated.class.getClassLoader());
    mRelatedMedia = in.readParcelable(IRelatedItems.class.getClassLoader());
    mRelatedTags = in.readParcelable(IRelatedItems.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(mId, flags);
    dest.writeParcelable(mNameDescription, flags);
    dest.writeParcelable(mDeleted, flags);
    dest.writeParcelable(mModifiedAndCreated, flags);
    dest.writeParcelable(mRelatedMedia, 0);
    dest.writeParcelable(mRelatedTags, 0);
  }

  /**
   * Lets Android rebuild a NoteEntryV3 from a Parcel through the protected Parcel constructor.
   */
  public static final Parcelable.Creator<NoteEntryV3> CREATOR = new Parcelable.Creator<NoteEntryV3>() {
    @Override
    public NoteEntryV3 createFromParcel(Parcel in) {
      return new NoteEntryV3(in);
    }

    @Override
    public NoteEntryV3[] newArray(int size) {
      return new NoteEntryV3[size];
    }
  };
}
