/*
 * Read-only name display that, on refresh, fills the text field through
 * AndroidHelper.clearAppendText with the name from the hosting activity's presenter. getPresenter
 * casts the view's context, so the view must sit inside an ISimpleNameDescriptionActivity.
 */
package com.mibevia.android.CustomViews.Name;

import android.content.Context;
import android.util.AttributeSet;

import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.common.AndroidHelper;

public class AutoReadView extends ReadView {
    public AutoReadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void refresh() {
        renderView();
    }

    private void renderView() {
        AndroidHelper.clearAppendText(txtName, getPresenter().getName());
    }

    private ISimpleNameDescriptionPresenter getPresenter() {
        return ((ISimpleNameDescriptionActivity) getContext()).getPresenter();
    }
}
