/*
 * Binds a Name EditView to its layout: it finds the required name_edit_text view and casts it into
 * txtName, then wires the cancel_button_name view to a ClearNameClickListener. unbind clears
 * txtName but leaves the click listener attached.
 */
package com.mibevia.android.CustomViews.Name;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.mibevia.android.R;

public class EditView$$ViewBinder<T extends EditView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_edit_text, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.name_edit_text, "field 'txtName'");
    ((View) finder.findRequiredView(source, R.id.cancel_button_name, "method 'btnClearName_OnClick'")).setOnClickListener(
        new ClearNameClickListener(target)
    );
  }

  @Override public void unbind(T target) {
    target.txtName = null;
  }
}
