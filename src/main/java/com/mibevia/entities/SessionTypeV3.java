/*
 * Models a session type as a set of component objects: id, name and description, deleted flag,
 * default flag, and modified and created timestamps. Each getter and setter forwards to one
 * component. copyContents refreshes the existing components from another SessionTypeV3, and copy
 * builds a separate instance from copies of the components. equals compares all five components,
 * while simpleEquals checks only the id, the deleted flag and the name and description. The Parcel
 * constructor must read the components in the order writeToParcel writes them.
 */
package com.mibevia.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.BasicImplementations.DefaultImpl;
import com.mibevia.entities.BasicImplementations.Deleted;
import com.mibevia.entities.BasicImplementations.ModifiedAndCreated;
import com.mibevia.entities.BasicImplementations.NameDescription;
import com.mibevia.entities.BasicImplementations.StringId;
import com.mibevia.entities.Interfaces.IDefault;
import com.mibevia.entities.Interfaces.IDeleted;
import com.mibevia.entities.Interfaces.IModifiedAndCreated;
import com.mibevia.entities.Interfaces.INameDescription;
import com.mibevia.entities.Interfaces.ISessionType;
import com.mibevia.entities.Interfaces.IStringId;

import org.joda.time.LocalDateTime;

public class SessionTypeV3 implements ISessionType {

  /**
   * The no-arg constructor creates all five components non-null; the Parcel constructor sets each
   * one to whatever readParcelable returns.
   */
  private IStringId mId;
  private INameDescription mNameDescription;
  private IDeleted mDeleted;
  private IDefault mDefault;
  private IModifiedAndCreated mModifiedAndCreated;


  /**
   * Starts every component empty, with the default flag and timestamps at whatever DefaultImpl and
   * ModifiedAndCreated set up.
   */
  public SessionTypeV3() {
    mId = new StringId();
    mNameDescription = new NameDescription();
    mDeleted = new Deleted();
    mDefault = new DefaultImpl();
    mModifiedAndCreated = new ModifiedAndCreated();
  }

  @Override
  public String getId() {
    return mId.getId();
  }

  @Override
  public void setId(final String id) {
    mId.setId(id);
  }

  @Override
  public boolean isDeleted() {
    return mDeleted.isDeleted();
  }

  @Override
  public void setDeleted(final boolean isDeleted) {
    mDeleted.setDeleted(isDeleted);
  }

  @Override
  public LocalDateTime getModified() {
    return mModifiedAndCreated.getModified();
  }

  @Override
  public void setModified(final LocalDateTime modified) {
    mModifiedAndCreated.setModified(modified);
  }

  @Override
  public LocalDateTime getCreated() {
    return mModifiedAndCreated.getCreated();
  }

  @Override
  public void setCreated(final LocalDateTime created) {
    mModifiedAndCreated.setCreated(created);
  }

  @Override
  public String getName() {
    return mNameDescription.getName();
  }

  @Override
  public void setName(final String name) {
    mNameDescription.setName(name);
  }

  @Override
  public String getDescription() {
    return mNameDescription.getDescription();
  }

  @Override
  public void setDescription(final String description) {
    mNameDescription.setDescription(description);
  }

  @Override
  public boolean isDefault() {
    return mDefault.isDefault();
  }

  @Override
  public void setDefault(final boolean isDefault) {
    mDefault.setDefault(isDefault);
  }

  /**
   * Copies into the existing components in place; a source that is not a SessionTypeV3, including
   * null, leaves this instance unchanged.
   */
  @Override
  public void copyContents(Object source) {
    if (source instanceof SessionTypeV3) {
      SessionTypeV3 sourceST = (SessionTypeV3) source;
      mId.copyContents(sourceST.mId);
      mNameDescription.copyContents(sourceST.mNameDescription);
      mDeleted.copyContents(sourceST.mDeleted);
      mDefault.copyContents(sourceST.mDefault);
      mModifiedAndCreated.copyContents(sourceST.mModifiedAndCreated);
    }
  }

  /**
   * The casts require each component to be the concrete type the no-arg constructor creates; the
   * components built by new SessionTypeV3() are then replaced by the copies.
   */
  @Override
  public ISessionType copy() {
    SessionTypeV3 sessionType = new SessionTypeV3();
    sessionType.mId = ((StringId) mId).copy();
    sessionType.mNameDescription = ((NameDescription) mNameDescription).copy();
    sessionType.mDeleted = ((Deleted) mDeleted).copy();
    sessionType.mDefault = ((DefaultImpl) mDefault).copy();
    sessionType.mModifiedAndCreated = ((ModifiedAndCreated) mModifiedAndCreated).copy();
    return sessionType;
  }

  /**
   * A looser match than equals that ignores the default flag and the timestamps, so two session
   * types that differ only in modification time still count as the same.
   */
  @Override
  public boolean simpleEquals(Object that) {
    if (this == that) return true;
    if (that == null || getClass() != that.getClass()) return false;

    SessionTypeV3 other = (SessionTypeV3) that;

    if (mId != null ? !mId.equals(other.mId) : other.mId != null) return false;
    if (mDeleted != null ? !mDeleted.equals(other.mDeleted) : other.mDeleted != null) {
      return false;
    }
    // Name and description go through NameDescription.simpleEquals rather than equals, which
    // requires the component to be a NameDescription.
    return mNameDescription != null ? ( (NameDescription) mNameDescription ).simpleEquals(other.mNameDescription) : other.mNameDescription == null;

  }

  /**
   * Requires the exact same runtime class and all five components equal by their own equals, with
   * two nulls counting as equal.
   */
  @Override
  public boolean equals(Object that) {
    if (this == that) return true;
    if (that == null || getClass() != that.getClass()) return false;

    SessionTypeV3 other = (SessionTypeV3) that;

    if (mId != null ? !mId.equals(other.mId) : other.mId != null) return false;
    if (mNameDescription != null ? !mNameDescription.equals(other.mNameDescription) : other.mNameDescription != null) {
      return false;
    }
    if (mDeleted != null ? !mDeleted.equals(other.mDeleted) : other.mDeleted != null) {
      return false;
    }
    if (mDefault != null ? !mDefault.equals(other.mDefault) : other.mDefault != null) {
      return false;
    }
    return mModifiedAndCreated != null ? mModifiedAndCreated.equals(other.mModifiedAndCreated) : other.mModifiedAndCreated == null;

  }

  /**
   * Folds the five component hashes in equals order with factor 31; an id hash of 1 and all others
   * 0 gives 31^4 = 923521.
   */
  @Override
  public int hashCode() {
    int result = mId != null ? mId.hashCode() : 0;
    result = 31 * result + (mNameDescription != null ? mNameDescription.hashCode() : 0);
    result = 31 * result + (mDeleted != null ? mDeleted.hashCode() : 0);
    result = 31 * result + (mDefault != null ? mDefault.hashCode() : 0);
    result = 31 * result + (mModifiedAndCreated != null ? mModifiedAndCreated.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SessionTypeV3{" +
            "mId=" + mId +
            ", mNameDescription=" + mNameDescription +
            ", mDeleted=" + mDeleted +
            ", mDefault=" + mDefault +
            ", mModifiedAndCreated=" + mModifiedAndCreated +
            '}';
  }

  /**
   * Order must match writeToParcel: id, name and description, deleted, default, then modified and
   * created.
   */
  protected SessionTypeV3(Parcel in) {
    mId = in.readParcelable(IStringId.class.getClassLoader());
    mNameDescription = in.readParcelable(INameDescription.class.getClassLoader());
    mDeleted = in.readParcelable(IDeleted.class.getClassLoader());
    mDefault = in.readParcelable(IDefault.class.getClassLoader());
    mModifiedAndCreated = in.readParcelable(IModifiedAndCreated.class.getClassLoader());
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
    dest.writeParcelable(mDefault, flags);
    dest.writeParcelable(mModifiedAndCreated, flags);
  }

  /**
   * Lets Android rebuild a SessionTypeV3 from a Parcel through the protected Parcel constructor.
   */
  public static final Parcelable.Creator<SessionTypeV3> CREATOR = new Parcelable.Creator<SessionTypeV3>() {
    @Override
    public SessionTypeV3 createFromParcel(Parcel in) {
      return new SessionTypeV3(in);
    }

    @Override
    public SessionTypeV3[] newArray(int size) {
      return new SessionTypeV3[size];
    }
  };
}
