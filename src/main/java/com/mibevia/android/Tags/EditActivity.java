/*
 * Edits one tag through the shared name-and-notes fragment, while the base edit activity drives
 * titles, change detection and saving. The calling intent carries the tag as the current item and
 * its copy() result as the original. onCreate injects the EditPresenter before the base onCreate
 * runs, then adds the edit fragment on first creation only. saveViewToModel asks every attached
 * ISaveToModel fragment to push its fields into the presenter, and saveItem then has the presenter
 * save the current tag.
 */
package com.mibevia.android.Tags;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.android.Base.ISaveToModel;
import com.mibevia.android.R;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.android.SimpleNameDescription.SimpleNameDescriptionFragment;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.common.Common;
import com.mibevia.entities.Interfaces.ITag;

import java.util.List;

public class EditActivity extends BaseEditActivity<ITag>
    implements
    ISimpleNameDescriptionActivity {
  public static Intent getCallingIntent(Context context, ITag tag) {
    Intent intent = new Intent(context, EditActivity.class);
    intent.putExtra(Common.CURRENT_KEY, tag);
    // The tag and the result of its copy() go under separate keys, as the current and the original
    // item.
    intent.putExtra(Common.ORIGINAL_KEY, (ITag) tag.copy());
    return intent;
  }

  //Fields
  EditPresenter mPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first so mPresenter exists before super.onCreate runs, which may call
    // methods here that use it.
    initializeDependencyInjector();
    super.onCreate(savedInstanceState);
    // After recreation the fragment manager restores the earlier fragment, so adding one again
    // would place a second copy in the container.
    if (null == savedInstanceState) {
      Fragment fragment = SimpleNameDescriptionFragment
          .getInstance(R.layout.fragment_edit_simple_name_description);
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // replace clears whatever the container holds, and the class-name tag lets the fragment be
      // found later by that name.
      transaction.replace(R.id.vwNameDescriptionContainer, fragment, fragment.getClass().getName());
      transaction.commit();
    }
  }

  @Override
  public int getLayoutIdToInflate() {
    return R.layout.edit_container;
  }

  @Override public String getCurrentId() {
    return mPresenter.getCurrent().getId();
  }

  @Override
  public String getAddNewTitle() {
    return getString(R.string.actionbar_addtag);
  }

  @Override
  public String getEditTitle() {
    return getString(R.string.actionbar_edittag);
  }

  @Override
  public void renderView() {
    //Not necessary, each fragment takes care of it's own view.
  }

  @Override
  public boolean isItemChanged() {
    return mPresenter.isChanged();
  }

  @Override
  public void saveViewToModel() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    List<Fragment> fragmentList = fragmentManager.getFragments();
    // The null check guards against getFragments returning null when no fragment list exists.
    if (null != fragmentList) {
      for (Fragment fragment : fragmentList) {
        // Fragments without ISaveToModel are skipped. SimpleNameDescriptionFragment writes its
        // notes and name part into mPresenter.
        if (fragment instanceof ISaveToModel) {
          ISaveToModel saveToModel = (ISaveToModel) fragment;
          saveToModel.saveViewToModel();
        }
      }
    }
  }

  @Override
  public void saveItem() {
    mPresenter.save();
  }

  @Override
  public void presenterReset() {
    mPresenter.reset();
  }

  @Override
  public ITag getCurrent() {
    return mPresenter.getCurrent();
  }

  @Override
  public ITag getOriginal() {
    return mPresenter.getOriginal();
  }

  @Override
  public void OriginalAndCurrentRestored(ITag original, ITag current, Bundle savedInstanceState) {
    // The restored pair goes back into the presenter, so the comparison and the save work on the
    // same tags as before recreation.
    mPresenter.setOriginal(original);
    mPresenter.setCurrent(current);
  }

  @Override
  public Parcelable getParcelableToReturn() {
    return mPresenter.getCurrent();
  }

  @Override
  public ISimpleNameDescriptionPresenter getPresenter() {
    return mPresenter;
  }

  //Dependency Injection
  private void initializeDependencyInjector() {
    // The application must be a MyApplicationBase, because it supplies the application component
    // the builder needs.
    MyApplicationBase myApplication = (MyApplicationBase) getApplication();

    // inject fills mPresenter for this activity.
    DaggerTagV2Component.builder()
        .tagV2Module(new TagV2Module())
        .activityModule(new ActivityModule(this))
        .applicationComponent(myApplication.getAppComponent())
        .build()
        .inject(this);
  }
}
