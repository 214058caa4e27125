package com.mibevia.entities.Media;

import com.mibevia.entities.CommonValues;

public class PlayableMediaFactory {
    /**
     * Wraps the given media without copying it. A null argument returns null, a YouTube type gives a
     * YouTube wrapper, and any other type gives a local one.
     */
    public static IVideoMedia newInstance(IMedia media) {
        if (media == null) {
            return null;
        }

        IVideoMedia playableMedia = null;

        switch (media.getAttachmentType()) {
            case CommonValues.YOUTUBE_ATTACHMENT:
                playableMedia = new YouTubeVideoV3(media);
                break;
            default:
                playableMedia = new LocalVideoV3(media);
                break;
        }

        return playableMedia;
    }

    public static IVideoMedia getDefaultInstance() {
        return new LocalVideoV3();
    }
}
