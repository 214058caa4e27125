/*
 * Supplies the media item to play. In Presenter this is the current item.
 */
package com.mibevia.android.Media;

import com.mibevia.entities.Media.IVideoMedia;

public interface IVideoMediaPresenter {
    IVideoMedia getPlayableMedia();
}
