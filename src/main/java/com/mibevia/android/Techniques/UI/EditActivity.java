/*
 * Screen for adding or editing one technique, laid out as two tabs: name and description, and
 * related video media. getCallingIntent packs the technique and a copy of it into the intent.
 * OriginalAndCurrentRestored receives that restored pair, loads their related media and primes the
 * presenter. saveViewToModel pushes each tab's view state into the model, and saveItem stores the
 * technique and then its related media under the technique's id. Video picks started from this
 * screen come back through onActivityResult to the related-media support.
 */
package com.mibevia.android.Techniques.UI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.mibevia.android.R;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.android.Base.ISaveToModel;
import com.mibevia.android.ListSupport.IListFragment;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupportActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.android.Techniques.PageAdapters.EditFragmentPagerAdapter;
import com.mibevia.android.Techniques.Support.EditPresenter;
import com.mibevia.android.Techniques.injection.DaggerComponent;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.business.SaveResult;
import com.mibevia.common.Common;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ITechnique;
import com.mibevia.entities.Media.IVideoMedia;

//activities need to get dependencies injected before onCreate is called
public class EditActivity extends BaseEditActivity<ITechnique> implements
        IListRelatedMediaSupportActivity,
        ISimpleNameDescriptionActivity {
    /**
     * Both fields are assigned directly by EditActivity_MembersInjector during
     * initializeDependencyInjector, which is why they are package-private rather than private.
     */
    EditPresenter mPresenter;
    IListRelatedMediaSupport<ITechnique> mRelatedMediaSupport;
    /**
     * This stays null until onCreate creates it, which is why saveViewToModel checks it first.
     */
    private EditFragmentPagerAdapter mFragmentPagerAdapter;

    public EditActivity() {
    }

    /**
     * item must not be null because copy is called on it. ITechnique travels as a Parcelable, the
     * same type getParcelableToReturn hands back.
     */
    public static Intent getCallingIntent(Context context, ITechnique item) {
        Intent intentNewActivity = new Intent(context, EditActivity.class);
        //send the technique to the edit activity as a parcelable
        intentNewActivity.putExtra(Common.CURRENT_KEY, item);
        //we must be passing by value here.  make a copy to pickup the object when calling
        // onActivityResult.. using parcelable interface
        intentNewActivity.putExtra(Common.ORIGINAL_KEY, (ITechnique) item.copy());
        return intentNewActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection goes first so that mPresenter and mRelatedMediaSupport are already set when
        // base-class setup calls into this activity's overrides.
        initializeDependencyInjector();
        super.onCreate(savedInstanceState);
        // The content view must already be in place here, because findViewById returns null when
        // the viewpager or sliding_tabs view is missing and the calls below would then throw.
        ViewPager viewPager = (ViewPager) this.findViewById(R.id.viewpager);

        mFragmentPagerAdapter = new EditFragmentPagerAdapter
                (getSupportFragmentManager(), this);

        //note, since we are using the support library v4, we need a FragmentPagerAdapter that supports
        // (i.e. implements) the FragmentManager, not the FragmentActivity class
        viewPager.setAdapter(mFragmentPagerAdapter);
        // setupWithViewPager makes one tab per adapter page and takes each tab's label from
        // getPageTitle.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);

        //look in the docs, it says to use this, not setTabs
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PICK_VIDEO comes from selectVideoIntent and PICK_MEDIA_FROM_EXISTING arrives through
        // launchIntent. Other codes, and any result other than RESULT_OK, are ignored.
        switch (requestCode) {
            case IntentValues.PICK_VIDEO: {
                if (resultCode == Activity.RESULT_OK) {
                    mRelatedMediaSupport.processPickVideoActivityResult(data);
                }
                break;
            }
            case IntentValues.PICK_MEDIA_FROM_EXISTING: {
                if (resultCode == Activity.RESULT_OK) {
                    mRelatedMediaSupport.processPickExistingVideoFromJournal(data);
                }
                break;
            }
        }
    }

    //<editor-fold desc="IEdit Activity methods">
    @Override
    public String getCurrentId() {
        return mPresenter.getCurrent().getId();
    }

    @Override
    public String getAddNewTitle() {
        return getString(R.string.title_edit_add_technique);
    }

    @Override
    public String getEditTitle() {
        return getString(R.string.title_edit_edit_technique);
    }

    @Override
    public boolean isItemChanged() {
        // Whether the item changed is left to the presenter's comparison of its current and
        // original technique.
        return mPresenter.isChanged();
    }

    @Override
    public void saveItem() {
        //first call the presenter to save
        SaveResult result = mPresenter.save();
        //if the save worked, proceed with saving related media
        if (result.getResult()) {
            //TODO.. rethink if this is appropriate
            mPresenter.getCurrent().getRelatedMedia().getParent().setId(mPresenter.getCurrent().getId());
            // Related media is saved only when the technique save reports success. It is saved
            // after its parent id has been set from the technique, so it is stored against the id
            // the technique holds once saved.
            mRelatedMediaSupport.saveRelatedMedia((mPresenter.getCurrent()).getRelatedMedia());
        }
    }

    @Override
    public void renderView() {

    }

    @Override
    public void saveViewToModel() {
        // The early return skips the sync entirely when onCreate has not created the adapter yet.
        if (null == mFragmentPagerAdapter) {
            return;
        }

        int fragmentCount = mFragmentPagerAdapter.getCount();
        for (int loopFrag = 0; loopFrag < fragmentCount; loopFrag++) {
            // A position with no registered fragment comes back null and is skipped, as is any
            // fragment that does not implement ISaveToModel.
            Fragment fToUpdate = mFragmentPagerAdapter.getFragmentToUpdate(loopFrag);
            if (null != fToUpdate && (fToUpdate instanceof ISaveToModel)) {
                ((ISaveToModel) fToUpdate).saveViewToModel();
            }
        }
    }

    @Override
    public void presenterReset() {
        mPresenter.reset();
    }

    @Override
    public ITechnique getCurrent() {
        return mPresenter.getCurrent();
    }

    @Override
    public ITechnique getOriginal() {
        return mPresenter.getOriginal();
    }

    @Override
    public void OriginalAndCurrentRestored(ITechnique original, ITechnique current, Bundle savedInstanceState) {
        // Related media is loaded from the restored pair before the presenter receives the same
        // current and original objects.
        mRelatedMediaSupport.loadAllRelatedMedia(original, current, savedInstanceState);
        mPresenter.setCurrent(current);
        mPresenter.setOriginal(original);
    }

    @Override
    public Parcelable getParcelableToReturn() {
        // The caller gets back the edited current technique, not the original.
        return mPresenter.getCurrent();
    }
    //</editor-fold>

    //<editor-fold desc="ISimpleNameDescription Activity methods">
    @Override
    public ISimpleNameDescriptionPresenter getPresenter() {
        return mPresenter;
    }
    //</editor-fold>

    //<editor-fold desc="IListRelatedMediaActivity methods">
    @Override
    public IListRelatedMediaSupport getRelatedMediaSupport() {
        return mRelatedMediaSupport;
    }

    @Override
    public IListFragment getMediaFragment() {
        // Position 1 is the related-media page in EditFragmentPagerAdapter. The cast assumes that
        // this fragment implements IListFragment, and it passes null through if the page is not
        // registered.
        return ((IListFragment)
                mFragmentPagerAdapter.getFragmentToUpdate(1));
    }

    @Override
    public void launchIntent(Intent intent, int requestCode) {
        // Results return through onActivityResult, so a requestCode other than the two handled
        // there has its result dropped.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public IRelatedItems<IVideoMedia> getRelatedMedia() {
        // Reads and writes go straight to the presenter's current technique, so media set here is
        // what saveItem later stores.
        return (mPresenter.getCurrent()).getRelatedMedia();
    }

    @Override
    public void setRelatedMedia(IRelatedItems<IVideoMedia> relatedMedia) {
        (mPresenter.getCurrent()).setRelatedMedia(relatedMedia);
    }

    @Override
    public void selectVideoIntent(){
        Intent intent = mRelatedMediaSupport.viewMediaIntent().getIntentToPickVideo();
        // PICK_VIDEO routes the result to processPickVideoActivityResult in onActivityResult.
        startActivityForResult(intent, IntentValues.PICK_VIDEO);
    }

    @Override
    public void openVideoInStandAlonePlayer(Intent intent) {
    	// The player is started without a result, so nothing comes back to onActivityResult.
    	startActivity(intent);
    }
    //</editor-fold>

    //<editor-fold desc="Initialize DI container">
    private void initializeDependencyInjector() {
        // The cast requires the application to be a MyApplicationBase, whose app component
        // supplies shared dependencies, while the modules built below are tied to this activity
        // instance.
        MyApplicationBase application = (MyApplicationBase) getApplication();
        // inject(this) assigns mPresenter and mRelatedMediaSupport, plus any fields
        // BaseEditActivity declares for injection.
        DaggerComponent.builder()
                .module(new com.mibevia.android.Techniques.injection.Module())
                .listRelatedMediaSupportModule(new ListRelatedMediaSupportModule(this))
                .activityModule(new ActivityModule(this))
                .applicationComponent(application.getAppComponent())
                .build()
                .inject(this);
    }
    //</editor-fold>
}
