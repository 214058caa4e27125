/*
 * Hosts a FilterFragment that shows the tags in a multi-choice grid and, on going back, returns
 * the selected tags to the caller. inject fills in the display support and a fresh fragment before
 * the base activity's onCreate runs. On first creation that fragment is added under its class
 * name. After recreation, the fragment restored by the fragment manager is looked up by the same
 * name and used instead. The menu's clear button and goBack both work through whichever fragment
 * is current.
 */
package com.mibevia.android.filters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.R;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;
import com.mibevia.common.DisplaySupport.IDisplaySupport;
import com.mibevia.common.DisplaySupport.IProvidesDisplaySupport;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.ITag;

import java.util.List;

public class FilterActivity extends BaseActivity implements IProvidesDisplaySupport {

    IDisplaySupport mDisplaySupport;

    FilterFragment mFilterFragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FilterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(Common.APP_TAG, "onCreate in " + getClass().getName());
        // Injection happens before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        inject();

        super.onCreate(savedInstanceState);

        ((AppBarLayout.LayoutParams)toolbar.getLayoutParams()).setScrollFlags(0);

        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // This tag must match the one used in the else branch below, or the lookup after
            // recreation returns null.
            fragmentTransaction.replace(R.id.fragment_holder, mFilterFragment,
                    mFilterFragment.getClass().getName());
            fragmentTransaction.commit();
        } else {
            // After recreation the fragment manager has restored the fragment on screen
            mFilterFragment = (FilterFragment) getSupportFragmentManager().findFragmentByTag(FilterFragment.class.getName());
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the clear-all item is handled here; it unchecks every tag in the fragment's grid
        // without closing the activity.
        if (item.getItemId() == R.id.clear_all_filters_button) {
            mFilterFragment.clearAllSelectedItems();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getHomeUpDrawableIndicator() {
        return 0;
    }

    /**
     * Returns the selected tags under INTENT_RETURN_VALUE on the launching intent itself with
     * RESULT_OK, then closes. An empty selection is still returned as OK.
     */
    @Override
    public void goBack() {
        AndroidHelper.hideKeyboard(this);
        List<ITag> filteredList = getListOfSelectedTags();
        // Reusing the launching intent means its extras, including any filters it was started
        // with, go back to the caller alongside the return value.
        Intent intent = getIntent();
        FilterHelper.putTagFiltersAsBundleInIntent(intent, IntentValues.INTENT_RETURN_VALUE,
                filteredList);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public String getActionBarTitle() {
        return "Filter by Tags";
    }

    @Override
    public int getLayoutIdToInflate() {
        return R.layout.activity_filter;
    }

    /**
     * Delegates to the fragment, which maps its checked grid positions back to tags through its
     * presenter.
     */
    private List<ITag> getListOfSelectedTags() {
        return mFilterFragment.getSelectedTags();
    }

    private void inject() {
        // The cast requires the application object to be a MyApplicationBase, otherwise a
        // ClassCastException is thrown.
        MyApplicationBase applicationBase = (MyApplicationBase) getApplication();
        DaggerFilterActivityComponent.builder().filterActivityModule(new FilterActivityModule())
                .activityModule(new ActivityModule(this))
                .applicationComponent(applicationBase.getAppComponent()).build().inject(this);
    }

    @Override
    public IDisplaySupport getDisplaySupport() {
        // FilterFragment reads this when it builds its grid layout, so it must be injected before
        // the fragment's view is created.
        return mDisplaySupport;
    }
}
