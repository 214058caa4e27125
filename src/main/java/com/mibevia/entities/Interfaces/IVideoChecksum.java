package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

// Holds the checksum of a video file
public interface IVideoChecksum extends  Parcelable, ICopy<IVideoChecksum>
{

    void setVideoCheckSum(String pVideoCheckSum);

    String getVideoCheckSum();

    /**
     * The parent is the IStringId owner of the file whose checksum is held.
     */
    void setParent(IStringId pFile);

    IStringId getParent();

}
