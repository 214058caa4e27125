/*
 * Shows or edits a single notes box backed by the presenter of the host activity. A factory method
 * stores an edit-mode flag in the arguments, and onCreate reads it back. onCreateView uses that
 * flag to pick the edit or view layout and binds txtNotes. onResume fills the box from the
 * presenter's description, and saveViewToModel writes the trimmed text back. The host activity
 * must implement ISimpleNameDescriptionActivity.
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
import com.mibevia.android.R;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;

public class DescriptionFragment extends BaseFragment implements ISaveToModel {
  public static DescriptionFragment getViewInstance() {
    DescriptionFragment fragment = new DescriptionFragment();
    fragment.setArguments(getBundle(false));
    return fragment;
  }

  public static DescriptionFragment getEditInstance() {
    DescriptionFragment fragment = new DescriptionFragment();
    fragment.setArguments(getBundle(true));
    return fragment;
  }

  /**
   * Both branches store the flag under EDIT_MODE, so onCreate always finds the key in arguments
   * built here.
   */
  private static Bundle getBundle(boolean isEditMode) {
    final Bundle bundle = new Bundle();
    if (isEditMode) {
      bundle.putBoolean(EDIT_MODE, true);
    }
    else {
      bundle.putBoolean(EDIT_MODE, false);
    }
    return bundle;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (null != bundle) {
      // If the key is absent this falls back to view mode. With no arguments at all, mEditMode
      // keeps its false initial value.
      mEditMode = bundle.getBoolean(EDIT_MODE, false);
    }
  }

  //Fields
  public static final String EDIT_MODE = "EditMode";
  private boolean mEditMode = false;

  @Bind(R.id.txtNotes) EditText txtNotes;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Log.d(Common.APP_TAG, "onCreateView in " + getClass().getName());
    final View view;
    if (mEditMode) {
      view = inflater.inflate(R.layout.fragment_edit_description, container, false);
    }
    else {
      view = inflater.inflate(R.layout.fragment_view_description, container, false);
    }
    // Binding has to follow inflation so that txtNotes points into the layout just chosen.
    // renderView and saveViewToModel both read that field.
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    renderView();
  }

  /**
   * The host activity is cast to ISimpleNameDescriptionActivity, so an activity without that
   * interface throws ClassCastException here.
   */
  private ISimpleNameDescriptionPresenter getPresenter() {
    final ISimpleNameDescriptionActivity callingActivity =
        (ISimpleNameDescriptionActivity) getActivity();
    return callingActivity.getPresenter();
  }

  private void renderView() {
    final ISimpleNameDescriptionPresenter presenter = getPresenter();
    // renderView runs on every onResume, so the box is refilled from the presenter each time the
    // fragment comes back.
    AndroidHelper.setEditText(txtNotes, presenter.getDescription());
  }

  //Implementing ISaveToModel
  @Override
  public void saveViewToModel() {
    final ISimpleNameDescriptionPresenter presenter = getPresenter();
    // Surrounding whitespace is removed, so "  milk " is stored as "milk" and a box holding only
    // spaces stores "".
    String notes = txtNotes.getText().toString().trim();
    presenter.setDescription(notes);
  }
}
