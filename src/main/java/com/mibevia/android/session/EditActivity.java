/*
 * Hosts the screen for editing one session, with tabbed fragment pages in a ViewPager.
 * getCallingIntent packs a working session and an original session into the launch intent. The
 * injected EditPresenter holds both copies, reports whether anything changed and performs the
 * save, while the injected related-media helper handles video picking and media saving. Before
 * saving, saveViewToModel asks each created page that implements ISaveToModel to write its fields
 * back into the model. Picker results come back through onActivityResult and are handed to the
 * media helper.
 */
package com.mibevia.android.session;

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
import com.mibevia.android.CustomViews.Tags.IRelatedTagActivity;
import com.mibevia.android.ListSupport.IListFragment;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupportActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.common.Common;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Media.IVideoMedia;
import com.mibevia.entities.SessionV3;

public class EditActivity extends BaseEditActivity<ISession> implements IRelatedTagActivity, IListRelatedMediaSupportActivity, ISimpleNameDescriptionActivity {

    /**
     * EditPresenter.initializeWorkout prepares the session to edit. Both extras then come from
     * that one prepared object.
     */
    public static Intent getCallingIntent (Context context, ISession workout) {
        // The working copy goes under CURRENT_KEY and a separate copy under ORIGINAL_KEY,
        // so that edits can be compared against the state at launch.
        SessionV3 workoutToModify = EditPresenter.initializeWorkout(workout);
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra(Common.CURRENT_KEY, workoutToModify);
        intent.putExtra(Common.ORIGINAL_KEY, workoutToModify.copy());
        return intent;
    }

    /**
     * Set in onCreate and null before then, which saveViewToModel checks for.
     */
    private EditFragmentPagerAdapter mFragmentPagerAdapter;

    /**
     * This field and the next are filled by EditActivity_MembersInjector during inject(this), so
     * they are package-private and not final.
     */
    EditPresenter mPresenter;
    IListRelatedMediaSupport<ISession> mRelatedMediaSupport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mPresenter and mRelatedMediaSupport are
        // already set if the base class calls back into methods here that use them.
        initializeDependencyInjector();
        super.onCreate(savedInstanceState);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        mFragmentPagerAdapter = new EditFragmentPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(mFragmentPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PICK_VIDEO is the code selectVideoIntent uses. PICK_MEDIA_FROM_EXISTING comes from
        // launchIntent callers. Other codes and cancelled results are ignored.
        switch (requestCode) {
            case IntentValues.PICK_VIDEO:
                if (resultCode == RESULT_OK) mRelatedMediaSupport.processPickVideoActivityResult(data);
                break;
            case IntentValues.PICK_MEDIA_FROM_EXISTING:
                if (resultCode == RESULT_OK) mRelatedMediaSupport.processPickExistingVideoFromJournal(data);
                break;
        }
    }

    @Override public String getCurrentId() { return mPresenter.getCurrent().getId(); }
    @Override public String getAddNewTitle() { return getString(R.string.Workout_Edit_Activity_AddNew_Title); }
    @Override public String getEditTitle() { return getString(R.string.Workout_Edit_Activity_EditTitle); }
    @Override public boolean isItemChanged() { return mPresenter.isChanged(); }
    /**
     * The media save depends on the session save: it is skipped when save() reports failure.
     */
    @Override public void saveItem() {
        if (!mPresenter.save().getResult()) return;
        // After a successful save, the current session's id is copied onto the related-media
        // parent, so the media saved on the next line refers to that id.
        mPresenter.getCurrent().getRelatedMedia().getParent().setId(mPresenter.getCurrent().getId());
        mRelatedMediaSupport.saveRelatedMedia(mPresenter.getCurrent().getRelatedMedia());

    }
    @Override public void renderView() {}

    /**
     * Returns quietly if called before onCreate has created the adapter.
     */
    @Override public void saveViewToModel() {
        if (mFragmentPagerAdapter == null) return;
        int count = mFragmentPagerAdapter.getCount();
        // Walks every page index the adapter reports. A page whose fragment is not available yet
        // (null) is skipped, and so is one that does not implement ISaveToModel.
        for (int x = 0; x < count; x += 1) {
            Fragment frag = mFragmentPagerAdapter.getFragmentToUpdate(x);
            if (frag == null) continue;
            if (! (frag instanceof ISaveToModel)) continue;
            ((ISaveToModel) frag).saveViewToModel();
        }
    }

    @Override public void presenterReset() { mPresenter.reset();}
    @Override public ISession getCurrent() { return mPresenter.getCurrent();}
    @Override public ISession getOriginal() { return mPresenter.getOriginal();}
    /**
     * Media is loaded from both restored sessions and the saved state first. The presenter then
     * takes the restored copies, replacing whatever it held.
     */
    @Override
    public void OriginalAndCurrentRestored(ISession original, ISession current, Bundle savedInstanceState) {
        mRelatedMediaSupport.loadAllRelatedMedia(original, current, savedInstanceState);
        mPresenter.setCurrent(current);
        mPresenter.setOriginal(original);
    }
    /**
     * The edited current session, not the original, is what gets handed back as the result.
     */
    @Override public Parcelable getParcelableToReturn() { return mPresenter.getCurrent();}

    @Override public EditPresenter getPresenter() { return mPresenter;}

    @Override public IListRelatedMediaSupport getRelatedMediaSupport() { return mRelatedMediaSupport; }
    @Override public IListFragment getMediaFragment() {
        // Treats the adapter's page at position 2 as the media list. The cast throws if that page
        // is not an IListFragment, and a null fragment is returned as null.
        return (IListFragment) mFragmentPagerAdapter.getFragmentToUpdate(2);
    }
    /**
     * The result for the given request code returns through onActivityResult, which acts only on
     * PICK_VIDEO and PICK_MEDIA_FROM_EXISTING.
     */
    @Override public void launchIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
    /**
     * This getter and the setter below work on the presenter's current session, the same object
     * saveItem saves.
     */
    @Override public IRelatedItems<IVideoMedia> getRelatedMedia() { return mPresenter.getCurrent().getRelatedMedia(); }
    @Override public void setRelatedMedia(IRelatedItems<IVideoMedia> items) { mPresenter.getCurrent().setRelatedMedia(items); }
    @Override
    public void selectVideoIntent() {
        // PICK_VIDEO matches the first case in onActivityResult.
        startActivityForResult(mRelatedMediaSupport.viewMediaIntent().getIntentToPickVideo(), IntentValues.PICK_VIDEO);
    }
    /**
     * Plain startActivity: no result is expected from the player.
     */
    @Override public void openVideoInStandAlonePlayer(Intent intent) {
        startActivity(intent);
    }

    /**
     * The app-wide component from MyApplicationBase supplies shared dependencies, and the
     * media-support and activity modules receive this activity. inject then fills mPresenter and
     * mRelatedMediaSupport. The cast fails if the application object is not a MyApplicationBase.
     */
    private void initializeDependencyInjector() {
        MyApplicationBase application = (MyApplicationBase) getApplication();
        DaggerEditActivityComponent.builder()
                .editActivityModule(new EditActivityModule())
                .listRelatedMediaSupportModule(new ListRelatedMediaSupportModule(this))
                .activityModule(new ActivityModule(this))
                .applicationComponent(application.getAppComponent())
                .build()
                .inject(this);
    }
}
