/*
 * Name edit field tied to the hosting activity's presenter: refresh loads the presenter's name
 * into the text field, and saveViewToModel writes the trimmed text back. getPresenter casts the
 * view's context, so the view must sit inside an ISimpleNameDescriptionActivity or the cast throws
 * ClassCastException.
 */
package com.mibevia.android.CustomViews.Name;

import android.content.Context;
import android.util.AttributeSet;

import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.common.AndroidHelper;

public class AutoEditView extends EditView {

    public AutoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void refresh() {
        renderView();
    }

    @Override
    public void saveViewToModel() {
        getPresenter().setName(txtName.getText().toString().trim());
    }

    private void renderView() {
        AndroidHelper.setEditText(txtName, getPresenter().getName());
    }

    private ISimpleNameDescriptionPresenter getPresenter() {
        return ((ISimpleNameDescriptionActivity) getContext()).getPresenter();
    }
}
