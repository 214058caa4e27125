/*
 * Builds and binds RecyclerView rows for an editable list of video media, using one edit layout
 * for YouTube items and another for local videos. getViewHolder inflates a row for a view type and
 * wires its controls once, and onBindViewHolder later stores the bound media in the row's itemView
 * tag. Every click handler reads that tag when it fires, so a recycled row always reports the item
 * it currently shows. Play-full-screen and remove requests go to the IMediaListener passed in when
 * the holder was created.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.ListAdapters;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.mibevia.common.Common;
import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Media.IVideoMedia;

public class EditListAdapter extends BaseListAdapter {

    public EditListAdapter(BaseFragmentV2 fragment) {
        super(fragment);
    }


    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType, IMediaListener listener) {
        // Inflating with the parent's context and attachToRoot false lets the row take its layout
        // params from the parent while RecyclerView attaches it.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch(viewType) {
            case CommonValues.YOUTUBE_ATTACHMENT:
                ViewGroup youTubeView = (ViewGroup)inflater.inflate(R.layout.edit_external_media, parent, false);
                final YouTubeVideoViewHolder youTubeVideoViewHolder = new YouTubeVideoViewHolder(youTubeView);
                // A tap anywhere on the row and a tap on the play button both ask for full-screen
                // playback of the same tagged media.
                youTubeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener may be null, and then taps do nothing.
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

                // Removal is only forwarded to the listener; the adapter itself never changes
                // mList here.
                youTubeVideoViewHolder.btnRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.removeMedia((IVideoMedia)youTubeVideoViewHolder.itemView.getTag());
                        }
                    }
                });
                return youTubeVideoViewHolder;
            // Any view type other than YouTube lands here, matching the mapping in getItemViewType.
            default:
                ViewGroup view = (ViewGroup)inflater.inflate(R.layout.edit_local_media, parent, false);
                final LocalVideoViewHolder localVideoViewHolder = new LocalVideoViewHolder(view);
                // Local rows have no play button, so full-screen requests come through the media
                // controller's callback instead.
                localVideoViewHolder.mediaController.setListener(new CustomMediaController.ICustomMediaControllerEvents() {
                    @Override
                    public void onRequestFullScreen() {
                        if (listener != null) {
                            listener.playFullScreen((IVideoMedia)localVideoViewHolder.itemView.getTag());
                        }
                    }
                });
                localVideoViewHolder.btnRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.removeMedia((IVideoMedia)localVideoViewHolder.itemView.getTag());
                        }
                    }
                });

                return localVideoViewHolder;
       }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IVideoMedia media = mList.get(position);

        // This switches on the holder's own view type, which is the value getViewHolder used to
        // build it, so each cast matches the holder's class.
        switch(holder.getItemViewType()) {
            case CommonValues.YOUTUBE_ATTACHMENT:
                YouTubeVideoViewHolder youTubeVideoViewHolder = (YouTubeVideoViewHolder)holder;
                youTubeVideoViewHolder.vwName.setName(media.getName());
                // The tag is set on every bind because each handler of this row reads its media
                // from it.
                youTubeVideoViewHolder.itemView.setTag(media);
                BitmapHandler.loadBitmapUsingCallback(youTubeVideoViewHolder.videoThumb, media);
                break;
            default:
                LocalVideoViewHolder localVideoViewHolder = (LocalVideoViewHolder)holder;
                localVideoViewHolder.vwName.setName(media.getName());
                // setMedia runs before refresh so that the video view refreshes for the newly
                // bound media.
                localVideoViewHolder.videoView.setMedia(media);
                localVideoViewHolder.videoView.refresh();
                localVideoViewHolder.itemView.setTag(media);
                break;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only writes a debug log line with the adapter's class name; the holder is not reset when
        // recycled.
        Log.d(Common.APP_TAG, "onResume in " + this.getClass().getName());

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // This likewise only logs when a row leaves the window, and playback state is not touched.
        Log.d(Common.APP_TAG, "onResume in " + this.getClass().getName());

    }

}
