package com.mibevia.entities.Media;

/**
 * IVideoMedia represents video media that can be played
 */
public interface IVideoMedia extends IMedia {
    /**
     * For YouTube videos this is the id, not the full file path.
     */
    public String getMediaPath();

    public void setMediaPath(String mediaPath);

    public IMedia getMedia();

    public void setMedia(IMedia media);
}
