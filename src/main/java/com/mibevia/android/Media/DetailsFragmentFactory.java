/*
 * Picks the details fragment for a video by its attachment type. YOUTUBE_ATTACHMENT gets the
 * YouTube edit or view fragment, and every other type gets the LocalVideo one. A new attachment
 * type therefore falls through to the local-video fragment.
 */
package com.mibevia.android.Media;

import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.Media.YouTube.EditDetailsFragment;
import com.mibevia.android.Media.YouTube.ViewDetailsFragment;
import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Media.IVideoMedia;

public class DetailsFragmentFactory {
    public static BaseFragmentV2 getEditDetailsFragment(IVideoMedia item) {
        int type = item.getAttachmentType();
        return type == CommonValues.YOUTUBE_ATTACHMENT ? EditDetailsFragment.getInstance() : com.mibevia.android.Media.LocalVideo.EditDetailsFragment.getInstance();
    }

    public static BaseFragmentV2 getViewDetailsFragment(IVideoMedia item) {
        int type = item.getAttachmentType();
        return type == CommonValues.YOUTUBE_ATTACHMENT ? ViewDetailsFragment.getInstance() : com.mibevia.android.Media.LocalVideo.ViewDetailsFragment.getInstance();
    }
}
