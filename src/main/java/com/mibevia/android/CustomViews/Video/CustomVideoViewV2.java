/*
 * Works like CustomVideoView, except that the media comes from setMedia rather than from the
 * activity's presenter. refresh does nothing until setMedia has supplied a non-null media. After
 * that, it sets the media path as the video source and loads the thumbnail as the background,
 * which start and seekTo then clear.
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
import com.mibevia.android.bitmaps.BitmapHandler;
import com.mibevia.common.Common;
import com.mibevia.entities.Media.IVideoMedia;

public class CustomVideoViewV2 extends VideoView implements ISaveToModel, IRefresh {

    public CustomVideoViewV2(Context context) {
        super(context);
    }

    public CustomVideoViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // setMedia has to be called before refresh; with null media, refresh has no effect.
        if (mMedia != null) {
            String abs_file_path = mMedia.getMediaPath();
            if (!abs_file_path.equals("")) {
                super.setVideoPath(abs_file_path);

                BitmapHandler.loadBitmapUsingTarget(this, mMedia, mLoadThumbnailTarget);
            }
        }

    }

    /**
     * Kept until setMedia replaces it, and read only by refresh.
     */
    private IVideoMedia mMedia = null;

    public void setMedia(IVideoMedia media) {
        mMedia = media;
    }

    @Override
    public  void saveViewToModel() {

    }

    /**
     * Kept in a field so the target stays strongly referenced while loading, since Picasso holds
     * targets only weakly.
     */
    private Target mLoadThumbnailTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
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
