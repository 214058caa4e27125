/*
 * Stand-in for the YouTube Android Player API's player, which no registry serves: it keeps the
 * video it is given instead of playing it.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads the video's thumbnail and waits for the user to play it. */
    void cueVideo(String videoId);

    /** What hands out players: the player fragment. */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
