/*
 * Keeps a screen item's related-video list in step with picker results, the business layer and the
 * media page. Picked videos reach the list through addToList(), which goes through the page when
 * the page exists and into the activity's related list otherwise. Loading fills each item's
 * related list through the business object, and saving hands a list back to it. The activity, file
 * utilities, business object and comparator are set once in the constructor.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import android.content.Intent;
import android.os.Bundle;

import com.mibevia.android.FileUtilities.IFileUtilities;
import com.mibevia.android.ListSupport.IListFragment;
import com.mibevia.android.Media.ViewMediaIntent;
import com.mibevia.business.IRelatedMediaBiz;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Media.ISupportsRelatedMediaV2;
import com.mibevia.entities.Media.IVideoMedia;
import com.mibevia.entities.Media.LocalVideoV3;

import java.util.Comparator;

import javax.inject.Inject;

public class ListRelatedMediaSupport<T extends ISupportsRelatedMediaV2 & IBasicProperties>
        implements IListRelatedMediaSupport<T> {

    private final IListRelatedMediaSupportActivity mActivity;
    private final IFileUtilities mFileUtils;
    private final IRelatedMediaBiz mBiz;
    private final Comparator<? super IVideoMedia> mComparator;

    @Inject
    public ListRelatedMediaSupport(IListRelatedMediaSupportActivity activity, IFileUtilities fileUtils,
                                   IRelatedMediaBiz biz, Comparator<? super IVideoMedia> comparator) {
        mActivity = activity;
        mFileUtils = fileUtils;
        mBiz = biz;
        mComparator = comparator;
    }

    @Override
    public ViewMediaIntent viewMediaIntent() {
        return new ViewMediaIntent(mFileUtils);
    }

    @Override
    public void processPickVideoActivityResult(Intent data) {
        // A null path, when the file utilities cannot resolve the returned URI, adds nothing.
        String path = mFileUtils.getPath(data.getData());
        if (path != null) {
            // A new, unstored video gets the picked path and a readable name derived from that
            // path.
            IVideoMedia video = new LocalVideoV3();
            video.setMediaPath(path);
            video.setName(AndroidHelper.getPrettyFileName(path));
            addToList(video);
        }
    }

    @Override
    public void processPickExistingVideoFromJournal(Intent data) {
        IVideoMedia video = data.getParcelableExtra(IntentValues.INTENT_RETURN_VALUE);
        if (video == null) {
            return;
        }
        // Compares ids so a journal video already in the list is not added twice; each listed
        // video's id must be non-null, since equals is called on it.
        for (IVideoMedia related : mActivity.getRelatedMedia().getRelatedList()) {
            if (related.getId().equals(video.getId())) {
                return;
            }
        }
        addToList(video);
    }

    /**
     * The media page's list is the item's list, so the page adds it when it exists.
     */
    private void addToList(IVideoMedia video) {
        // notifyItem hands the video to the page; without a page the video is appended directly to
        // the activity's related list.
        IListFragment page = mActivity.getMediaFragment();
        if (page != null) {
            page.notifyItem(video);
        } else {
            mActivity.getRelatedMedia().getRelatedList().add(video);
        }
    }

    @Override
    public void saveRelatedMedia(IRelatedItems<IVideoMedia> relatedMedia) {
        // The list is set first because processRelatedMedia is called without arguments and
        // follows the list set here; the order must stay.
        mBiz.setRelatedMedia(relatedMedia);
        mBiz.processRelatedMedia();
    }

    @Override
    public void loadAllRelatedMedia(T original, T current, Bundle savedInstanceState) {
        // Loads only on a first start; when a saved state bundle is present, the lists already in
        // memory are kept.
        if (savedInstanceState == null) {
            load(original);
            load(current);
        }
    }

    @Override
    public void loadAllRelatedMedia(T current, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // The single-item overload follows the same first-start rule for the current item
            // only.
            load(current);
        }
    }

    private void load(T item) {
        // A null item, such as a missing original, is skipped.
        if (item != null) {
            IRelatedItems<IVideoMedia> related = item.getRelatedMedia();
            // The parent id and comparator are set on the list before it is passed to
            // getAllRelatedMedia.
            related.setParentId(item.getId());
            related.setComparator(mComparator);
            mBiz.getAllRelatedMedia(related);
        }
    }

    @Override
    public void refreshList() {
        // Reloads into the activity's current list, then the page, if present, refreshes its list
        // state from it.
        mBiz.getAllRelatedMedia(mActivity.getRelatedMedia());
        IListFragment page = mActivity.getMediaFragment();
        if (page != null) {
            page.refreshListState();
        }
    }
}
