/*
 * Models one session as a set of small component objects (id, name and description, deleted flag,
 * session type, modified and created stamps, and three related-item lists) plus academy and
 * instructor strings and start and end times. Most getters and setters just forward to those
 * components, so a value lives inside the component rather than in this class. The class is
 * Parcelable: writeToParcel writes the fields in a fixed order and the Parcel constructor, reached
 * through CREATOR and SessionV3Creator, reads them back in that same order, so the two must always
 * be changed together. copy builds a separate instance from each component's copy(), while
 * copyContents overwrites this instance in place from another SessionV3. equals and hashCode cover
 * every field, and simpleEquals leaves out the modified and created stamps.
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
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Interfaces.ISessionType;
import com.mibevia.entities.Interfaces.IStringId;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Interfaces.ITechnique;
import com.mibevia.entities.Media.IVideoMedia;

import org.joda.time.LocalDateTime;

public class SessionV3 implements ISession
{
    /**
     * Android's unparcelling looks up this public static CREATOR field; it hands the Parcel to
     * SessionV3Creator, which calls the protected Parcel constructor below.
     */
    public static final Parcelable.Creator<SessionV3> CREATOR = new SessionV3Creator();

    /**
     * Every component starts as a fresh default object, so the forwarding getters of a no-arg
     * instance have something to call.
     */
    private IStringId mId = new StringId();
    private String mAcademy = "";
    private String mInstructor = "";
    private INameDescription mNameDescription = new NameDescription();
    private IDeleted mDeleted = new Deleted();
    private ISessionType mSessionType = new SessionTypeV3();
    /**
     * Start and end both begin at CommonValues.DEFAULT_TIME_VALUE rather than at the current time
     * or null.
     */
    private LocalDateTime mSessionStartDateTime = new LocalDateTime(CommonValues.DEFAULT_TIME_VALUE);
    private LocalDateTime mSessionEndDateTime = new LocalDateTime(CommonValues.DEFAULT_TIME_VALUE);
    private IModifiedAndCreated mModifiedAndCreated = new ModifiedAndCreated();
    /**
     * Each related-item list comes from its own RelatedItemsFactory method, one per item kind:
     * media, tags and techniques.
     */
    private IRelatedItems<IVideoMedia> mRelatedMedia =
            RelatedItemsFactory.getMediaRelatedItems();
    private IRelatedItems<ITag> mRelatedTags =
            RelatedItemsFactory.getTagRelatedItems();
    private IRelatedItems<ITechnique> mRelatedTechniques =
            RelatedItemsFactory.getTechniqueRelatedItems();

    public SessionV3() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping any two reads would put
     * data into the wrong field or fail the cast. Nested Parcelables are loaded with the class
     * loader of their interface, and the two times come back through Java serialization and are
     * cast to LocalDateTime.
     */
    protected SessionV3(Parcel in) {
        mId = in.readParcelable(IStringId.class.getClassLoader());
        mAcademy = in.readString();
        mInstructor = in.readString();
        mNameDescription = in.readParcelable(INameDescription.class.getClassLoader());
        mDeleted = in.readParcelable(IDeleted.class.getClassLoader());
        mSessionType = in.readParcelable(ISessionType.class.getClassLoader());
        mSessionStartDateTime = (LocalDateTime) in.readSerializable();
        mSessionEndDateTime = (LocalDateTime) in.readSerializable();
        mModifiedAndCreated = in.readParcelable(IModifiedAndCreated.class.getClassLoader());
        // The Parcel does not record which list is which, so only the read order decides that
        // media, tags and techniques land in the right fields.
        mRelatedMedia = in.readParcelable(IRelatedItems.class.getClassLoader());
        mRelatedTags = in.readParcelable(IRelatedItems.class.getClassLoader());
        mRelatedTechniques = in.readParcelable(IRelatedItems.class.getClassLoader());
    }

    @Override
    public String getId() {
        // The id is kept inside the IStringId component, not in a String field of this class.
        return mId.getId();
    }

    @Override
    public void setId(String id) {
        mId.setId(id);
    }

    @Override
    public String getAcademy() {
        return mAcademy;
    }

    @Override
    public void setAcademy(String academy) {
        mAcademy = academy;
    }

    @Override
    public String getInstructor() {
        return mInstructor;
    }

    @Override
    public void setInstructor(String instructor) {
        mInstructor = instructor;
    }

    @Override
    public ISessionType getSessionType() {
        return mSessionType;
    }

    @Override
    public void setSessionType(ISessionType sessionType) {
        mSessionType = sessionType;
    }

    /**
     * The flag is held by the IDeleted component; setDeleted below changes that component, which
     * copyContents and equals also work through.
     */
    @Override
    public boolean isDeleted() {
        return mDeleted.isDeleted();
    }

    @Override
    public void setDeleted(boolean deleted) {
        mDeleted.setDeleted(deleted);
    }

    /**
     * Modified and created share one IModifiedAndCreated component, which simpleEquals skips and
     * equals includes.
     */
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
    public LocalDateTime getSessionStartDateTime() {
        return mSessionStartDateTime;
    }

    @Override
    public void setSessionStartDateTime(LocalDateTime sessionStartDateTime) {
        // Stores the reference as given, with no check that the end follows the start; null is
        // accepted and handled by equals and hashCode.
        mSessionStartDateTime = sessionStartDateTime;
    }

    @Override
    public LocalDateTime getSessionEndDateTime() {
        return mSessionEndDateTime;
    }

    @Override
    public void setSessionEndDateTime(LocalDateTime sessionEndDateTime) {
        mSessionEndDateTime = sessionEndDateTime;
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
     * Returns the live list object, so changes made through it change this session and its equals
     * and hashCode results.
     */
    @Override
    public IRelatedItems<IVideoMedia> getRelatedMedia() {
        return mRelatedMedia;
    }

    @Override
    public void setRelatedMedia(IRelatedItems<IVideoMedia> relatedMedia) {
        // Replaces the reference without copying, so the caller and this session then share the
        // same list.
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

    @Override
    public IRelatedItems<ITechnique> getRelatedTechniques() {
        return mRelatedTechniques;
    }

    @Override
    public void setRelatedTechniques(IRelatedItems<ITechnique> relatedTechniques) {
        mRelatedTechniques = relatedTechniques;
    }

    /**
     * Does nothing if the argument is not a SessionV3. Components are filled in place through
     * their own copyContents, so an object obtained earlier from getSessionType or getRelatedMedia
     * stays the same object and now holds the source's values. Strings and times are only
     * reassigned; Joda LocalDateTime is immutable, so sharing them is harmless.
     */
    @Override
    public void copyContents(Object object) {
        if (object instanceof SessionV3) {
            SessionV3 sessionV3 = (SessionV3) object;

            mId.copyContents(sessionV3.mId);
            mAcademy = sessionV3.mAcademy;
            mInstructor = sessionV3.mInstructor;
            mNameDescription.copyContents(sessionV3.mNameDescription);
            mDeleted.copyContents(sessionV3.mDeleted);
            mSessionType.copyContents(sessionV3.mSessionType);
            mSessionStartDateTime = sessionV3.mSessionStartDateTime;
            mSessionEndDateTime = sessionV3.mSessionEndDateTime;
            mModifiedAndCreated.copyContents(sessionV3.mModifiedAndCreated);
            mRelatedMedia.copyContents(sessionV3.mRelatedMedia);
            mRelatedTags.copyContents(sessionV3.mRelatedTags);
            mRelatedTechniques.copyContents(sessionV3.mRelatedTechniques);
        }
    }

    /**
     * Gives the new instance its own component objects from each component's copy(), so later
     * changes to one session's components do not reach the other. Strings and times are shared by
     * reference.
     */
    @Override
    public ISession copy() {
        SessionV3 c = new SessionV3();

        c.mId = (IStringId) mId.copy();
        c.mAcademy = mAcademy;
        c.mInstructor = mInstructor;
        c.mNameDescription = (INameDescription) mNameDescription.copy();
        c.mDeleted = (IDeleted) mDeleted.copy();
        c.mSessionType = (ISessionType) mSessionType.copy();
        c.mSessionStartDateTime = mSessionStartDateTime;
        c.mSessionEndDateTime = mSessionEndDateTime;
        // The cast requires the component to be a ModifiedAndCreated; any other
        // IModifiedAndCreated implementation here would throw ClassCastException.
        c.mModifiedAndCreated = ((ModifiedAndCreated) mModifiedAndCreated).copy();
        c.mRelatedMedia = mRelatedMedia.copy();
        c.mRelatedTags = mRelatedTags.copy();
        c.mRelatedTechniques = mRelatedTechniques.copy();

        return c;
    }

    // Like equals, but ignores the modified/created timestamps
    @Override
    public boolean simpleEquals(Object o) {
        // Name and description, and the session type, are compared with their own simpleEquals;
        // every other component uses plain equals. For example, two sessions that differ only in
        // their created time give false from equals but true here.
        boolean result = false;

        // The getClass test means a subclass instance is never equal to a SessionV3, even with
        // identical fields.
        if (this == o) result = true;
        else if (o != null && getClass() == o.getClass()) {
            SessionV3 sessionV3 = (SessionV3) o;

            // The cast to NameDescription requires that concrete class, else ClassCastException.
            // Each pair is compared null-safely: two nulls match, and one null against a value
            // does not.
            result = (mId != null ? mId.equals(sessionV3.mId) : sessionV3.mId == null) &&
                    (mAcademy != null ? mAcademy.equals(sessionV3.mAcademy) :
                            sessionV3.mAcademy == null) &&
                    (mInstructor != null ? mInstructor.equals(sessionV3.mInstructor) :
                            sessionV3.mInstructor == null) &&
                    (mNameDescription != null ?
                            ((NameDescription) mNameDescription).simpleEquals(sessionV3.mNameDescription) :
                            sessionV3.mNameDescription == null) &&
                    (mDeleted != null ? mDeleted.equals(sessionV3.mDeleted) :
                            sessionV3.mDeleted == null) &&
                    (mSessionType != null ? mSessionType.simpleEquals(sessionV3.mSessionType) :
                            sessionV3.mSessionType == null) &&
                    (mSessionStartDateTime != null ? mSessionStartDateTime.equals(sessionV3.mSessionStartDateTime) :
                            sessionV3.mSessionStartDateTime == null) &&
                    (mSessionEndDateTime != null ? mSessionEndDateTime.equals(sessionV3.mSessionEndDateTime) :
                            sessionV3.mSessionEndDateTime == null) &&
                    (mRelatedMedia != null ? mRelatedMedia.equals(sessionV3.mRelatedMedia) :
                            sessionV3.mRelatedMedia == null) &&
                    (mRelatedTags != null ? mRelatedTags.equals(sessionV3.mRelatedTags) :
                            sessionV3.mRelatedTags == null) &&
                    (mRelatedTechniques != null ? mRelatedTechniques.equals(sessionV3.mRelatedTechniques) :
                            sessionV3.mRelatedTechniques == null);
        }

        return result;
    }

    @Override
    public String toString() {
        // Nested components appear through their own toString output.
        return "SessionV3{" +
                "mId=" + mId +
                ", mAcademy='" + mAcademy + '\'' +
                ", mInstructor='" + mInstructor + '\'' +
                ", mNameDescription=" + mNameDescription +
                ", mDeleted=" + mDeleted +
                ", mSessionType=" + mSessionType +
                ", mSessionStartDateTime=" + mSessionStartDateTime +
                ", mSessionEndDateTime=" + mSessionEndDateTime +
                ", mModifiedAndCreated=" + mModifiedAndCreated +
                ", mRelatedMedia=" + mRelatedMedia +
                ", mRelatedTags=" + mRelatedTags +
                ", mRelatedTechniques=" + mRelatedTechniques +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Every field is compared, including the modified and created stamps, each through its
        // component's own equals and null-safely.
        boolean result = false;

        if (this == o) result = true;
        else if (o != null && getClass() == o.getClass()) {
            SessionV3 sessionV3 = (SessionV3) o;

            result = (mId != null ? mId.equals(sessionV3.mId) : sessionV3.mId == null) &&
                    (mAcademy != null ? mAcademy.equals(sessionV3.mAcademy) :
                            sessionV3.mAcademy == null) &&
                    (mInstructor != null ? mInstructor.equals(sessionV3.mInstructor) :
                            sessionV3.mInstructor == null) &&
                    (mNameDescription != null ? mNameDescription.equals(sessionV3.mNameDescription) :
                            sessionV3.mNameDescription == null) &&
                    (mDeleted != null ? mDeleted.equals(sessionV3.mDeleted) :
                            sessionV3.mDeleted == null) &&
                    (mSessionType != null ? mSessionType.equals(sessionV3.mSessionType) :
                            sessionV3.mSessionType == null) &&
                    (mSessionStartDateTime != null ? mSessionStartDateTime.equals(sessionV3.mSessionStartDateTime) :
                            sessionV3.mSessionStartDateTime == null) &&
                    (mSessionEndDateTime != null ? mSessionEndDateTime.equals(sessionV3.mSessionEndDateTime) :
                            sessionV3.mSessionEndDateTime == null) &&
                    (mModifiedAndCreated != null ? mModifiedAndCreated.equals(sessionV3.mModifiedAndCreated) :
                            sessionV3.mModifiedAndCreated == null) &&
                    (mRelatedMedia != null ? mRelatedMedia.equals(sessionV3.mRelatedMedia) :
                            sessionV3.mRelatedMedia == null) &&
                    (mRelatedTags != null ? mRelatedTags.equals(sessionV3.mRelatedTags) :
                            sessionV3.mRelatedTags == null) &&
                    (mRelatedTechniques != null ? mRelatedTechniques.equals(sessionV3.mRelatedTechniques) :
                            sessionV3.mRelatedTechniques == null);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields that equals compares, multiplying by 31 at each step and
        // letting int overflow wrap, so equal sessions get equal hashes. Two sessions equal only
        // under simpleEquals can still hash differently because the stamps are included. Changing
        // a field changes the hash, so a session should not be changed while it sits in a
        // hash-based collection.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mAcademy != null ? mAcademy.hashCode() : 0);
        result = 31 * result + (mInstructor != null ? mInstructor.hashCode() : 0);
        result = 31 * result + (mNameDescription != null ? mNameDescription.hashCode() : 0);
        result = 31 * result + (mDeleted != null ? mDeleted.hashCode() : 0);
        result = 31 * result + (mSessionType != null ? mSessionType.hashCode() : 0);
        result = 31 * result + (mSessionStartDateTime != null ? mSessionStartDateTime.hashCode() : 0);
        result = 31 * result + (mSessionEndDateTime != null ? mSessionEndDateTime.hashCode() : 0);
        result = 31 * result + (mModifiedAndCreated != null ? mModifiedAndCreated.hashCode() : 0);
        result = 31 * result + (mRelatedMedia != null ? mRelatedMedia.hashCode() : 0);
        result = 31 * result + (mRelatedTags != null ? mRelatedTags.hashCode() : 0);
        result = 31 * result + (mRelatedTechniques != null ? mRelatedTechniques.hashCode() : 0);

        return result;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor.
        dest.writeParcelable(mId, flags);
        dest.writeString(mAcademy);
        dest.writeString(mInstructor);
        dest.writeParcelable(mNameDescription, flags);
        dest.writeParcelable(mDeleted, flags);
        // The session type and the three related lists are written with flags 0, so the caller's
        // flags are not passed on to them.
        dest.writeParcelable(mSessionType, 0);

        // The times go through Java serialization rather than as Parcelables, which is why the
        // constructor reads them with readSerializable.
        dest.writeSerializable(mSessionStartDateTime);
        dest.writeSerializable(mSessionEndDateTime);
        dest.writeParcelable(mModifiedAndCreated, flags);

        dest.writeParcelable(mRelatedMedia, 0);
        dest.writeParcelable(mRelatedTags, 0);
        dest.writeParcelable(mRelatedTechniques, 0);
    }
}
