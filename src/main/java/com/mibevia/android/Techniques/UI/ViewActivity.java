/*
 * Shows one technique in tabbed pages and lets the user edit it. onCreate runs dependency
 * injection before the base class's onCreate, then connects a pager adapter to the view pager and
 * the tab strip. The injected presenter holds the current technique, and most methods read or
 * replace that value. The injected related-media support loads the technique's media list and
 * refreshes it after an edit. An edit goes out through EditActivity; when a result comes back, the
 * returned technique is copied into the presenter and the media list is reloaded.
 */
package com.mibevia.android.Techniques.UI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.android.ListSupport.IListFragment;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupportActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule;
import com.mibevia.android.R;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.android.Techniques.PageAdapters.ViewFragmentPagerAdapter;
import com.mibevia.android.Techniques.Support.ViewPresenter;
import com.mibevia.android.Techniques.injection.DaggerComponent;
import com.mibevia.android.Techniques.injection.Module;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.common.Common;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ITechnique;
import com.mibevia.entities.Media.IVideoMedia;

public class ViewActivity extends BaseViewActivityV2<ITechnique> implements IListRelatedMediaSupportActivity, ISimpleNameDescriptionActivity {

    private ViewFragmentPagerAdapter mFragmentPagerAdapter;

    ViewPresenter mPresenter;

    IListRelatedMediaSupport<ITechnique> mRelatedMediaSupport;

    /**
     * Builds the intent that opens this screen. The value returned by the item's copy() goes under
     * Common.CURRENT_KEY, and the cast back to ITechnique makes putExtra store it as a Parcelable.
     */
    public static Intent getCallingIntent(Context context, ITechnique itemToView) {
        Intent intent = new Intent(context, ViewActivity.class);

        intent.putExtra(Common.CURRENT_KEY, (ITechnique) itemToView.copy());

        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("DojoApp", "onCreate in " + this.getClass().getName());

        // Injection runs before super.onCreate, so mPresenter and mRelatedMediaSupport are already
        // set when the base class's creation code runs.
        initializeDependencyInjector();

        super.onCreate(savedInstanceState);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);

        // The adapter is given this activity, and getMediaFragment later asks it for a page by
        // index.
        mFragmentPagerAdapter = new ViewFragmentPagerAdapter(getSupportFragmentManager(), this);

        viewPager.setAdapter(mFragmentPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        // The tabs are built from the pages of the adapter that was just set on the view pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void delete() {
        mPresenter.delete();
    }

    @Override
    public void renderView() {
    }

    @Override
    public Intent getEditIntent() {
        // The edit screen opens on whatever technique the presenter currently holds.
        return EditActivity.getCallingIntent(this, mPresenter.getCurrent());
    }

    @Override
    public void processEditIntentResult(int resultCode, Intent data) {
        // Reads the edited technique from INTENT_RETURN_VALUE. When that extra is null, the
        // presenter and the media list are left as they were.
        ITechnique updatedTechnique = data.getParcelableExtra(IntentValues.INTENT_RETURN_VALUE);

        if (updatedTechnique != null) {
            mPresenter.setCurrent((ITechnique) updatedTechnique.copy());

            // Reloads the list so it shows the media of the newly stored technique.
            mRelatedMediaSupport.refreshList();
        }
    }

    @Override
    public void currentItemIsAvailable(ITechnique currentItem, Bundle state) {
        // Media loading gets the saved-state bundle and starts before the presenter stores the
        // item.
        mRelatedMediaSupport.loadAllRelatedMedia(currentItem, state);
        mPresenter.setCurrent(currentItem);
    }

    @Override
    public ITechnique getCurrent() {
        return mPresenter.getCurrent();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.action_bar_title_view_technique);
    }

    @Override
    public Parcelable getParcelableToReturn() {
        // The technique handed back to the calling screen is the presenter's current one, so it
        // includes any edits made here.
        return mPresenter.getCurrent();
    }

    //region Related Media

    @Override
    public IListRelatedMediaSupport getRelatedMediaSupport() {
        return mRelatedMediaSupport;
    }

    @Override
    public IListFragment getMediaFragment() {
        // Page index 1 of the adapter is taken to be the media list. If that page is not an
        // IListFragment, the cast throws ClassCastException.
        return (IListFragment) mFragmentPagerAdapter.getFragmentToUpdate(1);
    }

    //region START trigger intents

    @Override
    public void launchIntent(Intent intent, int code) {
        // Uses startActivityForResult so the launched screen's result comes back to this activity
        // under the given request code.
        startActivityForResult(intent, code);
    }

    @Override
    public void selectVideoIntent() {
    }

    @Override
    public void openVideoInStandAlonePlayer(Intent intent) {
        // Started without a request code, so no result comes back from the player.
        startActivity(intent);
    }

    //endregion END trigger intents

    @Override
    public IRelatedItems<IVideoMedia> getRelatedMedia() {
        // Both related-media accessors act on the technique that setCurrent last stored. They
        // throw NullPointerException if no technique has been set.
        return mPresenter.getCurrent().getRelatedMedia();
    }

    @Override
    public void setRelatedMedia(IRelatedItems<IVideoMedia> relatedItems) {
        mPresenter.getCurrent().setRelatedMedia(relatedItems);
    }

    //endregion Related Media

    @Override
    public ISimpleNameDescriptionPresenter getPresenter() { return mPresenter;    }

    private void initializeDependencyInjector()
    {
        // The cast assumes the application object is a MyApplicationBase; its app component
        // supplies the application-wide bindings.
        MyApplicationBase app = (MyApplicationBase) this.getApplication();

        // Builds a new technique component from this activity's modules and the app component,
        // then fills this activity's injected fields through inject.
        DaggerComponent
                .builder()
                .module(new Module())
                .listRelatedMediaSupportModule(new ListRelatedMediaSupportModule(this))
                .activityModule(new ActivityModule(this))
                .applicationComponent(app.getAppComponent())
                .build()
                .inject(this);
    }
}
