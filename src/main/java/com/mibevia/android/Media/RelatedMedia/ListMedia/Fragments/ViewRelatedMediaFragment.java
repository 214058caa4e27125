/*
 * Shows the host activity's related videos read-only, sorted by name. It takes its list from the
 * same host-activity source as the edit fragment, but it has no injection, no floating menu and no
 * effect on removal. Items are bound through a ViewListAdapter, with this fragment as the
 * listener. Playing a video asks the host activity for a viewer intent and reports a Snackbar
 * error when none exists. The host activity must implement IListRelatedMediaSupportActivity.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.mibevia.android.ListSupport.ListFragment;
import com.mibevia.android.Media.RelatedMedia.ListMedia.ListAdapters.BaseListAdapter;
import com.mibevia.android.Media.RelatedMedia.ListMedia.ListAdapters.ViewListAdapter;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupportActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IMediaListener;
import com.mibevia.android.R;
import com.mibevia.entities.Comparators.RelatedMediaComparator;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ViewRelatedMediaFragment extends ListFragment<IVideoMedia,
                                                           BaseListAdapter,
                                                           IMediaListener>
                                      implements IMediaListener {



    //***********************************************************
    // region Constructor

    public static ViewRelatedMediaFragment getInstance() {
        return new ViewRelatedMediaFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // No setup of its own: there is no dependency injection here, unlike the edit fragment.
        super.onCreate(savedInstanceState);
    } // END onCreate

    // endregion





    //***********************************************************
    // List support data members needed by abstract ListFragment class

    @Override
    public int getLayoutToInflate() { return R.layout.fragment_view_list_media; }

    @Override
    public List<IVideoMedia> getList() {
        List<IVideoMedia> relatedList = getListMediaSupportActivity().getRelatedMedia().getRelatedList();
        // The activity's own list is sorted in place, so its order changes for every holder of
        // that list. Collections.sort is stable, so items with equal names keep their relative
        // order.
        Collections.sort(relatedList, mGetComparator());
        return relatedList;
    }

    private Comparator<? super IVideoMedia> mGetComparator() {
        // getList and getComparator both use this comparator, so the initial sort and the base
        // class's ordering agree.
        return new RelatedMediaComparator.Name();
    }


    @Override
    public BaseListAdapter getAdapter() {
        return new ViewListAdapter(this);
    }

    //region List Support

    @Override
    public Comparator<? super IVideoMedia> getComparator() {
        return mGetComparator();
    }

    @Override
    public Intent getViewIntent(IBasicProperties item) {
        // Returns no view intent for any item.
        return null;
    }

    @Override
    public void listItemClicked(View v, IVideoMedia newItem) {}

    @Override
    public void notifyChildListModified(IVideoMedia modifiedChild) {}

    /**
     * Removal is ignored in this read-only list.
     */
    @Override
    public void removeMedia(IVideoMedia media) {
        // NA
    }

    @Override
    public void playFullScreen(IVideoMedia media) {
        // Same lookup as the edit fragment: a null intent means no viewer could be built for this
        // media.
        Intent i = getListMediaSupportActivity().getRelatedMediaSupport().viewMediaIntent().getViewIntent(getActivity(), media);

        if (i == null) {
            Snackbar.make(getActivity().findViewById(android.R.id.content),
                    getString(R.string.ErrorMessageEntityIntent),
                    Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.RED)
                    .show();
        } else {
            // With a usable intent, the host activity opens it in the stand-alone player.
            getListMediaSupportActivity().openVideoInStandAlonePlayer(i);
        }
    }
    //endregion


    private IListRelatedMediaSupportActivity getListMediaSupportActivity() {
        // Returns null when the fragment is detached, and a host activity of another type throws
        // ClassCastException.
        return (IListRelatedMediaSupportActivity) getActivity();
    }

}
