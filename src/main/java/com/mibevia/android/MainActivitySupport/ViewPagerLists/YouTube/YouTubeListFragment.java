/*
 * Shows the YouTube videos from the main activity's presenter as a list, sorted by that
 * presenter's comparator and drawn with ListAdapter rows. A row click builds a ViewActivity intent
 * and passes it to the host's handleViewIntent. A play-button click builds a YouTube app play
 * intent and passes it to the host's openVideoInStandAlonePlayer. Delete and modify notifications
 * reach the base class only for YouTubeVideoV3 items. The host activity must implement
 * IPresenterActivity, IViewIntent and IHandleSelectVideoIntent, because each is cast without a
 * check and would otherwise throw ClassCastException.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.YouTube;

import android.content.Intent;
import android.view.View;

import com.google.android.youtube.player.YouTubeIntents;
import com.mibevia.android.Base.IViewIntent;
import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.ListFragment;
import com.mibevia.android.MainActivitySupport.IMainActivityPresenter;
import com.mibevia.android.MainActivitySupport.IPresenterActivity;
import com.mibevia.android.Media.IHandleSelectVideoIntent;
import com.mibevia.android.Media.ViewActivity;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Media.YouTubeVideoV3;

import java.util.Comparator;
import java.util.List;

public class YouTubeListFragment extends ListFragment<YouTubeVideoV3, ListAdapter, ItemClickListener> {
    public static YouTubeListFragment getInstance() {
        return new YouTubeListFragment();
    }

    @Override
    public List<YouTubeVideoV3> getList() {
        return getMainActivityPresenter().getAllYouTubeVideos();
    }

    @Override
    public ListAdapter getAdapter() {
        return new ListAdapter();
    }

    @Override
    public Comparator<? super YouTubeVideoV3> getComparator() {
        return getMainActivityPresenter().getComparator();
    }

    @Override
    public Intent getViewIntent(IBasicProperties current) {
        return null;
    }

    @Override
    public void listItemClicked(View view, YouTubeVideoV3 item) {
        Intent i = ViewActivity.getCallingIntent(getActivity(), item);
        ((IViewIntent)getActivity()).handleViewIntent(i);
    }

    @Override
    public void onPlayButtonClicked(View view, Object item) {
        // The item arrives as the row tag typed Object. A null item or an item of another type is
        // ignored.
        if (!(item instanceof  YouTubeVideoV3)) {
            return;
        }
        YouTubeVideoV3 video = (YouTubeVideoV3)item;
        Intent i = getOpenYouTubeIntent(video);
        // The intent is null when the video has no media path or no installed app can play YouTube
        // intents, and then nothing is started.
        if (i != null) {
            ((IHandleSelectVideoIntent)getActivity()).openVideoInStandAlonePlayer(i);
        }

    }

    @Override
    public void notifyChildListModified(YouTubeVideoV3 item) {
    }

    private Intent getOpenYouTubeIntent(YouTubeVideoV3 video) {
        Intent intent = null;
        String id = video.getMediaPath();
        // An empty media path means no video id, so no intent is built.
        if (id.equals("")) {
            return intent;
        }
        // Only when the device can resolve a YouTube play intent is one created. Otherwise the
        // method returns null.
        if (YouTubeIntents.canResolvePlayVideoIntent(getActivity())) {
            intent = YouTubeIntents.createPlayVideoIntent(getActivity(), id);
        }
        return intent;
    }

    @Override
    public boolean itemDeleted(IBasicProperties videoDeleted) {
        // For any item that is not a YouTube video, the method returns false and leaves this list
        // untouched.
        if (videoDeleted == null || !(videoDeleted instanceof YouTubeVideoV3)) {
            return false;
        }
        return super.itemDeleted(videoDeleted);
    }

    @Override
    public boolean notifyItem(IBasicProperties itemModified) {
        if (itemModified == null || !(itemModified instanceof YouTubeVideoV3)) {
            return false;
        }
        return super.notifyItem(itemModified);
    }

    /**
     * Every presenter call in this fragment goes through the host activity, so the fragment must
     * be attached.
     */
    private IMainActivityPresenter getMainActivityPresenter() {
        return ((IPresenterActivity)getActivity()).getPresenter();
    }
}
