/*
 * Shows one video on a screen with two tabs, details and description, built on BaseViewActivityV2.
 * The item travels as a copy in the intent extra, and currentItemIsAvailable stores it in the
 * injected Presenter. From then on, the tab pages, the edit intent and the returned parcelable all
 * read it from the presenter. An edit result replaces the presenter's item with a copy.
 */
package com.mibevia.android.Media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.android.CustomViews.Tags.IRelatedTagActivity;
import com.mibevia.android.R;
import com.mibevia.android.SimpleNameDescription.DescriptionFragment;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.common.BasicFragmentPagerAdapter;
import com.mibevia.common.Common;
import com.mibevia.common.IFragmentPage;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a video's details, with its player, and its description in two tabs.
 */
public class ViewActivity extends BaseViewActivityV2<IVideoMedia>
    implements IRelatedTagActivity, IHandleSelectVideoIntent, IVideoMediaActivity, Presenter.IPresenterActivity,
        ISimpleNameDescriptionActivity {

    /**
     * Set during inject; null until initializeDependencyInjector has run, so nothing may read it
     * earlier.
     */
    Presenter mPresenter;

    /**
     * A copy is shown, so the caller's item is not changed here.
     */
    public static Intent getCallingIntent(Context context, IVideoMedia media) {
        Intent intent = new Intent(context, ViewActivity.class);
        // media.copy() must return a Parcelable object, or this cast throws ClassCastException
        // when the intent is built.
        intent.putExtra(Common.CURRENT_KEY, (Parcelable) media.copy());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter must exist before the base class hands over the item
        initializeDependencyInjector();
        super.onCreate(savedInstanceState);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The details page reads mPresenter.getCurrent() each time its getFragment runs, not while
        // the list is built here.
        viewPager.setAdapter(new BasicFragmentPagerAdapter(getSupportFragmentManager(), this, getFragmentPages()));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void renderView() {
        // Each page draws itself when it resumes.
    }

    @Override
    public void currentItemIsAvailable(IVideoMedia current, Bundle savedInstanceState) {
        // Hands the item to the presenter, the single holder read by getCurrent, getEditIntent and
        // getParcelableToReturn.
        mPresenter.setCurrent(current);
    }

    @Override
    public void processEditIntentResult(int resultCode, Intent data) {
        // Expects a non-null data intent; when it lacks the return extra, the current item is kept
        // unchanged.
        IVideoMedia edited = data.getParcelableExtra(IntentValues.INTENT_RETURN_VALUE);
        if (edited != null) {
            // The edited item is copied before it is stored, just as getCallingIntent copies, so
            // the presenter holds its own instance.
            mPresenter.setCurrent((IVideoMedia) edited.copy());
        }
    }

    @Override
    public IVideoMedia getCurrent() {
        return mPresenter.getCurrent();
    }

    @Override
    public Intent getEditIntent() {
        return EditActivity.getCallingIntent(this, mPresenter.getCurrent());
    }

    @Override
    public void delete() {
        mPresenter.delete();
    }

    @Override
    public Parcelable getParcelableToReturn() {
        return mPresenter.getCurrent();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.view_video);
    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void selectVideoIntent() {
        // A shown video is not replaced.
    }

    @Override
    public void openVideoInStandAlonePlayer(Intent intent) {
        startActivity(intent);
    }

    private List<IFragmentPage> getFragmentPages() {
        List<IFragmentPage> pages = new ArrayList<>(2);
        pages.add(new IFragmentPage() {
            @Override
            public Fragment getFragment() {
                // Built from whatever item the presenter holds at the moment the fragment is
                // requested.
                return DetailsFragmentFactory.getViewDetailsFragment(mPresenter.getCurrent());
            }

            @Override
            public String getTitle() {
                return getString(R.string.details);
            }
        });
        pages.add(new IFragmentPage() {
            @Override
            public Fragment getFragment() {
                return DescriptionFragment.getViewInstance();
            }

            @Override
            public String getTitle() {
                return getString(R.string.tab_description);
            }
        });
        return pages;
    }

    private void initializeDependencyInjector() {
        MyApplicationBase app = (MyApplicationBase) getApplication();
        // Builds a component from a new Module, an ActivityModule wrapping this activity and the
        // application component. The inject(this) call at the end is what sets mPresenter.
        DaggerComponent.builder()
                .module(new Module())
                .activityModule(new ActivityModule(this))
                .applicationComponent(app.getAppComponent())
                .build()
                .inject(this);
    }
}
