/*
 * Shows one session read-only in a tabbed pager and links it to editing, deleting and related
 * media. Its dependencies come from the edit activity's component. The presenter holds the
 * displayed session, and the related-media support loads and refreshes the media list whose
 * fragment sits in the pager. currentItemIsAvailable loads the media and hands the session to the
 * presenter. After an edit returns, the presenter takes a copy of the result and the media list is
 * refreshed.
 */
package com.mibevia.android.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.android.CustomViews.Tags.IRelatedTagActivity;
import com.mibevia.android.ListSupport.IListFragment;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupportActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule;
import com.mibevia.android.R;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.common.Common;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Media.IVideoMedia;

public class ViewActivity extends BaseViewActivityV2<ISession>
    implements
            IRelatedTagActivity,
            IListRelatedMediaSupportActivity,
            ISimpleNameDescriptionActivity
{


    //region Dependency Injection
    ViewPresenter mPresenter;
    /**
     * Both injected fields are assigned in initializeDependencyInjector before super.onCreate, and
     * are null until then.
     */
    IListRelatedMediaSupport<ISession> mRelatedMediaSupport;
    //endregion Dependency Injection

    //region Delegate Support
    private ViewFragmentPagerAdapter mFragmentPagerAdapter;
    //endregion Delegate Support


    public static Intent getCallingIntent(Context context, ISession initialSession) {

        // The session travels under Common.CURRENT_KEY as a copy, which must implement Parcelable
        // or this cast throws ClassCastException.
        Intent returnIntent = new Intent(context, ViewActivity.class);
        returnIntent.putExtra(Common.CURRENT_KEY, (Parcelable) initialSession.copy());
        return returnIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Log.d(Common.APP_TAG, "onCreate in "+getClass().getName());
        // Injection comes before super.onCreate, so the presenter and media support already exist
        // when the base class's onCreate runs.
        initializeDependencyInjector();

        super.onCreate(savedInstanceState);

        ViewPager viewPager = (ViewPager)findViewById(R.id.viewpager);
        // The adapter is kept in a field so that getMediaFragment can later look up the live media
        // page by position.
        mFragmentPagerAdapter = new ViewFragmentPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(mFragmentPagerAdapter);

        TabLayout tabLayout = (TabLayout)findViewById(R.id.sliding_tabs);
        // The tabs take their labels from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void renderView() {

    }


    @Override
    public void delete() {
        mPresenter.delete();
    }

    @Override
    public Intent getEditIntent() {

        return EditActivity.getCallingIntent(this, mPresenter.getCurrent());
    }

    /**
     * resultCode is not checked; only the returned extra decides whether anything changes.
     */
    @Override
    public void processEditIntentResult(int resultCode, Intent intent) {

        // The edited session is read from INTENT_RETURN_VALUE. When it is missing, the current
        // session and the media list stay as they are.
        ISession result = intent.getParcelableExtra(IntentValues.INTENT_RETURN_VALUE);

        if (result != null) {
            mPresenter.setCurrent((ISession) result.copy());
            mRelatedMediaSupport.refreshList();
        }
    }

    @Override
    public void currentItemIsAvailable(ISession currentItem, Bundle savedInstanceState) {

        // Media are loaded from the session before the presenter receives it, and
        // savedInstanceState is passed through to the media support.
        mRelatedMediaSupport.loadAllRelatedMedia(currentItem, savedInstanceState);
        mPresenter.setCurrent(currentItem);

    }

    @Override
    public ISession getCurrent() {
        return mPresenter.getCurrent();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.caption_details);
    }

    @Override
    public Parcelable getParcelableToReturn() {
        // Returns the presenter's session as it stands, including any result applied by
        // processEditIntentResult.
        return mPresenter.getCurrent();
    }

    @Override
    public ViewPresenter getPresenter() {
        return mPresenter;
    }

    //region IRelatedMediaSupportActivity

    @Override
    public IListRelatedMediaSupport getRelatedMediaSupport() {
        return mRelatedMediaSupport;
    }

    @Override
    public IListFragment getMediaFragment() {

        // The media list is the third page of the pager
        return ((IListFragment)mFragmentPagerAdapter.getFragmentToUpdate(2));
    }

    @Override
    public void launchIntent(Intent intent, int requestCode) {
        // The result comes back to this activity with the given request code.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void selectVideoIntent() {
    }

    @Override
    public void openVideoInStandAlonePlayer(Intent intent) {
        startActivity(intent);
    }

    @Override
    public IRelatedItems<IVideoMedia> getRelatedMedia() {
        // Media reads and writes go straight to the presenter's current session, so they act on
        // whichever session setCurrent last stored.
        return mPresenter.getCurrent().getRelatedMedia();
    }

    @Override
    public void setRelatedMedia(IRelatedItems<IVideoMedia> relatedMedia) {
        mPresenter.getCurrent().setRelatedMedia(relatedMedia);
    }
    //endregion

    //region Private Helpers
    private void refreshListFragment() {

        // The null check covers a pager that has no registered fragment at the media position.
        IListFragment listFragment = getMediaFragment();
        if (listFragment != null) {
            listFragment.refreshListState();
        }
    }
    //endregion

    private void initializeDependencyInjector() {

        MyApplicationBase application = (MyApplicationBase)getApplication();
        // Uses the edit screen's component and EditActivityModule. The media support module and
        // the activity module receive this activity, and application-wide bindings come from the
        // app component.
        DaggerEditActivityComponent.builder()
                .editActivityModule(new EditActivityModule())
                .listRelatedMediaSupportModule(new ListRelatedMediaSupportModule(this))
                .activityModule(new ActivityModule(this))
                .applicationComponent(application.getAppComponent())
                .build()
                .inject(this);
    }
}
