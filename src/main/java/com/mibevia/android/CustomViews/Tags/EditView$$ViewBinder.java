/*
 * Binds a Tags EditView: the required btnTags view becomes mBtnTags and gets a
 * BtnTagsClickListener, then the required txtTags view becomes mTxtTags. The view variable is
 * reused, so the listener goes on the button before the variable is reassigned. unbind nulls both
 * fields.
 */
package com.mibevia.android.CustomViews.Tags;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.mibevia.android.R;

public class EditView$$ViewBinder<T extends EditView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnTags, "field 'mBtnTags' and method 'btnTags_OnClick'");
    target.mBtnTags = finder.castView(view, R.id.btnTags, "field 'mBtnTags'");
    view.setOnClickListener(new BtnTagsClickListener(target));
    view = finder.findRequiredView(source, R.id.txtTags, "field 'mTxtTags'");
    target.mTxtTags = finder.castView(view, R.id.txtTags, "field 'mTxtTags'");
  }

  @Override public void unbind(T target) {
    target.mBtnTags = null;
    target.mTxtTags = null;
  }
}
