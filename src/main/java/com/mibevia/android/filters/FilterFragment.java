/*
 * Shows the tags in a multi-choice grid, preselects the tags passed in the activity's intent, and
 * reports the checked ones back as tags. onCreate injects the adapter and a presenter that sees
 * this fragment as its UI, then loads the tag list from the business layer or from saved state.
 * onCreateView binds the grid and attaches the selection support. The presenter reads the checked
 * positions and the displayed list back through the UI methods here, so grid positions are indices
 * into mTagList.
 */
package com.mibevia.android.filters;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.R;
import com.mibevia.android.TwoWayViewSupport.DynamicGridLayoutManager;
import com.mibevia.common.Common;
import com.mibevia.common.DisplaySupport.IProvidesDisplaySupport;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.ITag;

import java.util.ArrayList;
import java.util.List;

import org.lucasr.twowayview.ItemSelectionSupport;
import org.lucasr.twowayview.widget.GridLayoutManager;
import org.lucasr.twowayview.widget.TwoWayView;

public class FilterFragment extends BaseFragmentV2 implements IFilterFragmentUI {

    public static final String TAG_LIST = "TagList";

    public static FilterFragment newInstance() {
        FilterFragment fragment = new FilterFragment();
        return fragment;
    }

    public static final int DESIRED_COLUMN_WIDTH = 180;

    @Bind(R.id.grid_view) TwoWayView twoWayView;

    ListAdapter mAdapter;
    FilterFragmentPresenter mFragmentPresenter;

    private ItemSelectionSupport mItemSelectionSupport;
    private List<ITag> mTagList;

    public FilterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(Common.APP_TAG, "onCreate in " + getClass().getName());
        // Injection must come before the tag lookup below, because mFragmentPresenter and mAdapter
        // are null until it runs.
        inject();

        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // On first creation the tags come from the business layer; after recreation the saved
            // list is reused, so no reload happens.
            mTagList = mFragmentPresenter.getAllTags();
        } else {
            mTagList = savedInstanceState.getParcelableArrayList(TAG_LIST);
        }

        mAdapter.setList(mTagList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View fragmentLayout = inflater.inflate(R.layout.fragment_filter, container, false);
        ButterKnife.bind(this, fragmentLayout);

        setupTwoWayView(savedInstanceState);
        return fragmentLayout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast needs mTagList to be an ArrayList of Parcelable tags, or saving state throws.
        outState.putParcelableArrayList(TAG_LIST, (ArrayList<? extends Parcelable>) mTagList);
    }

    @Override
    public void clearAllSelectedItems() {
        // mItemSelectionSupport is created in setupTwoWayView, so this method and
        // getCheckedItemPositions need the view to exist first.
        mItemSelectionSupport.clearChoices();
    }

    @Override
    public SparseBooleanArray getCheckedItemPositions() {
        return mItemSelectionSupport.getCheckedItemPositions();
    }

    @Override
    public List<ITag> getListOfAllTagsDisplayed() {
        return mTagList;
    }

    @Override
    public List<ITag> getSelectedTags() {
        return mFragmentPresenter.getSelectedFilters();
    }

    private void setupTwoWayView(Bundle savedInstanceState) {
        // The host activity must implement IProvidesDisplaySupport, or this cast throws
        // ClassCastException.
        IProvidesDisplaySupport activity = (IProvidesDisplaySupport) getActivity();

        DynamicGridLayoutManager dynamicGridLayoutManager =
                new DynamicGridLayoutManager(activity.getDisplaySupport(), DESIRED_COLUMN_WIDTH);

        GridLayoutManager gridLayoutManager = dynamicGridLayoutManager.getGridLayoutManager();
        twoWayView.setLayoutManager(gridLayoutManager);
        twoWayView.setAdapter(mAdapter);
        twoWayView.setHasFixedSize(true);

        twoWayView.setLongClickable(true);

        mItemSelectionSupport = ItemSelectionSupport.addTo(twoWayView);
        mItemSelectionSupport
                .setChoiceMode(ItemSelectionSupport.ChoiceMode.MULTIPLE);

        if (savedInstanceState == null) {
            // If it is first instantiation we must check if there are existing filters and if so,
            // select them in the ItemSelectSupport that has been created.
            Intent intent = getActivity().getIntent();
            List<ITag> filteredList = FilterHelper.getTagListFromIntent(intent,
                    IntentValues.KEY_TAG_FILTERS);
            // Tags are matched by id against mTagList, so the checked positions line up with the
            // adapter's items.
            mFragmentPresenter.setupItemSelectSupportFromExistingTagList(mItemSelectionSupport,
                    mTagList, filteredList);
        }
    }

    private void inject() {
        MyApplicationBase applicationBase = (MyApplicationBase) getActivity().getApplication();

        // The module receives this fragment, and the component hands it to the presenter as its
        // IFilterFragmentUI.
        DaggerFilterFragmentComponent.builder().filterFragmentModule(new FilterFragmentModule(this))
                .applicationComponent(applicationBase.getAppComponent()).build().inject(this);
    }
}
