/*
 * Wraps an IMedia as a locally played video, forwarding every property getter and setter to the
 * wrapped object so the wrapper and the media share one state. The attachment type is fixed to
 * video whatever the path holds. Copying, equality, hashing and parceling act on the wrapped media
 * alone: parceling writes it as one nested parcelable, and the protected constructor, reached
 * through CREATOR, reads it back.
 */
package com.mibevia.entities.Media;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.CommonValues;
import com.mibevia.entities.CommonValues.ATTACHMENT_TYPE;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ITag;

import org.joda.time.LocalDateTime;

/**
 * LocalVideoV3 represents video stored locally on the device
 */
public class LocalVideoV3 implements IVideoMedia {

    /**
     * Holds all of this wrapper's state; media passed in is kept by reference, so changes made
     * through either the wrapper or the media are seen by both.
     */
    private IMedia mMedia;

    /**
     * Starts with a fresh MediaV3 so that delegation works before any setMedia call.
     */
    public LocalVideoV3() {
        mMedia = new MediaV3();
    }

    public LocalVideoV3(IMedia media) {
        mMedia = media;
    }

    @Override
    public String getMediaPath() {
        // Returns the same value as getFilePath; for a local video the media path is the raw file
        // path.
        return mMedia.getFilePath();
    }

    @Override
    public void setMediaPath(String mediaPath) {
        mMedia.setFilePath(mediaPath);
    }

    @Override
    public IMedia getMedia() {
        return mMedia;
    }

    @Override
    public void setMedia(IMedia media) {
        mMedia = media;
    }

    @Override
    public String getId() {
        return mMedia.getId();
    }

    @Override
    public void setId(String id) {
        mMedia.setId(id);
    }

    @Override
    public boolean isDeleted() {
        return mMedia.isDeleted();
    }

    @Override
    public void setDeleted(boolean deleted) {
        mMedia.setDeleted(deleted);
    }

    @Override
    public LocalDateTime getModified() {
        return mMedia.getModified();
    }

    @Override
    public void setModified(LocalDateTime modified) {
        mMedia.setModified(modified);
    }

    @Override
    public LocalDateTime getCreated() {
        return mMedia.getCreated();
    }

    @Override
    public void setCreated(LocalDateTime value) {
        mMedia.setCreated(value);
    }

    @Override
    public String getName() {
        return mMedia.getName();
    }

    @Override
    public void setName(String name) {
        mMedia.setName(name);
    }

    @Override
    public String getDescription() {
        return mMedia.getDescription();
    }

    @Override
    public void setDescription(String description) {
        mMedia.setDescription(description);
    }

    @Override
    public IRelatedItems<ITag> getRelatedTags() {
        return mMedia.getRelatedTags();
    }

    @Override
    public void setRelatedTags(IRelatedItems<ITag> tags) {
        mMedia.setRelatedTags(tags);
    }

    @Override
    public String getFilePath() {
        return mMedia.getFilePath();
    }

    @Override
    public void setFilePath(String filePath) {
        mMedia.setFilePath(filePath);
    }

    @Override
    public String getUri() {
        return mMedia.getUri();
    }

    @Override
    public void setUri(String uri) {
        mMedia.setUri(uri);
    }

    @Override
    public @ATTACHMENT_TYPE int getAttachmentType() {
        // Always video, even if the wrapped media's own getAttachmentType would report YouTube, so
        // the wrapper class decides the type.
        return CommonValues.VIDEO_ATTACHMENT;
    }

    @Override
    public void copyContents(Object object) {
        // Does nothing unless the source is also a LocalVideoV3; the wrapped media then takes the
        // other wrapper's media values into itself in place.
        if (object instanceof LocalVideoV3) {
            final LocalVideoV3 other = ((LocalVideoV3) object);
            mMedia.copyContents(other.getMedia());
        }
    }

    @Override
    public Object copy() {
        // The no-arg constructor builds a placeholder MediaV3, which setMedia replaces at once
        // with a copy of this media, so the new wrapper does not hold this wrapper's media object.
        LocalVideoV3 localVideo = new LocalVideoV3();
        localVideo.setMedia((IMedia) getMedia().copy());
        return localVideo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the wrapped media; the Parcel constructor reads back exactly that one value.
        dest.writeParcelable(mMedia, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a YouTubeVideoV3 wrapping equal media never
        // compares equal to this.
        if (o == null || getClass() != o.getClass()) return false;

        LocalVideoV3 localVideo = (LocalVideoV3) o;

        return !(mMedia != null ? !mMedia.equals(localVideo.mMedia) : localVideo.mMedia != null);
    }

    @Override
    public int hashCode() {
        return mMedia != null ? mMedia.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LocalVideoV2{" +
               "mMedia=" + mMedia +
               '}';
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LocalVideoV3> CREATOR = new LocalVideoV3Creator();

    protected LocalVideoV3(Parcel in) {
        // Reads the nested media using the class loader that loaded IMedia to resolve the concrete
        // class recorded by writeToParcel.
        mMedia = in.readParcelable(IMedia.class.getClassLoader());
    }
}
