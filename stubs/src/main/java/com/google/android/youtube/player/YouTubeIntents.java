/*
 * Stand-in for the YouTube Android Player API's YouTubeIntents, which no registry serves. It builds
 * real intents for the YouTube app; whether one can be handled is asked of the package manager.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeIntents {

    static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    private YouTubeIntents() {
    }

    /** Whether an installed app (the YouTube app) handles the play-video intent. */
    public static boolean canResolvePlayVideoIntent(Context context) {
        return !context.getPackageManager().queryIntentActivities(createPlayVideoIntent(context, "id"), 0).isEmpty();
    }

    /** An intent that plays the video in the YouTube app. */
    public static Intent createPlayVideoIntent(Context context, String videoId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId))
                .setPackage(YOUTUBE_PACKAGE);
    }
}
