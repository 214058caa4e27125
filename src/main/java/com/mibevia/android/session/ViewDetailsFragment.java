/*
 * Shows one session's details as read-only fields, filled from the presenter owned by the hosting
 * activity. onCreateView inflates the layout and binds the views. onResume then copies the current
 * session's values and presenter-formatted strings into them, so each return to the fragment shows
 * the latest data.
 */
package com.mibevia.android.session;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.R;
import com.mibevia.android.Base.BaseFragment;
import com.mibevia.android.CustomViews.Name.AutoReadView;
import com.mibevia.android.CustomViews.Tags.ReadView;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;
import com.mibevia.entities.Interfaces.ISession;

public class ViewDetailsFragment extends BaseFragment {

    @Bind(R.id.vwName) AutoReadView vwName;
    @Bind(R.id.txtAcademy) EditText txtAcademy;
    @Bind(R.id.txtInstructor) EditText txtInstructor;
    @Bind(R.id.txtWorkoutType) EditText txtWorkoutType;
    @Bind(R.id.txtWorkoutDate) EditText txtWorkoutDate;
    @Bind(R.id.txtWorkoutLength) EditText txtWorkoutLength;
    @Bind(R.id.txtTechniques) EditText txtTechniques;
    @Bind(R.id.vwTags) ReadView vwTags;

    /**
     * Takes no arguments; everything shown comes from the activity's presenter at resume time.
     */
    public static ViewDetailsFragment getInstance() {
        return new ViewDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(Common.APP_TAG, "onCreateView in " + getClass().getName());
        View view = inflater.inflate(R.layout.view_detailed_session_layout, container, false);

        // Binding must happen here, before onResume, because setViews writes into these fields.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        renderView();
    }

    private ViewPresenter getPresenter() {
        // The host must be a ViewActivity; any other activity makes this cast throw
        // ClassCastException.
        return ((ViewActivity) getActivity()).getPresenter();
    }

    private void renderView() {
        this.setViews();
    }

    private void setViews() {
        ViewPresenter presenter = this.getPresenter();
        // The presenter must already hold a session here; every line below reads from it.
        ISession session = presenter.getCurrent();

        AndroidHelper.setEditText(txtAcademy, session.getAcademy());
        AndroidHelper.setEditText(txtInstructor, session.getInstructor());

        AndroidHelper.setEditText(txtWorkoutType, session.getSessionType().getName());

        // Date, length and techniques are formatted by the presenter rather than read raw from the
        // session.
        String sessionStartDateTime = presenter.getStartSessionDateTime();
        AndroidHelper.setEditText(txtWorkoutDate, sessionStartDateTime);

        String sessionLength = presenter.getSessionLength();
        AndroidHelper.setEditText(txtWorkoutLength, sessionLength);

        String relatedTechniquesAsString = presenter.getSelectedTechniquesAsString();
        AndroidHelper.setEditText(txtTechniques, relatedTechniquesAsString);

        // The tag and name views refresh themselves rather than taking values from this method.
        vwTags.refresh();

        vwName.refresh();
    }

}
