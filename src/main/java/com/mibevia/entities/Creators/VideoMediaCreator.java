/*
 * Provides an ICreator whose Parcelable.Creator reads a parcelled media entry and returns it as a
 * video. An attachment type of CommonValues.VIDEO_ATTACHMENT gives a LocalVideoV3; any other value
 * gives a YouTubeVideoV3. The creator itself is stateless, writing and reading no parcel data.
 */
package com.mibevia.entities.Creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Interfaces.ICreator;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Media.IVideoMedia;
import com.mibevia.entities.Media.LocalVideoV3;
import com.mibevia.entities.Media.MediaV3;
import com.mibevia.entities.Media.YouTubeVideoV3;

public class VideoMediaCreator implements ICreator
{
    @Override
    public Creator getCreator()
    {
        // A fresh Creator is made per call and shares nothing with this object.
        Creator<IVideoMedia> creator = new Creator<IVideoMedia>()
        {
            @Override
            public IVideoMedia createFromParcel(Parcel in)
            {
                // Expects data written by writeParcelable; its stored class name is resolved with
                // MediaV3's class loader.
                IMedia media = in.readParcelable(MediaV3.class.getClassLoader());

                // A local video, or anything else is treated as YouTube
                return (media.getAttachmentType() == CommonValues.VIDEO_ATTACHMENT) ? new LocalVideoV3(media) : new YouTubeVideoV3(media);
            }

            @Override
            public IVideoMedia[] newArray(int size)
            {
                return new IVideoMedia[size];
            }
        };
        return creator;
    }

    @Override
    public void copyContents(ICreator creator)
    {
    }

    @Override
    public ICreator copy()
    {
        return new VideoMediaCreator();
    }

    public VideoMediaCreator()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * No data is written, in step with the empty Parcel constructor; keep both in the same order
     * if fields are added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }

    protected VideoMediaCreator(Parcel in)
    {
    }

    public static final Parcelable.Creator<VideoMediaCreator> CREATOR = new Parcelable.Creator<VideoMediaCreator>()
    {
        @Override
        public VideoMediaCreator createFromParcel(Parcel source)
        {
            return new VideoMediaCreator(source);
        }

        @Override
        public VideoMediaCreator[] newArray(int size)
        {
            return new VideoMediaCreator[size];
        }
    };
}
