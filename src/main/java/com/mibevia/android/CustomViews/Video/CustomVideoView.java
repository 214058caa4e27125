/*
 * A VideoView that takes its video and a thumbnail from the presenter of the hosting activity.
 * refresh gets the IVideoMediaPresenter by casting getContext() to IVideoMediaActivity and asks it
 * for the playable media. It sets that media's path as the video source and loads a thumbnail
 * through BitmapHandler into a Picasso Target, which sets the thumbnail as the background. start
 * and seekTo clear that background so the video frames show.
 */
package com.mibevia.android.CustomViews.Video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.VideoView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.mibevia.android.Base.ISaveToModel;
import com.mibevia.android.CustomViews.IRefresh;
import com.mibevia.android.Media.IVideoMediaActivity;
import com.mibevia.android.Media.IVideoMediaPresenter;
import com.mibevia.android.bitmaps.BitmapHandler;
import com.mibevia.common.Common;
import com.mibevia.entities.Media.IVideoMedia;

public class CustomVideoView extends VideoView implements ISaveToModel, IRefresh {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void seekTo(int msec) {
        super.seekTo(msec);
        // Clears the thumbnail here as well, so seeking before start also reveals the video
        // frames.
        super.setBackgroundDrawable(null);
    }

    @Override
    public void start() {
        super.start();
        super.setBackgroundDrawable(null);
    }

    @Override
    public void refresh() {
        // getPresenter needs the view's context to be an IVideoMediaActivity, otherwise the cast
        // throws ClassCastException.
        IVideoMedia media = getPresenter().getPlayableMedia();
        String abs_file_path = media.getMediaPath();
        // When the path equals the empty string, neither the video source nor the thumbnail is
        // changed.
        if (!abs_file_path.equals("")) {
            super.setVideoPath(abs_file_path);

            BitmapHandler.loadBitmapUsingTarget(this, media, mLoadThumbnailTarget);
        }
    }

    protected IVideoMediaPresenter getPresenter() {
        return ((IVideoMediaActivity) getContext()).getPresenter();
    }

    @Override
    public void saveViewToModel() {

    }

    /**
     * Kept in a field so the target stays strongly referenced while loading, since Picasso holds
     * targets only weakly.
     */
    private Target mLoadThumbnailTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            // Stays as the background until start or seekTo clears it.
            setBackgroundDrawable(drawable);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            // A failed load only logs; the view keeps whatever background it had.
            Log.d(Common.APP_TAG, "failed to load");

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
}
