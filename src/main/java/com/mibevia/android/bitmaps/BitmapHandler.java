package com.mibevia.android.bitmaps;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.common.Common;
import com.mibevia.entities.Media.IVideoMedia;

import java.io.File;

import org.acra.ACRA;

/**
 * Loads video thumbnails into views. A copy of each thumbnail is kept in the app files directory,
 * with the media id as its file name.
 */
public class BitmapHandler {

    // Thumbnail size, 4:3 ratio
    public static final int MINI_WIDTH = 512;
    public static final int MINI_HEIGHT = 384;

    public static final String LOADED_FROM_SECONDARY = "LoadedFromSecondary";
    public static final String LOADED_FROM_DISK = "LoadedFromDisk";

    /**
     * Load the thumbnail from the MediaStore
     *
     * @param view
     * @param uri
     */
    public static void loadMediaStoreThumbnail(ImageView view, Uri uri) {

        try {
            // This default loading already does memory cache and disk cache
            Picasso.with(MyApplicationBase.getInstance().getApplicationContext())
                    .load(uri)
                    .fit()
                    .centerCrop()
                    .into(view);
        }
        catch (Exception e) {
            ACRA.getErrorReporter().handleException(e);
        }
    }

    /**
     * Load the bitmap from disk or if not at disk, from its original source
     *
     * @param view
     * @param thumb
     */
    public static void loadBitmapUsingCallback(ImageView view, IVideoMedia thumb) {

        try {
            // The file is named by the media id. If it cannot be loaded, the callback falls back
            // to the original video or YouTube image.
            File fileStreamPath = MyApplicationBase.getInstance().getApplicationContext().getFileStreamPath(thumb.getId());

            CallBackHandler callBackHandler = new CallBackHandler(thumb, view);

            // We still use the default memory cache and so on (and the custom disk cache as well)
            Picasso.with(MyApplicationBase.getInstance().getApplicationContext())
                    .load(fileStreamPath)
                    .fit()
                    .centerCrop()
                    .into(view, callBackHandler);
        }
        catch (Exception e) {
            ACRA.getErrorReporter().handleException(e);
        }
    }

    public static void loadBitmapUsingTarget(View view, IVideoMedia thumb, Target target) {

        try {
            File fileStreamPath = MyApplicationBase.getInstance().getApplicationContext().getFileStreamPath(thumb.getId());

            // Target loads ask for exactly 512x384, the 4:3 size.
            CustomTargetWrapper customTargetWrapper = new CustomTargetWrapper(thumb, view, target, MINI_WIDTH,
                    MINI_HEIGHT);
            view.setTag(customTargetWrapper); // Needed to prevent the target from being GC-ed

            Picasso.with(MyApplicationBase.getInstance().getApplicationContext())
                    .load(fileStreamPath)
                    .resize(MINI_WIDTH, MINI_HEIGHT)
                    .into(customTargetWrapper);
        }
        catch (Exception e) {
            ACRA.getErrorReporter().handleException(e);
        }
    }

    /**
     * Borra todo el directorio con miniaturas en memoria
     */
    public static void deleteThumbnails() {

        // Deletes every file in the files directory, not only thumbnails, because thumbnails are
        // stored there under their ids.
        File internalDir = MyApplicationBase.getInstance().getApplicationContext().getFilesDir();
        for (File file : internalDir.listFiles()) {
            Log.d(Common.APP_TAG, file.getName());
            file.delete();
        }
    }

    public static void deleteBitmapFromDisk(IVideoMedia media) {
        deleteBitmapFromDisk(media.getId());
    }

    public static void deleteBitmapFromDisk(String id) {
        // Same location the save task writes to: the files directory plus the id.
        File fileStreamPath = MyApplicationBase.getInstance().getApplicationContext().getFileStreamPath(id);
        Picasso.with(MyApplicationBase.getInstance().getApplicationContext())
                .invalidate(fileStreamPath); // It deletes all the variations that can be loaded from that file

        // Try to delete the file directly as Picasso will leave some
        // bitmap not deleted in the file system
        fileStreamPath.delete();
    }
}
