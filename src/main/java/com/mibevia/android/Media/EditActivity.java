/*
 * Edits one video media item in two tabs, details and description, and keeps the item in an
 * injected Presenter that holds a current and an original copy. onCreate injects dependencies
 * first. On a fresh start it then parses the launch intent into the presenter, and only after that
 * does it run the base class setup. On recreation, OriginalAndCurrentRestored accepts restored
 * copies instead. Picking a local video goes from selectVideoIntent to onActivityResult, which
 * hands the returned URI to the presenter. Saving, change checks, the current id and the returned
 * parcelable all delegate to the presenter.
 */
package com.mibevia.android.Media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.android.CustomViews.Tags.IRelatedTagActivity;
import com.mibevia.android.Media.intent.IntentParserFactory;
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

public class EditActivity extends BaseEditActivity<IVideoMedia>
    implements IRelatedTagActivity, IHandleSelectVideoIntent, IVideoMediaActivity, Presenter.IPresenterActivity,
        ISimpleNameDescriptionActivity {
    /**
     * Assigned by EditActivity_MembersInjector during initializeDependencyInjector, and null
     * before that call.
     */
    Presenter mPresenter;

    /**
     * Stores the item under CURRENT_KEY and the result of its copy() under ORIGINAL_KEY. The copy
     * is cast to Parcelable, so copy() must return a Parcelable.
     */
    public static Intent getCallingIntent(Context context, IVideoMedia current) {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra(Common.CURRENT_KEY, current);
        intent.putExtra(Common.ORIGINAL_KEY, (Parcelable) current.copy());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run first because handleIntent and every later delegate call use
        // mPresenter.
        initializeDependencyInjector();
        // On recreation the launch intent is not parsed again, so restored copies are not
        // overwritten by the original intent data.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
        // The base setup runs after the presenter holds the item.
        super.onCreate(savedInstanceState);

        ViewPager viewPager = (ViewPager)findViewById(R.id.viewpager);
        // The pager adapter gets the two pages from getFragmentPages, and the tab layout then
        // takes its tabs from the pager.
        BasicFragmentPagerAdapter fragmentAdapter = new BasicFragmentPagerAdapter(getSupportFragmentManager(), this, getFragmentPages());
        viewPager.setAdapter(fragmentAdapter);
        TabLayout tabLayout = (TabLayout)findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public String getCurrentId() {
        return mPresenter.getId();
    }

    @Override
    public String getAddNewTitle() {
        return getString(R.string.add_video);
    }

    @Override
    public String getEditTitle() {
        return getString(R.string.edit_video);
    }

    @Override
    public boolean isItemChanged() {
        return mPresenter.isChanged();
    }

    @Override
    public void saveItem() {
        // Saving is delegated to the presenter.
        mPresenter.save();
    }

    @Override
    public void renderView() {
        // Nothing to render for this activity.
    }

    @Override
    public void saveViewToModel() {
        // The fragments transfer the contents of their views to the model.
        askFragmentsToSaveToModel();
    }

    @Override
    public void presenterReset() {
        mPresenter.reset();
    }

    @Override
    public IVideoMedia getCurrent() {
        return mPresenter.getCurrent();
    }

    @Override
    public IVideoMedia getOriginal() {
        return mPresenter.getOriginal();
    }

    @Override
    public void OriginalAndCurrentRestored(IVideoMedia originalRestored, IVideoMedia currentRestored, Bundle savedInstanceState) {
        // A null argument is skipped, and the presenter keeps the copy it already had.
        if (originalRestored != null) {
            mPresenter.setOriginal(originalRestored);
        }
        if (currentRestored != null) {
            mPresenter.setCurrent(currentRestored);
        }
    }

    @Override
    public Parcelable getParcelableToReturn() {
        // The current item, not the original, goes back to the caller.
        return mPresenter.getCurrent();
    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    private List<IFragmentPage> getFragmentPages() {
        IFragmentPage fpEdit = new IFragmentPage() {
            @Override
            public Fragment getFragment() {
                // The details fragment depends on the attachment type of the current item when the
                // pager asks for the page.
                return DetailsFragmentFactory.getEditDetailsFragment(mPresenter.getCurrent());
            }

            @Override
            public String getTitle() {
                return getString(R.string.details);
            }
        };
        IFragmentPage fpDescription = new IFragmentPage() {
            @Override
            public Fragment getFragment() {
                return DescriptionFragment.getEditInstance();
            }

            @Override
            public String getTitle() {
                return getString(R.string.tab_description);
            }
        };

        List<IFragmentPage> fragments = new ArrayList<>(3);
        fragments.add(fpEdit);
        fragments.add(fpDescription);
        return fragments;
    }

    @Override
    public void selectVideoIntent() {


        // Lets the user pick one openable local video. The result arrives in onActivityResult with
        // request code PICK_VIDEO.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(IntentValues.VIDEO);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, IntentValues.PICK_VIDEO);

    }

    @Override
    public void openVideoInStandAlonePlayer(Intent intent) {
        // Starts the given intent as is, with no result expected.
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The video pick from selectVideoIntent. A cancelled pick changes nothing.
            case IntentValues.PICK_VIDEO:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // setVideoPath returns false when no path could be resolved or resolving
                    // threw, and the user then sees a long Snackbar.
                    if (!mPresenter.setVideoPath(uri)) {
                        Snackbar.make(findViewById(android.R.id.content), getString(R.string.could_not_get_file_path), Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.RED).show();
                    }
                }
                break;
        }
    }

    private void initializeDependencyInjector() {
        MyApplicationBase app = (MyApplicationBase) getApplication();
        // Builds the component from this package's Module, an ActivityModule for this activity and
        // the application's component, then injects this activity.
        Component component = DaggerComponent.builder()
                .module(new Module())
                .activityModule(new ActivityModule(this))
                .applicationComponent(app.getAppComponent())
                .build();
        component.inject(this);
    }

    private void handleIntent(Intent intent) {
        // If the parser returns null, the presenter is left without a current or original item.
        IVideoMedia current = IntentParserFactory.parseIntent(intent);
        if (current != null) {
            mPresenter.setCurrent(current);
            // The original is set from current.copy() rather than from the same reference.
            mPresenter.setOriginal((IVideoMedia)current.copy());
        }
    }
}
