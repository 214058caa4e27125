/*
 * Binds and releases the two child views of a SimpleNameDescriptionFragment. vwName and txtNotes
 * are each looked up as required views under numeric ids. Only txtNotes goes through castView, and
 * unbind sets both fields to null.
 */
package com.mibevia.android.SimpleNameDescription;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SimpleNameDescriptionFragment$$ViewBinder<T extends SimpleNameDescriptionFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755147, "field 'vwName'");
    // No cast is made because the field is declared as a plain View.
    target.vwName = view;
    view = finder.findRequiredView(source, 2131755165, "field 'txtNotes'");
    target.txtNotes = finder.castView(view, 2131755165, "field 'txtNotes'");
  }

  @Override public void unbind(T target) {
    target.vwName = null;
    target.txtNotes = null;
  }
}
