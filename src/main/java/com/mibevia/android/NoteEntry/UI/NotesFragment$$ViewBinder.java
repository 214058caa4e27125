/*
 * ButterKnife binder for NotesFragment. bind finds the required name and tag views in the inflated
 * source and assigns them to the fragment's fields, and unbind sets both fields back to null.
 */
package com.mibevia.android.NoteEntry.UI;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

@SuppressWarnings("unchecked")
public class NotesFragment$$ViewBinder<T extends NotesFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and the field name appears in
    // the error.
    view = (View) finder.findRequiredView(source, 2131755147, "field 'vwName'");
    target.vwName = (View) view;
    view = (View) finder.findRequiredView(source, 2131755148, "field 'vwTags'");
    target.vwTags = (View) view;
  }

  @Override public void unbind(T target) {
    target.vwName = null;
    target.vwTags = null;
  }
}
