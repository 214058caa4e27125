/*
 * Binds a Name ReadView by finding the required name_edit_text view and casting it into txtName;
 * unbind sets txtName back to null. It attaches no listener.
 */
package com.mibevia.android.CustomViews.Name;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.mibevia.android.R;

public class ReadView$$ViewBinder<T extends ReadView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_edit_text, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.name_edit_text, "field 'txtName'");
  }

  @Override public void unbind(T target) {
    target.txtName = null;
  }
}
