package com.mibevia.android.Media.YouTube;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeIntents;
import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.CustomViews.IRefresh;
import com.mibevia.android.CustomViews.Name.AutoReadView;
import com.mibevia.android.CustomViews.Tags.ReadView;
import com.mibevia.android.Media.IHandleSelectVideoIntent;
import com.mibevia.android.Media.IVideoMediaActivity;
import com.mibevia.android.Media.IVideoMediaPresenter;
import com.mibevia.android.R;

/**
 * The ViewDetailsFragment is used to view the details of a Video.
 *
 * This fragment contains the following UI controls:
 *   vwName - An AutoReadView for the name of the video.
 *   vwTags - A ReadView for the tags of the video.
 */
public class ViewDetailsFragment extends BaseFragmentV2 implements IRefresh
{
    @Bind(R.id.view_name) AutoReadView vwName;
    @Bind(R.id.view_tags) ReadView vwTags;
    YouTubeFragment youTubeFragment;

    public ViewDetailsFragment() { }

    public static ViewDetailsFragment getInstance()
    {
        return new ViewDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video_view, container, false);
        ButterKnife.bind(this, v);
        // Found only if fragment_video_view holds a fragment with id view_youtube_video_player,
        // and a different type fails the cast.
        youTubeFragment = (YouTubeFragment)getChildFragmentManager().findFragmentById(R.id.view_youtube_video_player);

        return v;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refreshes the views on every resume so they show the current model.
        mRefresh();
    }

    /**
     * Shows a snackbar when no intent can be built. Otherwise the hosting activity must implement
     * IHandleSelectVideoIntent, or the cast throws.
     */
    @OnClick(R.id.view_button_open)
    public void btnOpen_OnClick(View v)
    {


        Intent intent = getOpenYouTubeIntent();
        if (intent == null) {
            displayOpenYouTubeError();
        } else {
            ((IHandleSelectVideoIntent) getActivity()).openVideoInStandAlonePlayer(intent);
        }
    }

    @Override
    public void refresh() {
        mRefresh();
    }

    private void mRefresh()
    {
        vwName.refresh();
        vwTags.refresh();
    }

    /**
     * Returns null when the media path is empty or no app can play the video, and callers must
     * handle that null. The path itself must not be null, since equals is called on
     * it.
     */
    private Intent getOpenYouTubeIntent()
    {
        String videoId = getPresenter().getPlayableMedia().getMediaPath();
        if (!videoId.equals("") && YouTubeIntents.canResolvePlayVideoIntent(getActivity())) {
            return YouTubeIntents.createPlayVideoIntent(getActivity(), videoId);
        }
        return null;
    }

    /**
     * Requires the hosting activity to implement IVideoMediaActivity.
     */
    protected IVideoMediaPresenter getPresenter() {
        return ((IVideoMediaActivity) getActivity()).getPresenter();
    }

    /**
     * Anchored to the activity's content view, so it does not depend on this fragment's layout.
     */
    private void displayOpenYouTubeError() {
        Snackbar snackbar = Snackbar
                .make(getActivity().findViewById(android.R.id.content), getString(R.string.open_youtube_link_error), Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED);
        snackbar.show();
    }
}
