/*
 * Tag editor view that shows an item's related tags as comma-separated text and opens a
 * multi-choice picker to change them. On refresh it passes the parent id and related list from the
 * hosting IRelatedTagActivity's presenter into its own injected Presenter. It then reattaches any
 * picker dialog that is still showing. Picker results come back through onMultipleItemsSelected,
 * which rebuilds the Presenter's list and redraws the text. Dagger sets mPresenter in the
 * constructor, except in layout-editor mode.
 */
package com.mibevia.android.CustomViews.Tags;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibevia.android.R;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.Base.ISaveToModel;
import com.mibevia.android.CustomViews.IRefresh;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.android.simpleListDialogs.MultiChoicePickerDialogV2;
import com.mibevia.android.simpleListDialogs.MultiChoicePickerDialogV2.OnItemSelectedListener;
import com.mibevia.entities.Interfaces.ITag;

import java.util.ArrayList;
import java.util.List;

public class EditView extends LinearLayout
        implements
        ISaveToModel,
        IRefresh,
        OnItemSelectedListener<ITag> {

    /**
     * Set by component.inject during construction; stays null when isInEditMode is true.
     */
    Presenter mPresenter;

    @Bind(R.id.txtTags) TextView mTxtTags;
    @Bind(R.id.btnTags) ImageButton mBtnTags;

    public EditView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.related_tags_edit, this);
        // Skipped in the layout editor (isInEditMode), which leaves mPresenter null there.
        if (!isInEditMode()) {
            initializeDependencyInjector();
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Renders first, then points any picker dialog already showing back at this view so that its
     * result reaches this instance.
     */
    @Override
    public void refresh() {
        renderView();
        reattachDialogs();
    }

    private void renderView() {
        IRelatedTagPresenter relatedTagPresenter =
                ((IRelatedTagActivity) getContext()).getPresenter();

        // The Presenter stores the list that getRelatedList returns, so later selections clear and
        // refill that same list object.
        mPresenter.setCurrentId(relatedTagPresenter.getParentId());
        mPresenter.setRelatedTags(relatedTagPresenter.getRelatedTags().getRelatedList());

        mTxtTags.setText(mPresenter.getListAsString());
    }

    public List<ITag> getRelatedTags() {
        return mPresenter.getRelatedTags();
    }

    /**
     * Opens the picker with every tag and with the ids of the currently related tags as the
     * preselection; the fragment tag from getFragmentName lets reattachDialogs find it again.
     */
    @OnClick(R.id.btnTags)
    public void btnTags_OnClick() {
        final AppCompatActivity activity = (AppCompatActivity) getContext();

        final MultiChoicePickerDialogV2 picker =
                MultiChoicePickerDialogV2.newInstance(
                        activity.getString(R.string.skill_select_training),
                        mPresenter.getAllTags(),
                        mPresenter.getIDListOfSelectedTags());
        picker.setListener(this);
        picker.show(activity.getSupportFragmentManager(), getFragmentName());
    }

    /**
     * Builds the fragment tag from the dialog class name and the btnTags resource id; show and
     * reattachDialogs must use the same string.
     */
    private String getFragmentName() {
        return MultiChoicePickerDialogV2.class.getName() + " " + String.valueOf(R.id.btnTags);
    }

    private void reattachDialogs() {
        // re-attach this view as listener of a picker dialog that is already showing
        if (getContext() instanceof AppCompatActivity) {
            final AppCompatActivity hostingActivity = (AppCompatActivity) getContext();
            final String fragmentName = getFragmentName();
            final Fragment fragment =
                    hostingActivity
                            .getSupportFragmentManager()
                            .findFragmentByTag(fragmentName);
            if (fragment != null && fragment instanceof MultiChoicePickerDialogV2) {
                ((MultiChoicePickerDialogV2) fragment).setListener(this);
            }
        }
    }

    /**
     * Builds the component from the application's component and an ActivityModule; the context
     * must be a BaseActivity or the cast throws ClassCastException.
     */
    private void initializeDependencyInjector() {
        MyApplicationBase application = MyApplicationBase.getInstance();
        final Component component =
                DaggerComponent
                        .builder()
                        .module(new Module())
                        .activityModule(new ActivityModule((BaseActivity) getContext()))
                        .applicationComponent(application.getAppComponent())
                        .build();
        component.inject(this);
    }

    /**
     * Does nothing; selections are applied to the Presenter in onMultipleItemsSelected instead.
     */
    @Override
    public void saveViewToModel() {
    }

    @Override
    public void onMultipleItemsSelected(
            MultiChoicePickerDialogV2 dialog,
            ArrayList<ITag> selectedItems) {
        // Replaces the related list with sorted copies of the selected tags, then redraws the text
        // from it.
        mPresenter.processSelectedItems(selectedItems);

        mTxtTags.setText(mPresenter.getListAsString());
    }
}
