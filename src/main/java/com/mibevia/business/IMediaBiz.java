/*
 * The media business contract: CRUD over IMedia plus filtering, with two queries that return video
 * items.
 */
package com.mibevia.business;

import com.mibevia.database.IFiltering;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.List;

public interface IMediaBiz extends ICRUDBiz<IMedia>, IFiltering
{
    List<IVideoMedia> getAllAsPlayableMediaList();
    List<IVideoMedia> getAllLocalVideos();
}
