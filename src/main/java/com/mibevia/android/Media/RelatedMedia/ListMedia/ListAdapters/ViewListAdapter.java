/*
 * Builds and binds RecyclerView rows for a read-only list of video media, with a separate view
 * layout for YouTube items and for local videos. getViewHolder inflates a row for a view type and
 * attaches play handlers once. onBindViewHolder then puts the bound media in the row's itemView
 * tag, and each handler reads it at click time. Rows can only request full-screen playback through
 * the IMediaListener, and there is no remove control.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.ListAdapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.CustomViews.Video.CustomMediaController;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IMediaListener;
import com.mibevia.android.Media.RelatedMedia.ListMedia.ViewHolders.LocalVideoViewHolder;
import com.mibevia.android.Media.RelatedMedia.ListMedia.ViewHolders.YouTubeVideoViewHolder;
import com.mibevia.android.R;
import com.mibevia.android.bitmaps.BitmapHandler;
import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Media.IVideoMedia;

public class ViewListAdapter extends BaseListAdapter {

    public ViewListAdapter(BaseFragmentV2 fragment) {
        super(fragment);
    }


    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType, IMediaListener listener) {
        // The parent's context is used for inflating, and attachToRoot false leaves attaching the
        // row to RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case CommonValues.YOUTUBE_ATTACHMENT:
                ViewGroup v = (ViewGroup) inflater.inflate(R.layout.view_external_media, parent, false);
                final YouTubeVideoViewHolder youTubeVideoViewHolder = new YouTubeVideoViewHolder(v);
                // Both a tap on the whole row and a tap on the play button open the tagged media
                // full screen.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If no listener was supplied, taps are ignored.
                        if (listener != null) {
                            listener.playFullScreen((IVideoMedia)youTubeVideoViewHolder.itemView.getTag());
                        }
                    }
                });
                youTubeVideoViewHolder.btnPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.playFullScreen((IVideoMedia)youTubeVideoViewHolder.itemView.getTag());
                        }
                    }
                });
                return youTubeVideoViewHolder;
            // Any view type other than YouTube lands here, matching getItemViewType.
            default:
                ViewGroup view = (ViewGroup) inflater.inflate(R.layout.view_local_media, parent, false);
                final LocalVideoViewHolder localVideoViewHolder = new LocalVideoViewHolder(view);
                // Local rows route full-screen requests through the media controller's callback,
                // because their layout has no play button.
                localVideoViewHolder.mediaController.setListener(new CustomMediaController.ICustomMediaControllerEvents() {
                    @Override
                    public void onRequestFullScreen() {
                        if (listener != null) {
                            listener.playFullScreen((IVideoMedia)localVideoViewHolder.itemView.getTag());
                        }
                    }
                });
                return localVideoViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IVideoMedia media = mList.get(position);

        // The holder's view type is the one it was created with, so it decides which cast is
        // valid, whatever the item at this position now holds.
        switch(holder.getItemViewType()) {
            case CommonValues.YOUTUBE_ATTACHMENT:
                YouTubeVideoViewHolder youTubeVideoViewHolder = (YouTubeVideoViewHolder)holder;
                youTubeVideoViewHolder.vwName.setName(media.getName());
                // This tag is what the click handlers pass to the listener, so it is refreshed on
                // every bind.
                youTubeVideoViewHolder.itemView.setTag(media);
                BitmapHandler.loadBitmapUsingCallback(youTubeVideoViewHolder.videoThumb, media);
                break;
            default:
                LocalVideoViewHolder localVideoViewHolder = (LocalVideoViewHolder)holder;
                localVideoViewHolder.vwName.setName(media.getName());
                // The media is set before refresh so the video view works on the item just bound.
                localVideoViewHolder.videoView.setMedia(media);
                localVideoViewHolder.videoView.refresh();
                localVideoViewHolder.itemView.setTag(media);
                break;
        }
    }
}
