package com.mibevia.android.Media.RelatedMedia.ListMedia.ListAdapters;

import android.support.v7.widget.RecyclerView;

import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.ListSupport.RecylerViewAdapter;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IMediaListener;
import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Media.IVideoMedia;

public abstract class BaseListAdapter extends RecylerViewAdapter<IVideoMedia, RecyclerView.ViewHolder, IMediaListener> {

    private BaseFragmentV2 mParentFragment;
    public BaseListAdapter(BaseFragmentV2 fragment) {
        mParentFragment = fragment;
    }


    @Override
    public int getItemViewType(int position) {
        // Only YouTube gets its own view type. Every other attachment type, including unknown ones,
        // maps to the local video type, which subclasses handle in their default branch.
        return (mList.get(position).getAttachmentType() == CommonValues.YOUTUBE_ATTACHMENT ? CommonValues.YOUTUBE_ATTACHMENT : CommonValues.VIDEO_ATTACHMENT);
    }
}
