/*
 * Binds ViewDetailsFragment's name and tags views and routes clicks on the open button to
 * btnOpen_OnClick.
 */
package com.mibevia.android.Media.YouTube;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.mibevia.android.R;

public class ViewDetailsFragment$$ViewBinder<T extends ViewDetailsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_name, "field 'vwName'");
    target.vwName = finder.castView(view, R.id.view_name, "field 'vwName'");
    view = finder.findRequiredView(source, R.id.view_tags, "field 'vwTags'");
    target.vwTags = finder.castView(view, R.id.view_tags, "field 'vwTags'");
    view = finder.findRequiredView(source, R.id.view_button_open, "method 'btnOpen_OnClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.btnOpen_OnClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.vwName = null;
    target.vwTags = null;
  }
}
