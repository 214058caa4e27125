/*
 * Wraps a caller's Picasso target for a thumbnail load from internal storage. Successful loads
 * pass straight through to that target. When a load fails, it retries from the MediaStore video
 * URI of the media path, resized to the stored width and height. The retry goes through a
 * SaveCallBitmapLoaded, which caches the result to disk and then forwards it to the same inner
 * target.
 */
package com.mibevia.android.bitmaps;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.common.MediaStoreUtils;
import com.mibevia.entities.Media.IVideoMedia;

import java.io.File;

public class CustomTargetWrapper implements Target {

	private IVideoMedia mThumbnail;
	private View mView;
	private Target mInnerTarget;
	private int mWidth;
	private int mHeight;

	public CustomTargetWrapper(IVideoMedia thumbWithFile,
			View viewHolder,
			Target target,
			int width,
			int height) {

		super();
		mThumbnail = thumbWithFile;
		mView = viewHolder;
		mInnerTarget = target;
		mWidth = width;
		mHeight = height;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, LoadedFrom loadedFrom) {
		mInnerTarget.onBitmapLoaded(bitmap, loadedFrom);
	}

	@Override
	public void onBitmapFailed(Drawable errorDrawable) {
		// Load the image from the media store instead. It will
		// load the bitmap on the inner mInnerTarget.
		
		Uri data = MediaStoreUtils.getVideoContentUri(new File(mThumbnail.getMediaPath()));

		SaveCallBitmapLoaded saveOnResponseHandler = new SaveCallBitmapLoaded(mThumbnail, mView, mInnerTarget);
        // Picasso keeps only weak references to its targets, so the tag keeps the fallback target
        // alive; it replaces the tag that held this wrapper.
        mView.setTag(saveOnResponseHandler); // prevents the target from being garbage collected

		Picasso.with(MyApplicationBase.getInstance().getApplicationContext())
				.load(data).resize(mWidth,mHeight).into(saveOnResponseHandler);
	}

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {}

}
