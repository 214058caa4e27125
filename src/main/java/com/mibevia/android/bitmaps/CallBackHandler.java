package com.mibevia.android.bitmaps;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.c.b.ak;
import com.c.b.aq;
import com.c.b.bi;
import com.c.b.m;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.common.MediaStoreUtils;
import com.mibevia.entities.Media.IVideoMedia;

import java.io.File;

import org.acra.ACRA;

/*
 * It transforms the callback into a target.
 */
public class CallBackHandler implements m {

	// Picasso only holds weak references to its targets, so a strong
	// reference is kept here as a class property.
	private bi mSetBitmapTarget = new bi() {
		@Override
		public void onBitmapLoaded(Bitmap bitmap, aq loadedFrom) {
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
			if (mThumb.getAttachmentType() == 1) {
				// The size requested is the view's current size, which is zero before layout.
				ak.a(MyApplicationBase.getInstance().getApplicationContext())
						.a(data)
						.a(mImageView.getWidth(),mImageView.getHeight())
						.a(saveOnResponseHandler);

				
			} else {
				// YOUTUBE
				String loadUrl = getYouTubeURLString(mThumb.getMediaPath());
				ak.a(MyApplicationBase.getInstance().getApplicationContext())
						.a(loadUrl)
						.a(mImageView.getWidth(),mImageView.getHeight())
						.a(saveOnResponseHandler);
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
