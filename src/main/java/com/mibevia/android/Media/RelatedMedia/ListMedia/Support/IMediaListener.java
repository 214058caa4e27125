package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import com.mibevia.entities.Media.IVideoMedia;

/**
 * What a row of a related-media list asks of its list.
 */
public interface IMediaListener {

    void removeMedia(IVideoMedia media);

    void playFullScreen(IVideoMedia media);
}
