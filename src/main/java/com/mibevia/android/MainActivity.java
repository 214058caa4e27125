/*
 * Main screen of the app: a navigation-drawer activity whose tabs show list fragments from an
 * injected pager adapter, plus a floating menu for adding sessions, notes and videos. A Dagger
 * component fills the presenter, adapter and list manager before the base onCreate runs. The
 * presenter keeps filter state, which survives recreation through the saved-instance Bundle. View,
 * edit and tag-filter screens are started for result using request codes from IntentValues.
 * onActivityResult sends each code to either the list manager or the presenter. Filter changes,
 * sort choices and in-place navigation all end with mListManager.refreshState so the lists reload.
 */
package com.mibevia.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.IViewIntent;
import com.mibevia.android.ListSupport.ActivityToListFragmentCommunication.ActivityList;
import com.mibevia.android.ListSupport.IActivityToListFragmentCommunication;
import com.mibevia.android.ListSupport.IListFragment;
import com.mibevia.android.MainActivitySupport.DaggerMainActivityComponent;
import com.mibevia.android.MainActivitySupport.IMainActivityPresenter;
import com.mibevia.android.MainActivitySupport.IPresenterActivity;
import com.mibevia.android.MainActivitySupport.ListFragmentPagerAdapter;
import com.mibevia.android.MainActivitySupport.MainActivityModule;
import com.mibevia.android.MainActivitySupport.MainActivityPresenter;
import com.mibevia.android.MainActivitySupport.MainNavigationHelper;
import com.mibevia.android.Media.IHandleSelectVideoIntent;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.android.session.EditActivity;
import com.mibevia.android.sorting.ISortPreferences;
import com.mibevia.android.sorting.SortDialog;
import com.mibevia.android.sorting.SortDialog.SortPreferencesListener;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Media.LocalVideoV3;
import com.mibevia.entities.NoteEntryV3;
import com.mibevia.entities.SessionV3;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends com.mibevia.android.Base.BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        IViewIntent,
        ActivityList,
        IPresenterActivity
        , IHandleSelectVideoIntent,
        SortPreferencesListener {


    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult. Results
     * for the edit and view codes go to the list manager, and results for the filter code go to
     * the presenter.
     */
    private static final int TAG_FILTER_ACTIVITY = IntentValues.PICK_TAG_FILTERS;

    private static final int START_VIEW_ACTIVITY = IntentValues.VIEW;

    private static final int START_EDIT_ACTIVITY = IntentValues.ADD;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * These three fields are filled by initializeDependencyInjector through
     * MainActivity_MembersInjector. They are null until the first line of onCreate runs.
     */
    @Inject ListFragmentPagerAdapter mFragmentPagerAdapter;

    @Inject MainActivityPresenter mMainActivityPresenter;

    @Inject IActivityToListFragmentCommunication mListManager;

    /**
     * The view binder assigns these fields directly, so they must not be private. They are only
     * read after super.onCreate.
     */
    @Bind(R.id.tabs) TabLayout tabLayout;

    @Bind(R.id.viewpager) ViewPager viewPager;

    @Bind(R.id.nav_view) NavigationView navigationView;

    @Bind(R.id.drawer_layout) DrawerLayout drawerLayout;

    /**
     * Looked up by hand in onCreate. It stays null if the layout has no fab_action_menu, which is
     * why closeFabAndLaunchAddActivity checks it first.
     */
    FloatingActionMenu fabMenu; //doesn't get injected

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first: restoreFromBundle needs the presenter, and setupTablayout
        // needs the adapter.
        initializeDependencyInjector();
        // The Bundle is null on a fresh launch. It is present only on recreation, and then holds
        // the state written by saveToBundle in onSaveInstanceState.
        if (savedInstanceState != null) {
            mMainActivityPresenter.restoreFromBundle(savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        View v = findViewById(R.id.fab_action_menu);
        if (v != null) {
            fabMenu = (FloatingActionMenu) v;
        }
        // These steps come after super.onCreate because they use the bound navigationView,
        // viewPager and tabLayout.
        setupNavigationView();
        setupTablayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Chooses one of two menu resources from the presenter's filter state. The
        // invalidateOptionsMenu calls after filter changes make this method run again, so the menu
        // follows the new state.
        if (mMainActivityPresenter.isFilteringEnabled()) {
            inflater.inflate(R.menu.menu_main_activity, menu);
        }
        else {
            inflater.inflate(R.menu.menu_main_activity_no_filter, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // result starts true, so the home case still reports the click as handled when
        // drawerLayout is null.
        boolean result = true;
        switch (item.getItemId()) {
            // Home opens the drawer from the start edge instead of navigating up, matching the
            // menu icon returned by getHomeUpDrawableIndicator.
            case android.R.id.home:
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.action_sort:
                SortDialog fragment = SortDialog.newInstance();
                fragment.show(getSupportFragmentManager(),SortDialog.class.getName());
                result = true;
                break;
            case R.id.action_filter:
                openListFilterActivity();
                result = true;
                break;
            case R.id.action_cancel_filter:
                clearFilters();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;

        }
        return result;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A null intent means the helper has no activity to start for this item, so the lists
        // refresh in place instead. The drawer closes in both cases.
        Intent navigationIntent = MainNavigationHelper.getNavigationIntent(this, item);
        drawerLayout.closeDrawers();
        if (navigationIntent == null) {
            refreshMainActivity();
        }else{
            startActivity(navigationIntent);
        }
        return true;
    }

    @OnClick(R.id.fab_add_session)
    public void fab_AddSession_OnClick(View view) {
        // Each add button opens an editor for a new, empty entity under START_EDIT_ACTIVITY, so
        // the saved result reaches the list manager.
        closeFabAndLaunchAddActivity(EditActivity.getCallingIntent(this, new SessionV3()));
    }

    @OnClick(R.id.fab_add_note)
    public void fab_AddNote_OnClick(View view) {
        closeFabAndLaunchAddActivity(com.mibevia.android.NoteEntry.UI.EditActivity
                .getCallingIntent(this, new NoteEntryV3()));
    }

    @OnClick(R.id.fab_add_video)
    public void fab_AddVideo_OnClick(View view) {
        closeFabAndLaunchAddActivity(com.mibevia.android.Media.EditActivity.getCallingIntent(this,
                new LocalVideoV3()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes that match none of the three request codes get only the superclass handling.
        if (requestCode == START_EDIT_ACTIVITY || requestCode == START_VIEW_ACTIVITY) {
            mListManager.processActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == TAG_FILTER_ACTIVITY) {
            // The presenter applies the chosen filters first. Then the lists reload and the menu
            // is rebuilt, so the cancel-filter choice reflects the new state.
            mMainActivityPresenter.processSelectFilterActivityResult(requestCode, resultCode, data);
            mListManager.refreshState();
            invalidateOptionsMenu();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Whatever the presenter writes here is read back by restoreFromBundle in the next
        // onCreate.
        mMainActivityPresenter.saveToBundle(outState);
    }

    @Override
    public int getLayoutIdToInflate() {
        return R.layout.activity_main;
    }

    @Override
    public int getHomeUpDrawableIndicator() {
        return R.drawable.ic_menu;
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public void selectVideoIntent() {
    }

    @Override
    public void openVideoInStandAlonePlayer(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void handleViewIntent(Intent intent) {
        // Started under START_VIEW_ACTIVITY so its result goes through
        // mListManager.processActivityResult.
        startActivityForResult(intent, START_VIEW_ACTIVITY);
    }

    /*
     * ************************************************************************
     * Implement ActivityList interface
     * ************************************************************************
     */
    @Override
    public List<IListFragment> getFragments() {
        // getAllFragments returns an untyped list, and only IListFragment instances are kept, in
        // adapter order. For example, an adapter holding three fragments, two of which implement
        // IListFragment, yields a list of two. Capacity is sized to the full count, so the list
        // never grows.
        List<?> fragments = mFragmentPagerAdapter.getAllFragments();
        List<IListFragment> listFragments = new ArrayList<>(fragments.size());
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof IListFragment) {
                listFragments.add((IListFragment) fragments.get(i));
            }
        }
        return listFragments;
    }

    @Override
    public void displayRecord(IBasicProperties item) {
        displayViewActivity(item);
    }

    @Override
    public void couldNotUpdateFragmentListEvent(IBasicProperties item) {
        // When a list fragment cannot apply a change to this item, the item is handed to the
        // presenter.
        mMainActivityPresenter.processItem(item);
    }

    /*
     * ************************************************************
     * Implement Sort Preferences Interface
     * ************************************************************
     */
    @Override
    public void newSortPreferencesSelected(ISortPreferences preferences) {
        // Called back by SortDialog. The preferences argument is not read here; the list manager
        // simply reloads.
        mListManager.refreshState();
    }


    private void setupNavigationView() {
        navigationView.setNavigationItemSelectedListener(this);
    }

    private void setupTablayout() {
        // The adapter is set before setupWithViewPager so tabs are created from the adapter's
        // pages.
        viewPager.setAdapter(mFragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void closeFabAndLaunchAddActivity(Intent intent) {
        if (fabMenu != null) {
            // close(true) animates the menu shut before the editor opens.
            fabMenu.close(true);
        }
        startActivityForResult(intent, START_EDIT_ACTIVITY);

    }

    /*
     * ***************************************************************
     * accessors
     * ***************************************************************
     */
    @Override
    public IMainActivityPresenter getPresenter() {
        return mMainActivityPresenter;
    }


    private void displayViewActivity(IBasicProperties item) {
        // A null item is ignored without feedback. A null intent from the presenter means no view
        // screen exists for this item, and a snackbar reports it.
        if (item != null) {
            Intent intent = mMainActivityPresenter.getViewIntent(this, item);
            if (intent == null) {
                displaySnackBarError(getString(R.string.view_not_found_error));
            }
            else {
                startActivityForResult(intent, START_VIEW_ACTIVITY);
            }
        }
    }


    private void displaySnackBarError(String errorMessage) {
        // The snackbar is anchored to the window's content root so it can be shown from any tab.
        Snackbar.make(findViewById(android.R.id.content),
                errorMessage, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .show();
    }

    private void initializeDependencyInjector() {
        // The cast requires the application class to be a MyApplicationBase. ActivityModule
        // receives this activity, and the application component supplies shared dependencies
        // before inject fills the @Inject fields.
        MyApplicationBase application = (MyApplicationBase) getApplication();
        DaggerMainActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .mainActivityModule(new MainActivityModule())
                .applicationComponent(application.getAppComponent())
                .build().
                inject(this);
    }

    private void refreshMainActivity() {
        // The presenter's forced refresh runs before the list manager reloads, so the lists read
        // the refreshed state.
        mMainActivityPresenter.forceRefresh();
        mListManager.refreshState();
    }

    private void openListFilterActivity() {
        // The presenter builds the tag-filter intent. Its result returns under
        // TAG_FILTER_ACTIVITY.
        startActivityForResult(mMainActivityPresenter.getTagFilterIntent(this), TAG_FILTER_ACTIVITY);
    }

    private void clearFilters() {
        // Uses the same order as a filter result: the presenter clears filters, then the lists
        // reload, then the menu is rebuilt without the cancel-filter choice.
        mMainActivityPresenter.clearAllFilters();
        mListManager.refreshState();
        invalidateOptionsMenu();
    }

}
