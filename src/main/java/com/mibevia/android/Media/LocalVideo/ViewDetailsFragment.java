/*
 * Inflates the read-only layout, binds its views and registers itself as the listener of the
 * video's media controller. Both the controller's full-screen request and the open button end in
 * onRequestFullScreen(), which asks the host's presenter for an intent and passes a non-null one
 * back to the host. The host must implement Presenter.IPresenterActivity and
 * IHandleSelectVideoIntent; all three views are re-read on each resume and refresh.
 */
package com.mibevia.android.Media.LocalVideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.CustomViews.IRefresh;
import com.mibevia.android.CustomViews.Name.AutoReadView;
import com.mibevia.android.CustomViews.Tags.ReadView;
import com.mibevia.android.CustomViews.Video.CustomMediaController;
import com.mibevia.android.CustomViews.Video.CustomVideoView;
import com.mibevia.android.Media.IHandleSelectVideoIntent;
import com.mibevia.android.Media.Presenter;
import com.mibevia.android.R;

/**
 * Shows a local video: its name, its tags and an inline player whose full-screen button, like the
 * open button, plays the video in another app.
 */
public class ViewDetailsFragment extends BaseFragmentV2 implements IRefresh,
        CustomMediaController.ICustomMediaControllerEvents
{
    @Bind(R.id.view_name) AutoReadView vwName;
    @Bind(R.id.view_tags) ReadView vwTags;
    @Bind(R.id.video) CustomVideoView vwVideo;

    public ViewDetailsFragment() { }

    public static ViewDetailsFragment getInstance() { return new ViewDetailsFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_local_video_view, container, false);
        ButterKnife.bind(this, v);
        // Built with true and given this fragment as its listener, unlike the edit screen's
        // controller, which passes false.
        CustomMediaController controller = new CustomMediaController(getActivity(), true);
        controller.setListener(this);
        vwVideo.setMediaController(controller);
        return v;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mRefresh();
    }

    @OnClick(R.id.view_button_open)
    public void btnOpen_OnClick(View v)
    {
        // Shares the full-screen path, so the button and the controller act the same way.
        onRequestFullScreen();
    }

    @Override
    public void onRequestFullScreen()
    {
        // The host must implement Presenter.IPresenterActivity, or this cast throws
        // ClassCastException.
        Intent intent = ((Presenter.IPresenterActivity) getActivity()).getPresenter().getViewLocalVideoIntent();
        // With a null intent the tap does nothing.
        if (intent != null) {
            ((IHandleSelectVideoIntent) getActivity()).openVideoInStandAlonePlayer(intent);
        }
    }

    @Override
    public void refresh()
    {
        mRefresh();
    }

    private void mRefresh()
    {
        // The same three views, in the same order, are refreshed by both onResume() and refresh().
        vwName.refresh();
        vwTags.refresh();
        vwVideo.refresh();
    }
}
