/*
 * Fills EditDetailsFragment's vwName and vwTags fields by view id when ButterKnife.bind runs, and
 * clears them on unbind.
 */
package com.mibevia.android.Media.YouTube;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.mibevia.android.R;

public class EditDetailsFragment$$ViewBinder<T extends EditDetailsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the layout lacks this id, and
    // castView fails if the view's type doesn't match the field.
    view = finder.findRequiredView(source, R.id.view_name, "field 'vwName'");
    target.vwName = finder.castView(view, R.id.view_name, "field 'vwName'");
    view = finder.findRequiredView(source, R.id.view_tags, "field 'vwTags'");
    target.vwTags = finder.castView(view, R.id.view_tags, "field 'vwTags'");
  }

  @Override public void unbind(T target) {
    target.vwName = null;
    target.vwTags = null;
  }
}
