/*
 * Read-only tabbed display of one note entry, with a path to the editor. Like the editor, it fills
 * the injected presenter and media helper before super.onCreate and attaches a pager of fragments
 * to the tab strip. currentItemIsAvailable hands the entry to the media helper and then makes it
 * the presenter's current entry. getEditIntent starts EditActivity with that entry, and
 * processEditIntentResult stores a copy of the returned entry and refreshes the media list.
 * Picking new video does nothing on this screen.
 */
package com.mibevia.android.NoteEntry.UI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.android.CustomViews.Tags.IRelatedTagActivity;
import com.mibevia.android.ListSupport.IListFragment;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupportActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule;
import com.mibevia.android.NoteEntry.Injection.DaggerComponent;
import com.mibevia.android.NoteEntry.PagerAdapters.ViewFragmentPagerAdapter;
import com.mibevia.android.NoteEntry.Support.ViewPresenter;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.android.R;
import com.mibevia.common.Common;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Media.IVideoMedia;

import javax.inject.Inject;

/**
 * Activity used for displaying a selected note entry
 */
public class ViewActivity extends BaseViewActivityV2<INoteEntry> implements IRelatedTagActivity, IListRelatedMediaSupportActivity, ISimpleNameDescriptionActivity {

    //region Static
    public static Intent getCallingIntent(Context context, INoteEntry note) {
        // Only note.copy() is sent, under CURRENT_KEY, with no ORIGINAL_KEY extra as
        // EditActivity's intent has.
        Intent intent = new Intent(context, ViewActivity.class);

        intent.putExtra(Common.CURRENT_KEY, (Parcelable) note.copy());

        return intent;
    }
    //endregion

    //region Fields
    @Inject ViewPresenter mPresenter;
    @Inject IListRelatedMediaSupport<INoteEntry> mRelatedMediaSupport;

    private ViewFragmentPagerAdapter mFragmentPagerAdapter;
    //endregion

    //region Override Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that the injected fields are set during the base class's
        // onCreate.
        initializeDependencyInjector();

        super.onCreate(savedInstanceState);

        // Get the ViewPager and set it's PagerAdapter so that it can display items
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        mFragmentPagerAdapter = new ViewFragmentPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(mFragmentPagerAdapter);

        // Give the TabLayout the ViewPage
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
    @Override
    public INoteEntry getCurrent() {
        return mPresenter.getCurrent();
    }
    @Override
    public void renderView() {

    }
    @Override
    public Intent getEditIntent() {
        // The presenter's current entry is passed on, and EditActivity.getCallingIntent adds a
        // copy of it as the original.
        Intent editIntent = EditActivity.getCallingIntent(
                this,
                mPresenter.getCurrent());

        return editIntent;
    }
    @Override
    public void processEditIntentResult(int resultCode, Intent data) {
        // A result without INTENT_RETURN_VALUE leaves the current entry and media list unchanged. A
        // returned entry is stored as a copy.
        INoteEntry returnedNote = (INoteEntry) data.getParcelableExtra(IntentValues.INTENT_RETURN_VALUE);

        if (returnedNote != null) {
            mPresenter.setCurrent((INoteEntry) returnedNote.copy());

            // After the current entry is replaced, the media helper is asked to refresh its list.
            mRelatedMediaSupport.refreshList();
        }
    }
    @Override
    public void delete() {
        mPresenter.delete();
    }

    @Override
    public void currentItemIsAvailable(INoteEntry item, Bundle savedInstanceState) {
        // Uses the single-entry form of loadAllRelatedMedia, unlike the editor, which passes both
        // an original and a current entry.
        mRelatedMediaSupport.loadAllRelatedMedia(item, savedInstanceState);

        mPresenter.setCurrent(item);
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.view_note);
    }

    @Override
    public Parcelable getParcelableToReturn() {
        return mPresenter.getCurrent();
    }

    @Override
    public ViewPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public IListRelatedMediaSupport getRelatedMediaSupport() {
        return mRelatedMediaSupport;
    }

    @Override
    public IListFragment getMediaFragment() {
        // Expects the media list on page index 2, the same index EditActivity uses.
        return (IListFragment) mFragmentPagerAdapter.getFragmentToUpdate(2);
    }

    @Override
    public void launchIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Left empty, so this screen never starts a PICK_VIDEO request.
     */
    @Override
    public void selectVideoIntent() {
        //Not Supported on the View screen.
    }
    @Override
    public void openVideoInStandAlonePlayer(Intent intent) {
        startActivity(intent);
    }

    @Override
    public IRelatedItems<IVideoMedia> getRelatedMedia() {
        return mPresenter.getCurrent().getRelatedMedia();
    }

    @Override
    public void setRelatedMedia(IRelatedItems<IVideoMedia> value) {
        mPresenter.getCurrent().setRelatedMedia(value);
    }

    //endregion

    private void initializeDependencyInjector() {
        MyApplicationBase app = (MyApplicationBase) getApplication();

        DaggerComponent.builder()
                .module(new com.mibevia.android.NoteEntry.Injection.Module())
                .listRelatedMediaSupportModule(new ListRelatedMediaSupportModule(this))
                .activityModule(new ActivityModule(this))
                .applicationComponent(app.getAppComponent())
                .build()
                .inject(this);
    }
}
