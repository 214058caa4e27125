/*
 * Pairs a checksum string with the id of the parent it belongs to, held as an IStringId part, and
 * supports copying, comparison and Parcel transfer. copy and copyContents pass the parent across
 * as an id string set on the receiving object's own part. setParent and unparcelling replace the
 * part itself. The Parcel form is the parent part followed by the checksum string.
 */
package com.mibevia.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.BasicImplementations.StringId;
import com.mibevia.entities.Interfaces.IStringId;
import com.mibevia.entities.Interfaces.IVideoChecksum;

public class VideoChecksum implements IVideoChecksum {
    private IStringId mParent = new StringId();
    private String mChecksum = "";

    public static final Parcelable.Creator<VideoChecksum> CREATOR = new VideoChecksumCreator();

    public VideoChecksum(){}

    /**
     * The parent id is stored in the StringId created for this instance rather than in a new part.
     */
    public VideoChecksum(String parentId, String checksumValue){
        mParent.setId(parentId);
        mChecksum = checksumValue;
    }

    @Override
    public IStringId getParent() {
        return mParent;
    }

    @Override
    public void setParent(IStringId parent) {
        // Stores the given object itself, so copyContents will afterwards write ids into that
        // shared object.
        mParent = parent;
    }

    @Override
    public String getVideoCheckSum() {
        return mChecksum;
    }

    @Override
    public void setVideoCheckSum(String checkSumValue) {
        mChecksum = checkSumValue;
    }

    @Override
    public void copyContents(IVideoChecksum source) {
        // Copying the id string instead of the part keeps the two objects' parents separate. A
        // null source, or an IVideoChecksum of another type, is ignored.
        if(source instanceof VideoChecksum){
            VideoChecksum src = (VideoChecksum) source;

            mParent.setId(src.mParent.getId());
            mChecksum = src.mChecksum;
        }
    }

    @Override
    public IVideoChecksum copy() {
        VideoChecksum copy = new VideoChecksum();
        // The new instance keeps its own StringId and only receives the id, so editing the copy's
        // parent leaves this one untouched.
        copy.mParent.setId(this.mParent.getId());
        copy.mChecksum = this.mChecksum;

        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        VideoChecksum that = (VideoChecksum) obj;

        if (mParent != null ? !mParent.equals(that.mParent) : that.mParent != null) {
            return false;
        }
        return mChecksum != null ? mChecksum.equals(that.mChecksum) : that.mChecksum == null;

    }

    @Override
    public int hashCode() {
        int result = (mParent != null ? mParent.hashCode() : 0);
        result = 31 * result + (mChecksum != null ? mChecksum.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoChecksum{" +
                "mParent=" + mParent +
                ", mChecksum='" + mChecksum + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mParent, flags);
        dest.writeString(this.mChecksum);
    }

    protected VideoChecksum(Parcel in) {
        this.mParent = in.readParcelable(IStringId.class.getClassLoader());
        this.mChecksum = in.readString();
    }
}
