/*
 * Picasso target for fallback thumbnail loads. It caches each loaded bitmap to internal storage
 * under the media id, then passes it on to the wrapped target.
 */
package com.mibevia.android.bitmaps;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Media.IVideoMedia;

public class SaveCallBitmapLoaded implements Target {

	private IVideoMedia mThumbnail;
	private View mViewHolder;
	private Target mInnerTarget;

	public SaveCallBitmapLoaded(IVideoMedia thumb, View viewHolder, Target innerTarget) {
        mThumbnail = thumb;
        mViewHolder = viewHolder;
        mInnerTarget = innerTarget;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, LoadedFrom loadedFrom) {

        // Only media with a valid id are cached, but the inner target receives the bitmap either
        // way while the write runs in the background.
        if (Commons.isIdValid(mThumbnail.getId())) {
            SaveBitmapObject saveBitmapObject = new SaveBitmapObject(bitmap,
                    mThumbnail.getId());

            new SaveFileAsyncTask().execute(saveBitmapObject);
        }

        mInnerTarget.onBitmapLoaded(bitmap, loadedFrom);
    }

	/**
	 * Failures are not forwarded, so the inner target is not notified when the fallback load
	 * fails.
	 */
	@Override
	public void onBitmapFailed(Drawable errorDrawable) {}

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {}
}
