/*
 * Binds a Tags ReadView by finding the required txtTags view and casting it into mTxtTags; unbind
 * sets it back to null. It attaches no listener.
 */
package com.mibevia.android.CustomViews.Tags;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.mibevia.android.R;

public class ReadView$$ViewBinder<T extends ReadView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtTags, "field 'mTxtTags'");
    target.mTxtTags = finder.castView(view, R.id.txtTags, "field 'mTxtTags'");
  }

  @Override public void unbind(T target) {
    target.mTxtTags = null;
  }
}
