/*
 * Inflates the edit layout, binds its views and gives the video view a media controller before
 * returning the view. Each resume and each refresh() call re-reads all three views, while
 * saveViewToModel() writes back only the name and tags. The select button hands the pick to the
 * host activity.
 */
package com.mibevia.android.Media.LocalVideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.Base.ISaveToModel;
import com.mibevia.android.CustomViews.IRefresh;
import com.mibevia.android.CustomViews.Name.AutoEditView;
import com.mibevia.android.CustomViews.Tags.EditView;
import com.mibevia.android.CustomViews.Video.CustomMediaController;
import com.mibevia.android.CustomViews.Video.CustomVideoView;
import com.mibevia.android.Media.IHandleSelectVideoIntent;
import com.mibevia.android.R;

/**
 * Edits a local video: its name, its tags and the file, which is picked on the device.
 */
public class EditDetailsFragment extends BaseFragmentV2 implements ISaveToModel, IRefresh
{
    @Bind(R.id.view_name) AutoEditView vwName;
    @Bind(R.id.view_tags) EditView vwTags;
    @Bind(R.id.video) CustomVideoView vwVideo;

    public EditDetailsFragment() { }

    public static EditDetailsFragment getInstance() { return new EditDetailsFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_local_video_edit, container, false);
        // Must run before the next line, which uses the bound video view.
        ButterKnife.bind(this, v);
        // Built with false and without a listener, unlike the view screen's controller, which
        // passes true and handles full-screen requests.
        vwVideo.setMediaController(new CustomMediaController(getActivity(), false));
        return v;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-reads the views on each resume, so the screen shows current values when it returns to
        // the foreground.
        mRefresh();
    }

    /**
     * The host activity must implement IHandleSelectVideoIntent, or this cast throws
     * ClassCastException.
     */
    @OnClick(R.id.view_button_select)
    public void btnSelect_OnClick(View v)
    {
        ((IHandleSelectVideoIntent) getActivity()).selectVideoIntent();
    }

    @Override
    public void refresh()
    {
        mRefresh();
    }

    @Override
    public void saveViewToModel() {
        // Only the name and tags are written back; the video view has no save step here.
        vwName.saveViewToModel();
        vwTags.saveViewToModel();
    }

    private void mRefresh()
    {
        vwName.refresh();
        vwTags.refresh();
        vwVideo.refresh();
    }
}
