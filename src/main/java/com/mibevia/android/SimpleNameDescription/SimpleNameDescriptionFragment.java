/*
 * Hosts a name view and a notes box inside a layout chosen by the caller, both backed by the
 * presenter of the host activity. getInstance stores the layout id in the arguments. onCreate
 * reads it from the arguments on first creation and from the saved state afterwards.
 * onSaveInstanceState writes it back, so a recreated fragment inflates the same layout. onResume
 * fills the notes and refreshes vwName, and saveViewToModel saves the trimmed notes and then
 * vwName's part.
 */
package com.mibevia.android.SimpleNameDescription;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.Base.BaseFragment;
import com.mibevia.android.Base.ISaveToModel;
import com.mibevia.android.CustomViews.IRefresh;
import com.mibevia.android.R;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;

public class SimpleNameDescriptionFragment extends BaseFragment implements ISaveToModel {
  public static SimpleNameDescriptionFragment getInstance(int layoutId) {
    Bundle args = new Bundle();
    args.putInt(LAYOUT_KEY, layoutId);
    SimpleNameDescriptionFragment fragment = new SimpleNameDescriptionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  //Fields
  public static final String LAYOUT_KEY = "LayoutKey";

  @Bind(R.id.vwName) View vwName;
  @Bind(R.id.txtNotes) EditText txtNotes;

  private int mLayoutId = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Log.d(Common.APP_TAG, "onCreate in " + getClass().getName());
    super.onCreate(savedInstanceState);
    if (null == savedInstanceState) {
      // On first creation the arguments must hold LAYOUT_KEY; getInt yields 0 when the key is
      // absent.
      mLayoutId = getArguments().getInt(LAYOUT_KEY);
    }
    else {
      mLayoutId = savedInstanceState.getInt(LAYOUT_KEY);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // mLayoutId must already be set by onCreate. The layout it names has to contain the views that
    // bind requires.
    final View view = inflater.inflate(mLayoutId, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    renderView();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Without this, onCreate after recreation would read 0 from the saved state instead of the
    // layout id.
    outState.putInt(LAYOUT_KEY, mLayoutId);
  }

  private ISimpleNameDescriptionPresenter getPresenter() {
    final ISimpleNameDescriptionActivity callingActivity =
        (ISimpleNameDescriptionActivity) getActivity();
    return callingActivity.getPresenter();
  }

  private void renderView() {
    final ISimpleNameDescriptionPresenter presenter = getPresenter();

    final String description = presenter.getDescription();
    // The vwName of the inflated layout must implement IRefresh, or the cast on the next statement
    // throws.
    AndroidHelper.clearAppendText(txtNotes, description);
    ((IRefresh) vwName).refresh();
  }

  //Implementing ISaveToModel
  @Override
  public void saveViewToModel() {
    final ISimpleNameDescriptionPresenter presenter = getPresenter();
    String notes = txtNotes.getText().toString().trim();
    // vwName must implement ISaveToModel. It saves its own part after the description is set.
    presenter.setDescription(notes);
    ((ISaveToModel) vwName).saveViewToModel();
  }
}
