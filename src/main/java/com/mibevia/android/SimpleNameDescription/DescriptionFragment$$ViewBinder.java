/*
 * Binds and releases the txtNotes field of a DescriptionFragment: bind asks the Finder for a
 * required view under a numeric id and casts it into the field, and unbind sets the field back to
 * null.
 */
package com.mibevia.android.SimpleNameDescription;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DescriptionFragment$$ViewBinder<T extends DescriptionFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755165, "field 'txtNotes'");
    target.txtNotes = finder.castView(view, 2131755165, "field 'txtNotes'");
  }

  @Override public void unbind(T target) {
    target.txtNotes = null;
  }
}
