package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import android.content.Intent;
import android.os.Bundle;

import com.mibevia.android.Media.ViewMediaIntent;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Media.ISupportsRelatedMediaV2;
import com.mibevia.entities.Media.IVideoMedia;

/**
 * Loads, adds to and saves the related videos of a screen's item.
 */
public interface IListRelatedMediaSupport<T extends ISupportsRelatedMediaV2 & IBasicProperties> {

    ViewMediaIntent viewMediaIntent();

    /** Adds the video picked on the device (the result of the pick intent). */
    void processPickVideoActivityResult(Intent data);

    /** Adds the video picked from the journal (the result of SelectExistingMediaActivity). */
    void processPickExistingVideoFromJournal(Intent data);

    /** Stores the links of the item's related videos, and the videos not stored yet. */
    void saveRelatedMedia(IRelatedItems<IVideoMedia> relatedMedia);

    /** On a first start, loads the stored related videos of both items. */
    void loadAllRelatedMedia(T original, T current, Bundle savedInstanceState);

    void loadAllRelatedMedia(T current, Bundle savedInstanceState);

    /** Loads the screen's related videos again and redraws the media page. */
    void refreshList();
}
