/*
 * Shows one tag read-only through the shared name-and-notes fragment, while the base view activity
 * handles deletion, editing and result returns. The calling intent carries the result of
 * tag.copy(). currentItemIsAvailable stores the tag it is given in the injected ViewPresenter.
 * Editing opens EditActivity with the presenter's current tag, and a tag returned from there
 * replaces the one shown.
 */
package com.mibevia.android.Tags;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.android.R;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.android.SimpleNameDescription.SimpleNameDescriptionFragment;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.common.Common;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.ITag;

public class ViewActivity extends BaseViewActivityV2<ITag>
    implements ISimpleNameDescriptionActivity {
  public static Intent getCallingIntent(Context context, ITag tag) {
    Intent intent = new Intent(context, ViewActivity.class);
    // The extra holds the result of copy() rather than the caller's own object.
    intent.putExtra(Common.CURRENT_KEY, (ITag) tag.copy());
    return intent;
  }

  //Fields
  ViewPresenter mPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Log.d(Common.APP_TAG, "onCreate in " + getClass().getName());

    // mPresenter must exist before super.onCreate, which may hand over the current tag through
    // currentItemIsAvailable.
    initializeDependencyInjector();
    super.onCreate(savedInstanceState);
    // This runs on first creation only, because after recreation the fragment manager restores the
    // existing fragment.
    if (null == savedInstanceState) {
      Fragment fragment =
          SimpleNameDescriptionFragment.getInstance(R.layout.fragment_view_simple_name_description);
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(R.id.vwNameDescriptionContainer, fragment, fragment.getClass().getName());
      transaction.commit();
    }
  }

  @Override
  public int getLayoutIdToInflate() {
    return R.layout.edit_container;
  }

  @Override public void renderView() {
    //Not necessary, each fragment takes care of it's own view.
  }

  @Override
  public void delete() {
    mPresenter.delete();
  }

  @Override
  public Intent getEditIntent() {
    ITag current = mPresenter.getCurrent();
    // EditActivity receives this tag and builds its own original from it.
    return EditActivity.getCallingIntent(this, current);
  }

  @Override
  public void processEditIntentResult(int resultCode, Intent data) {
    // The edited item comes back under INTENT_RETURN_VALUE. When that extra is absent the shown item
    // is kept. resultCode is not checked.
    ITag current = data.getParcelableExtra(IntentValues.INTENT_RETURN_VALUE);
    if (null != current) {
      // The presenter stores the result of copy() rather than the object taken from the intent.
      mPresenter.setCurrent((ITag) current.copy());
    }
  }

  @Override
  public void currentItemIsAvailable(ITag tag, Bundle savedInstanceState) {
    mPresenter.setCurrent(tag);
  }

  @Override
  public ITag getCurrent() {
    return mPresenter.getCurrent();
  }

  @Override
  public String getActionBarTitle() {
    return getString(R.string.actionbar_viewtag);
  }

  @Override
  public Parcelable getParcelableToReturn() {
    return mPresenter.getCurrent();
  }

  @Override
  public ISimpleNameDescriptionPresenter getPresenter() {
    return mPresenter;
  }

  private void initializeDependencyInjector() {
    // The application must be a MyApplicationBase, because it supplies the application component.
    MyApplicationBase myApplication = (MyApplicationBase)getApplication();
    DaggerTagV2Component
        .builder()
        .tagV2Module(new TagV2Module())
        .activityModule(new ActivityModule(this))
        .applicationComponent(myApplication.getAppComponent())
        .build()
        .inject(this);
  }
}
