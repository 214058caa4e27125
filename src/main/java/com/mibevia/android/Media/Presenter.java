/*
 * Holds the video media item being edited and passes it between the UI and the IMediaBiz layer.
 * mCurrent and mOriginal come from BaseEditPresenter, and the getters and setters here read and
 * write mCurrent directly, so it must be set before any of them is called. save sends mCurrent's
 * media to the biz layer and then replaces mOriginal with a copy of mCurrent. setVideoPath turns a
 * picked URI into a file path through IFileUtilities, renames the item after the file and removes
 * its bitmap from disk. Exceptions in file and bitmap handling are reported through
 * ACRAUtil.handleSilentException instead of being thrown.
 */
package com.mibevia.android.Media;

import android.content.Intent;
import android.net.Uri;

import com.mibevia.android.ACRA.ACRAUtil;
import com.mibevia.android.Base.BaseEditPresenter;
import com.mibevia.android.Base.IEditPresenterV2;
import com.mibevia.android.Base.IViewPresenter;
import com.mibevia.android.CustomViews.Tags.IRelatedTagPresenter;
import com.mibevia.android.FileUtilities.IFileUtilities;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.android.bitmaps.BitmapHandler;
import com.mibevia.business.IMediaBiz;
import com.mibevia.business.SaveResult;
import com.mibevia.common.AndroidHelper;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Media.IVideoMedia;

public class Presenter extends BaseEditPresenter<IVideoMedia> implements IRelatedTagPresenter, IViewPresenter<IVideoMedia>,
        IEditPresenterV2<IVideoMedia>, IVideoMediaPresenter, ISimpleNameDescriptionPresenter {

    /**
     * EditActivity implements this to expose the concrete Presenter.
     */
    public interface IPresenterActivity {
        Presenter getPresenter();
    }

    private IMediaBiz mBiz;
    private IFileUtilities mFileUtils;
    private ViewMediaIntent mViewMediaIntent;

    public Presenter(IMediaBiz biz, IFileUtilities fileUtils, ViewMediaIntent viewMediaIntent) {
        mBiz = biz;
        mFileUtils = fileUtils;
        mViewMediaIntent = viewMediaIntent;
    }
    // Media with a valid id is updated in the biz layer, otherwise it is added.

    @Override
    public SaveResult save() {
        if (Commons.isIdValid(mCurrent.getId())) {
            mBiz.update(mCurrent.getMedia());
        } else {
            mBiz.add(mCurrent.getMedia());
        }
        // After saving, the original becomes a copy of the saved state, so later comparisons are
        // made against what was written.
        mOriginal = (IVideoMedia)mCurrent.copy();

        // The result is always success with an empty message. An exception from the biz layer
        // propagates to the caller instead.
        return new SaveResult(true , "");

    }

    @Override
    public String getParentId() {
        // The item's own id serves as the parent id.
        return mCurrent.getId();
    }

    @Override
    public IRelatedItems<ITag> getRelatedTags() {
        return mCurrent.getRelatedTags();
    }

    @Override
    public void setRelatedTags(IRelatedItems<ITag> tags) {
        mCurrent.setRelatedTags(tags);
    }

    @Override
    public String getId() {
        return mCurrent.getId();
    }

    @Override
    public String getName() {
        return mCurrent.getName();
    }

    @Override
    public String getDescription() {
        return mCurrent.getDescription();
    }

    @Override
    public void setId(String id) {
        mCurrent.setId(id);
    }

    @Override
    public void setName(String name) {
        mCurrent.setName(name);
    }

    @Override
    public void setDescription(String description) {
        mCurrent.setDescription(description);
    }

    @Override
    public IVideoMedia getPlayableMedia() {
        return mCurrent;
    }

    public boolean setVideoPath(Uri uri) {
        boolean retVal;
        try {
            String path = mFileUtils.getPath(uri);
            // A null path returns false and leaves the item's path and name unchanged.
            if (path == null) {
                retVal = false;
            } else {
                mCurrent.setFilePath(path);
                // For example, a picked file replaces any name the user had typed with
                // AndroidHelper.getPrettyFileName of the new path.
                mCurrent.setName(AndroidHelper.getPrettyFileName(path));
                // Runs after the new path is set. Any failure inside is swallowed, so it cannot
                // turn the result into false.
                deleteBitmap();
                retVal = true;
            }
        } catch (Exception e) {
            ACRAUtil.handleSilentException(e);
            // On an exception the path and name are cleared, unlike the null-path case, which
            // leaves them as they were.
            mCurrent.setFilePath("");
            mCurrent.setName("");
            retVal = false;
        }
        return retVal;
    }

    private void deleteBitmap() {
        try {
            BitmapHandler.deleteBitmapFromDisk(mCurrent);
        } catch (Exception e) {
            ACRAUtil.handleSilentException(e);
        }
    }

    public Uri getUriFromFilePath() {
        // Stays Uri.EMPTY if getUri throws.
        Uri retVal = Uri.EMPTY;
        try {
            retVal = mFileUtils.getUri(mCurrent.getFilePath());
        } catch (Exception e) {
            ACRAUtil.handleSilentException(e);
        }
        return retVal;
    }

    @Override
    public void delete() {
        // The biz layer deletes the item by id first, and only then is the in-memory item flagged
        // as deleted.
        mBiz.delete(mCurrent.getId());
        mCurrent.setDeleted(true);
    }

    public Intent getViewLocalVideoIntent() {
        // The intent comes from the injected ViewMediaIntent, built for the current item.
        return mViewMediaIntent.getViewIntentForLocalVideo(mCurrent);
    }
}
