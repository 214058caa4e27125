/*
 * Hosts the tabbed editor for one note entry, with a presenter holding its current and original
 * versions. onCreate fills the injected presenter and related-media helper before calling super,
 * then attaches a pager of fragments to the tab strip. saveViewToModel asks each pager fragment
 * that implements ISaveToModel to write its views into the model. saveItem saves through the
 * presenter and, only on success, saves the related media under the entry's id. Video picker
 * results come back through onActivityResult and go to the media helper according to their request
 * code.
 */
package com.mibevia.android.NoteEntry.UI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.android.Base.ISaveToModel;
import com.mibevia.android.CustomViews.Tags.IRelatedTagActivity;
import com.mibevia.android.ListSupport.IListFragment;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupportActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule;
import com.mibevia.android.NoteEntry.Injection.DaggerComponent;
import com.mibevia.android.NoteEntry.PagerAdapters.EditFragmentPagerAdapter;
import com.mibevia.android.NoteEntry.Support.EditPresenter;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.android.R;
import com.mibevia.common.Common;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Media.IVideoMedia;

import javax.inject.Inject;

public class EditActivity extends BaseEditActivity<INoteEntry> implements IRelatedTagActivity, IListRelatedMediaSupportActivity, ISimpleNameDescriptionActivity {

    //region Static
    public static Intent getCallingIntent(Context context, INoteEntry note) {
        // The entry goes under CURRENT_KEY and the result of note.copy() under ORIGINAL_KEY, so
        // the two arrive as separate parcels. Both casts need the entry to implement Parcelable;
        // otherwise they throw ClassCastException.
        Intent callingIntent = new Intent(context, EditActivity.class);

        // The Key value for the entry being edited
        callingIntent.putExtra(Common.CURRENT_KEY, (Parcelable) note);

        // The Key value for the Original (unedited) version of the note
        callingIntent.putExtra(Common.ORIGINAL_KEY, (Parcelable) note.copy());

        return callingIntent;
    }

    //endregion

    //region Fields
    @Inject EditPresenter mPresenter;
    /**
     * Both fields are filled by initializeDependencyInjector. The media helper handles picking,
     * loading and saving the entry's related videos.
     */
    @Inject IListRelatedMediaSupport<INoteEntry> mRelatedMediaSupport;

    /**
     * Stays null until onCreate creates it, which is why saveViewToModel checks for null.
     */
    private EditFragmentPagerAdapter mFragmentPagerAdapter;
    //endregion

    //region Override Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The injected fields are filled before super.onCreate, so any callback the base class
        // makes during its own onCreate already finds mPresenter and mRelatedMediaSupport set.
        initializeDependencyInjector();

        super.onCreate(savedInstanceState);

        // Get the ViewPager and set it's PagerAdapter so that it can display items
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        mFragmentPagerAdapter = new EditFragmentPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(mFragmentPagerAdapter);

        // Give the TabLayout the ViewPage
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        // The tabs take their count and titles from the adapter that was just set, so the adapter
        // must be attached first.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes must match the launchers: PICK_VIDEO is used by selectVideoIntent, and
        // PICK_MEDIA_FROM_EXISTING must be passed to launchIntent. Cancelled results and any other
        // codes are ignored here.
        switch (requestCode) {
            case IntentValues.PICK_VIDEO: // pick video
                // A picker that was cancelled returns a code other than RESULT_OK, and nothing is
                // processed.
                if (resultCode == RESULT_OK)
                    mRelatedMediaSupport.processPickVideoActivityResult(data);
                break;
            case IntentValues.PICK_MEDIA_FROM_EXISTING: // choose existing video from the journal
                if (resultCode == RESULT_OK)
                    mRelatedMediaSupport.processPickExistingVideoFromJournal(data);
                break;
        }
    }

    @Override
    public String getCurrentId() {
        return mPresenter.getCurrent().getId();
    }

    @Override
    public String getAddNewTitle() {
        return getString(R.string.add_note);
    }
    @Override
    public String getEditTitle() {
        return getString(R.string.edit_note);
    }

    @Override
    public boolean isItemChanged() {
        return mPresenter.isChanged();
    }

    @Override
    public void saveItem() {
        // If the presenter reports a failed save, the related media are not touched.
        if (mPresenter.save().getResult()) {
            // After a successful save, the current entry's id is copied onto the parent of its
            // related-media list. The list is then stored against the id the entry has after
            // saving.
            mPresenter.getCurrent().getRelatedMedia().getParent().setId(mPresenter.getCurrent().getId());
            mRelatedMediaSupport.saveRelatedMedia(mPresenter.getCurrent().getRelatedMedia());
        }
    }

    /**
     * Left empty: each pager fragment refreshes its own name and tag views in onResume.
     */
    @Override
    public void renderView() {
    }
    @Override
    public void saveViewToModel() {
        if (mFragmentPagerAdapter != null) {
            int count = mFragmentPagerAdapter.getCount();
            // Each page index is visited. Pages whose fragment is null, or does not implement
            // ISaveToModel, are skipped without error.
            for (int i=0;i<count;i++) {
                Fragment fragment = mFragmentPagerAdapter.getFragmentToUpdate(i);
                if (fragment != null) {
                    if (fragment instanceof ISaveToModel)
                        ((ISaveToModel) fragment).saveViewToModel();
                }
            }
        }
    }
    @Override
    public void presenterReset() {
        mPresenter.reset();
    }
    @Override
    public INoteEntry getCurrent() {
        return mPresenter.getCurrent();
    }
    @Override
    public INoteEntry getOriginal() {
        return mPresenter.getOriginal();
    }
    @Override
    public void OriginalAndCurrentRestored(INoteEntry savedItem, INoteEntry currentItem/*Not This but the Presenters*/, Bundle savedInstanceState) {
        mRelatedMediaSupport.loadAllRelatedMedia(savedItem, currentItem, savedInstanceState);

        //Set the presenters stuff....
        mPresenter.setCurrent(currentItem);
        mPresenter.setOriginal(savedItem);
    }
    @Override
    public Parcelable getParcelableToReturn() {
        return mPresenter.getCurrent();
    }

    @Override
    public IListRelatedMediaSupport getRelatedMediaSupport() {
        return mRelatedMediaSupport;
    }

    @Override
    public IListFragment getMediaFragment() {
        // The media list is taken to be page index 2, the third tab. The cast fails if that page
        // is not an IListFragment.
        return (IListFragment) mFragmentPagerAdapter.getFragmentToUpdate(2);
    }

    @Override
    public void launchIntent(Intent intent, int requestCode) {
        // Callers choose the request code. Only PICK_MEDIA_FROM_EXISTING and PICK_VIDEO are acted
        // on in onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public IRelatedItems<IVideoMedia> getRelatedMedia() {
        // Related media live on the presenter's current entry, so getting or setting them reads or
        // changes that entry directly.
        return mPresenter.getCurrent().getRelatedMedia();
    }

    @Override
    public void setRelatedMedia(IRelatedItems<IVideoMedia> value) {
        mPresenter.getCurrent().setRelatedMedia(value);
    }

    @Override
    public void selectVideoIntent() {
        // OS specific file dialog
        Intent selectVideoIntent = mRelatedMediaSupport.viewMediaIntent().getIntentToPickVideo();
        // PICK_VIDEO routes the result to processPickVideoActivityResult in onActivityResult.
        startActivityForResult(selectVideoIntent, IntentValues.PICK_VIDEO);
    }
    @Override
    public void openVideoInStandAlonePlayer(Intent intent) {
        startActivity(intent);
    }

    @Override
    public EditPresenter getPresenter() {
        return mPresenter;
    }

    //endregion

    private void initializeDependencyInjector() {
        // The application object must be a MyApplicationBase, or this cast throws. The component
        // combines the note module, a media module bound to this activity, the activity module and
        // the app component, and inject then fills the @Inject fields.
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
