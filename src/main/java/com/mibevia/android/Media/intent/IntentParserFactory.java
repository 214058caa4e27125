/*
 * Filters shared content and hands it to a parser chain. Only ACTION_SEND intents whose MIME type
 * mentions video or text are accepted. Those go first to the local-video parser and then to the
 * YouTube parser. Any other intent, or a null one, yields null.
 */
package com.mibevia.android.Media.intent;

import android.content.Intent;

import com.mibevia.entities.Media.IVideoMedia;

public class IntentParserFactory {
    public static final String TEXT = "text";
    public static final String VIDEO = "video";
    public static final String TECHNIQUE = "technique";
    public static final String VIEW_YOUTUBE_TEXT = "ViewYouTubeTechnique/*";

    public static IVideoMedia parseIntent(Intent intent) {
        // Returns null only for rejected intents. An accepted intent always gets a non-null
        // result, because the chain's last link falls back to the default media.
        return (isValidIntent(intent)) ? parseIt(intent) : null;
    }

    private static IVideoMedia parseIt(Intent intent) {
        IIntentParser videoIntent = new ShareLocalVideoIntent();
        // The local-file parser is tried first. If it declines, the YouTube parser gets the
        // intent. That parser has no successor, so when it also declines it returns the default
        // media.
        videoIntent.setSuccessor(new ShareYouTubeIntent());
        return videoIntent.parseIntent(intent);
    }

    private static boolean isValidIntent(Intent intent) {
        boolean result = false;

        if (intent != null) {
            String action = intent.getAction();
            String type = intent.getType();

            if (Intent.ACTION_SEND.equals(action) && type != null) {
                // Uses contains, not equals, so both "video/mp4" and "text/plain" pass. A null
                // type was already rejected above.
                if (type.contains(VIDEO)) {
                    result = true;
                } else if (type.contains(TEXT)) {
                    result = true;
                }
            }
        }

        return result;
    }

}
