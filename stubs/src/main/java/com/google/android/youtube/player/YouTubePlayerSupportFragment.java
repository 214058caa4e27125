/*
 * Stand-in for the YouTube Android Player API's player fragment, which no registry serves. It is
 * no player: initialize hands the listener a player that shows the id of the video cued.
 */
package com.google.android.youtube.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private TextView mScreen;
    private String mCuedVideoId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mScreen = new TextView(inflater.getContext());
        return mScreen;
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void cueVideo(String videoId) {
                mCuedVideoId = videoId;
                mScreen.setText("YouTube " + videoId);
            }
        }, false);
    }

    /** The id of the video cued in the player, or null. */
    public String getCuedVideoId() {
        return mCuedVideoId;
    }
}
