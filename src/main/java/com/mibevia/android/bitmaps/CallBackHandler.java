package com.mibevia.android.bitmaps;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;
import com.squareup.picasso.Callback;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.common.MediaStoreUtils;
import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Media.IVideoMedia;

import java.io.File;

import org.acra.ACRA;

/*
 * It transforms the callback into a target.
 */
public class CallBackHandler implements Callback {

	// Picasso only holds weak references to its targets, so a strong
	// reference is kept here as a class property.
	private Target mSetBitmapTarget = new Target() {
		@Override
		public void onBitmapLoaded(Bitmap bitmap, LoadedFrom loadedFrom) {
			mImageView.setImageBitmap(bitmap);
		}

		@Override
		public void onBitmapFailed(Drawable errorDrawable) {
		}

		@Override
		public void onPrepareLoad(Drawable placeHolderDrawable) {}
	};
	private IVideoMedia mThumb;
	/**
	 * Read by the anonymous target above when a bitmap arrives.
	 */
	ImageView mImageView;

	public CallBackHandler(IVideoMedia thumb, ImageView imageView) {
		super();
		mThumb = thumb;
		mImageView = imageView;
	}

	@Override
	public void onSuccess() {
	}

	/**
	 * Runs when the stored thumbnail fails to load. It fetches the image again, and
	 * SaveCallBitmapLoaded stores it for next time.
	 */
	@Override
	public void onError() {

		try {
			Uri data = MediaStoreUtils.getVideoContentUri(new File(mThumb.getMediaPath()));

            // Picasso might garbage collect the SetBitmap object as it is not held by any strong references.
            // Therefore, I am holding a reference for it in the SaveCallBitmapLoaded class
			SaveCallBitmapLoaded saveOnResponseHandler = new SaveCallBitmapLoaded(mThumb, mImageView, mSetBitmapTarget);
            mImageView.setTag(saveOnResponseHandler);

			// Local video file
			if (mThumb.getAttachmentType() == CommonValues.VIDEO_ATTACHMENT) {
				// The size requested is the view's current size, which is zero before layout.
				Picasso.with(MyApplicationBase.getInstance().getApplicationContext())
						.load(data)
						.resize(mImageView.getWidth(),mImageView.getHeight())
						.into(saveOnResponseHandler);

				
			} else {
				// YOUTUBE
				String loadUrl = getYouTubeURLString(mThumb.getMediaPath());
				Picasso.with(MyApplicationBase.getInstance().getApplicationContext())
						.load(loadUrl)
						.resize(mImageView.getWidth(),mImageView.getHeight())
						.into(saveOnResponseHandler);
			}
		}
		catch (Exception e) {
			ACRA.getErrorReporter().handleException(e);
		}
	}

	public static final String YOUTUBE_IMAGE_URL = "http://img.youtube.com/vi/{0}/0.jpg";

	private String getYouTubeURLString(String url) {
		String loadUrl = YOUTUBE_IMAGE_URL.replace("{0}", url);
		return loadUrl;
	}
}
