/*
 * Shows a YouTube player for the host activity's current media. Each onResume starts player
 * initialization with the API key string, and this fragment receives the outcome. On success it
 * cues the media path's video unless the player restored its own state; on failure it shows the
 * library's recovery dialog or a Snackbar with the error. The host activity must implement
 * IVideoMediaActivity, since getPresenter casts to it.
 */
package com.mibevia.android.Media.YouTube;

import android.graphics.Color;
import android.support.design.widget.Snackbar;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.mibevia.android.Media.IVideoMediaActivity;
import com.mibevia.android.Media.IVideoMediaPresenter;
import com.mibevia.android.R;

public class YouTubeFragment extends YouTubePlayerSupportFragment implements YouTubePlayer.OnInitializedListener
{
    /**
     * Request code passed to the recovery dialog so the activity's result callback can recognise
     * it.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 3;

    public YouTubeFragment() {}

    @Override
    public void onResume()
    {
        super.onResume();
        super.initialize(getString(R.string.android_youtube_api_key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored)
    {
        // A restored player already holds its earlier video, so only a fresh player is cued.
        if (!wasRestored)
        {
            String videoId = getPresenter().getPlayableMedia().getMediaPath();
            // An empty path cues nothing, and a null path would throw here; cueVideo loads the
            // video without starting playback.
            if (!videoId.equals("")) {
                player.cueVideo(videoId);
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider youTubeProvider, YouTubeInitializationResult result)
    {
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(getActivity(), RECOVERY_DIALOG_REQUEST).show();
        } else {
            String s = String.format(getString(R.string.video_snackbar_message), result.toString());
            Snackbar snackbar = Snackbar
                    .make(getActivity().findViewById(android.R.id.content), s, Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.RED);
            snackbar.show();
        }
    }

    protected IVideoMediaPresenter getPresenter() {
        return ((IVideoMediaActivity) getActivity()).getPresenter();
    }
}
