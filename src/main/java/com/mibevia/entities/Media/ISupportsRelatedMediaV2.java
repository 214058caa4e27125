/*
 * Contract for entities that hold a related collection of video media items.
 */
package com.mibevia.entities.Media;

import com.mibevia.entities.Interfaces.IRelatedItems;

public interface ISupportsRelatedMediaV2 {
    IRelatedItems<IVideoMedia> getRelatedMedia();
    void setRelatedMedia(IRelatedItems<IVideoMedia> media);
}
