package com.mibevia.business;

import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.List;

public interface IRelatedMediaBiz {
    /**
     * process all pending related media requests.
     * @return true if related media was processed.
     */
    boolean processRelatedMedia();

    /**
     * get all related media list.
     *
     * @param relatedMediaConsumer consumer to get data
     */
    void getAllRelatedMedia(IRelatedItems<IVideoMedia> relatedMediaConsumer);

    /**
     *  delete all related media for given video ID
     * @param videoId video ID
     */
    void deleteAllRelatedMedia(String videoId);

    /**
     * set related media for the selected video.
     *
     * @param theConsumer consumer for related media and video
     */
    void setRelatedMedia(IRelatedItems<IVideoMedia> theConsumer);

    /**
     * Returns the related media for one video ID directly. getAllRelatedMedia delivers its results
     * through a consumer instead.
     */
    List<IVideoMedia> getRelatedMediaList(String videoId);
}
