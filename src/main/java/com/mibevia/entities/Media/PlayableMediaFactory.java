package com.mibevia.entities.Media;

public class PlayableMediaFactory {
    /**
     * Wraps the given media without copying it. A null argument returns null, type 2 gives a
     * YouTube wrapper, and any other type gives a local one.
     */
    public static IVideoMedia newInstance(IMedia media) {
        if (media == null) {
            return null;
        }

        IVideoMedia playableMedia = null;

        switch (media.getAttachmentType()) {
            case 2:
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
