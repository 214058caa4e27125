/*
 * Binds the grid_view view in the source to the target's twoWayView field, and nulls that field on
 * unbind.
 */
package com.mibevia.android.filters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.mibevia.android.R;

public class FilterFragment$$ViewBinder<T extends FilterFragment> implements ViewBinder<T> {
  @Override 
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // If the view is missing, findRequiredView throws and names the field in its message.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'twoWayView'");
    target.twoWayView = finder.castView(view, R.id.grid_view, "field 'twoWayView'");
  }

  @Override public void unbind(T target) {
    target.twoWayView = null;
  }
}
