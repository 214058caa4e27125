/*
 * Edits a video's name and tags by delegating loading and saving to two bound custom views.
 * onCreateView inflates the layout and binds those views, onResume and refresh reload them, and
 * saveViewToModel writes both back. Each of these needs onCreateView to have run first; until then
 * the view fields are null.
 */
package com.mibevia.android.Media.YouTube;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.Base.ISaveToModel;
import com.mibevia.android.CustomViews.IRefresh;
import com.mibevia.android.CustomViews.Name.AutoEditView;
import com.mibevia.android.CustomViews.Tags.EditView;
import com.mibevia.android.R;

/**
 * The EditDetailsFragment is used to edit the details of a Video.
 */
public class EditDetailsFragment extends BaseFragmentV2 implements ISaveToModel, IRefresh
{
    @Bind(R.id.view_name) AutoEditView vwName;
    @Bind(R.id.view_tags) EditView vwTags;
    YouTubeFragment youTubeFragment;

    public EditDetailsFragment() { }
    public static EditDetailsFragment getInstance() { return new EditDetailsFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_video_edit, container, false);
        ButterKnife.bind(this, v);
        // Looks up the player fragment with this id through the child fragment manager; the result
        // is null if none is found, and the cast fails if that id holds another fragment type.
        youTubeFragment = (YouTubeFragment)getChildFragmentManager().findFragmentById(R.id.view_youtube_video_player);

        return v;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mRefresh();
    }

    @Override
    public void refresh()
    {
        mRefresh();
    }

    @Override
    public void saveViewToModel() {
        vwName.saveViewToModel();
        vwTags.saveViewToModel();
    }

    private void mRefresh()
    {
        vwName.refresh();
        vwTags.refresh();
    }
}
