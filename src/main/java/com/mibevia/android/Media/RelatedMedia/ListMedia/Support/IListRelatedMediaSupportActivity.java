package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import android.content.Intent;

import com.mibevia.android.ListSupport.IListFragment;
import com.mibevia.android.Media.IHandleSelectVideoIntent;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Media.IVideoMedia;

/**
 * A screen whose item has related videos, shown in a media page.
 */
public interface IListRelatedMediaSupportActivity extends IHandleSelectVideoIntent {

    IListRelatedMediaSupport getRelatedMediaSupport();

    /** The media page, or null while it does not exist. */
    IListFragment getMediaFragment();

    void launchIntent(Intent intent, int requestCode);

    IRelatedItems<IVideoMedia> getRelatedMedia();

    void setRelatedMedia(IRelatedItems<IVideoMedia> relatedMedia);
}
