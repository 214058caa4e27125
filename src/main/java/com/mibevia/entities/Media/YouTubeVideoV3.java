/*
 * Wraps an IMedia as a YouTube video, forwarding every stored property to the wrapped object so
 * the wrapper and the media share one state. The media path behaves differently from the file
 * path: setMediaPath stores a full link as the file path, while getMediaPath returns only the id
 * that getYouTubeId extracts from that path. The attachment type is always YouTube. Copying,
 * equality, hashing and parceling act on the wrapped media alone.
 */
package com.mibevia.entities.Media;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.CommonValues;
import com.mibevia.entities.CommonValues.ATTACHMENT_TYPE;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ITag;

import org.joda.time.LocalDateTime;

public class YouTubeVideoV3 implements IVideoMedia {

    private IMedia mMedia;

    /**
     * A new instance starts with the HTTPS prefix constant as its path, instead of the empty path
     * a plain MediaV3 has.
     */
    public YouTubeVideoV3() {
        mMedia = new MediaV3();
        mMedia.setFilePath(CommonValues.HTTPS_YOUTUBE);
    }

    /**
     * Keeps the caller's media by reference, so changes made through either side are shared.
     */
    public YouTubeVideoV3(IMedia media) {
        mMedia = media;
    }

    @Override
    public String getMediaPath() {
        // Returns the extracted id, not the stored path, so calling setMediaPath and then
        // getMediaPath can give back a different string.
        return getYouTubeId();
    }

    @Override
    public void setMediaPath(String mediaPath) {
        // Stores the value as the file path unchanged; no prefix is added or removed.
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
        // Always YouTube, whatever the wrapped media's path holds.
        return CommonValues.YOUTUBE_ATTACHMENT;
    }

    @Override
    public void copyContents(Object object) {
        // Accepts only another YouTubeVideoV3; its wrapped media is copied into this wrapper's
        // media in place.
        if (object instanceof YouTubeVideoV3) {
            final YouTubeVideoV3 other = ((YouTubeVideoV3) object);
            mMedia.copyContents(other.getMedia());
        }
    }

    @Override
    public Object copy() {
        // The placeholder media and path from the no-arg constructor are replaced at once by a
        // copy of this wrapper's media.
        YouTubeVideoV3 youTubeVideo = new YouTubeVideoV3();
        youTubeVideo.setMedia((IMedia) getMedia().copy());
        return youTubeVideo;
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
        // The exact class check keeps a LocalVideoV3 over equal media from comparing equal to
        // this.
        if (o == null || getClass() != o.getClass()) return false;

        YouTubeVideoV3 that = (YouTubeVideoV3) o;

        return !(mMedia != null ? !mMedia.equals(that.mMedia) : that.mMedia != null);
    }

    @Override
    public int hashCode() {
        return mMedia != null ? mMedia.hashCode() : 0;
    }

    /**
     * Searches the lowercased path for the HTTP constant first and, if it is absent, for the HTTPS
     * constant, then cuts the text after the match from the original path so the id keeps its
     * letter case. For a path of HTTP_YOUTUBE plus "AbC", pos is where the prefix starts and the
     * result is "AbC". Any exception, such as one from a null path, leaves the empty default.
     */
    public String getYouTubeId() {
        String youTubeId = "";

        try {
            String filePath = mMedia.getFilePath();

            int pos = filePath.toLowerCase().indexOf(CommonValues.HTTP_YOUTUBE);

            youTubeId = pos != -1 ? filePath.substring(pos + CommonValues.HTTP_YOUTUBE.length()) : filePath.substring(filePath.toLowerCase().indexOf(CommonValues.HTTPS_YOUTUBE) + CommonValues.HTTPS_YOUTUBE.length());
        } catch (Exception ex) { }

        return youTubeId;
    }

    @Override
    public String toString() {
        return "YouTubeVideoV2{" +
               "mMedia=" + mMedia +
               '}';
    }

    /**
     * Android finds this field by the exact name CREATOR to recreate wrappers from a Parcel.
     */
    public static final Parcelable.Creator<YouTubeVideoV3> CREATOR = new YouTubeVideoV3Creator();

    protected YouTubeVideoV3(Parcel in) {
        // Uses the class loader that loaded IMedia to resolve the concrete media class that
        // writeToParcel recorded.
        mMedia = in.readParcelable(IMedia.class.getClassLoader());
    }
}
