/*
 * Turns shared text into a YouTube video. When the type mentions text and EXTRA_TEXT is present,
 * it looks for the plain YouTube prefix, then the secure one. Whatever follows the prefix becomes
 * the video id, and the path is rebuilt on the secure prefix, named from EXTRA_SUBJECT. Text that
 * fails the type or EXTRA_TEXT checks goes to the successor, or to the default media when there is
 * none.
 */
package com.mibevia.android.Media.intent;

import android.content.Intent;
import android.os.Bundle;

import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Media.IVideoMedia;
import com.mibevia.entities.Media.PlayableMediaFactory;
import com.mibevia.entities.Media.YouTubeVideoV3;

import org.acra.ACRA;

public class ShareYouTubeIntent implements IIntentParser {

    private IIntentParser mSuccessor;

    @Override
    public IVideoMedia parseIntent(Intent intent)
    {
        String type = intent.getType();

        Bundle extras = intent.getExtras();

        String mediaPath = extras != null ? extras.getString(Intent.EXTRA_TEXT) : null;

        String name = extras != null ? extras.getString(Intent.EXTRA_SUBJECT) : null;

        // A missing EXTRA_TEXT or a non-text type sends the intent on. Text without any YouTube
        // prefix is still handled here.
        return (type != null && extras != null && type.contains(IntentParserFactory.TEXT)
            && mediaPath != null) ?
                parseNameAndYouTubeId(mediaPath, name) : sendToNext(intent);
    }

    @Override
    public void setSuccessor(IIntentParser successor) {
        mSuccessor = successor;
    }

    private IVideoMedia sendToNext(Intent intent) {
        if (mSuccessor != null){
            return mSuccessor.parseIntent(intent);
        }

        return PlayableMediaFactory.getDefaultInstance();
    }

    private IVideoMedia parseNameAndYouTubeId(String youtubeurl, String title)
    {
        final String NONE = "";

        String videoId = "";

        IVideoMedia result;

        try {
            int index1 = youtubeurl.indexOf(CommonValues.HTTP_YOUTUBE);
            int index2;

            if (index1 != -1)
            {
                // index2 is the first character after the prefix. For example, a 20-character
                // prefix found at index 5 makes the id start at 25.
                index2 = index1 + CommonValues.HTTP_YOUTUBE.length();
            }
            else
            {
                // Falls back to the secure prefix. If that is also absent, index1 stays -1 and
                // index2 is never used.
                index1 = youtubeurl.indexOf(CommonValues.HTTPS_YOUTUBE);
                index2 = index1 + CommonValues.HTTPS_YOUTUBE.length();
            }

            // Text with neither prefix still returns a YouTubeVideoV3, just without a name or
            // path; it does not reach the successor.
            if (index1 == -1) {
                result = new YouTubeVideoV3();
            } else {
                // Everything after the prefix becomes the id, including any trailing parameters or
                // text.
                videoId = youtubeurl.substring(index2);

                if (title == null) {
                    // A missing subject becomes an empty name rather than null.
                    title = NONE;
                }

                result = new YouTubeVideoV3();

                result.setName(title);
                result.setMediaPath(CommonValues.HTTPS_YOUTUBE + videoId);
            }

        } catch (Exception ex) {
            // Any exception is reported silently, and an empty video is returned so the share
            // still yields a result.
            ACRA.getErrorReporter().handleSilentException(ex);
            result = new YouTubeVideoV3();
        }

        return result;
    }

}
