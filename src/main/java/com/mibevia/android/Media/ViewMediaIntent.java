package com.mibevia.android.Media;

import android.content.Context;
import android.content.Intent;

import com.google.android.youtube.player.YouTubeIntents;
import com.mibevia.android.FileUtilities.IFileUtilities;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Media.IVideoMedia;

import javax.inject.Inject;

/**
 * The intents that play a video in another app, or pick one from the device.
 */
public class ViewMediaIntent {

    private final IFileUtilities mFileUtils;

    @Inject
    public ViewMediaIntent(IFileUtilities fileUtils) {
        mFileUtils = fileUtils;
    }

    /**
     * @return an intent for a video player, or null when the item has no file
     */
    public Intent getViewIntentForLocalVideo(IVideoMedia media) {
        String path = media.getMediaPath();
        if (path == null || path.equals("")) {
            return null;
        }
        return new Intent(Intent.ACTION_VIEW).setDataAndType(mFileUtils.getUri(path), IntentValues.VIDEO);
    }

    /**
     * @return an intent that plays the video, local or YouTube, or null when none can
     */
    public Intent getViewIntent(Context context, IVideoMedia media) {
        if (media.getAttachmentType() != CommonValues.YOUTUBE_ATTACHMENT) {
            return getViewIntentForLocalVideo(media);
        }
        String videoId = media.getMediaPath();
        if (!videoId.equals("") && YouTubeIntents.canResolvePlayVideoIntent(context)) {
            return YouTubeIntents.createPlayVideoIntent(context, videoId);
        }
        return null;
    }

    public Intent getIntentToPickVideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(IntentValues.VIDEO);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        return intent;
    }
}
