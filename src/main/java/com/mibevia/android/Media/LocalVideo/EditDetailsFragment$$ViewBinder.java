/*
 * Connects EditDetailsFragment's annotated fields and click method to views of the inflated
 * layout. bind() looks up each id, casts the view into its field and attaches a debouncing
 * listener to the select button; unbind() clears the three fields. A missing id fails in bind()
 * with an error that uses the given description of the field or method.
 */
package com.mibevia.android.Media.LocalVideo;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.mibevia.android.R;

public class EditDetailsFragment$$ViewBinder<T extends EditDetailsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_name, "field 'vwName'");
    target.vwName = finder.castView(view, R.id.view_name, "field 'vwName'");
    view = finder.findRequiredView(source, R.id.view_tags, "field 'vwTags'");
    target.vwTags = finder.castView(view, R.id.view_tags, "field 'vwTags'");
    view = finder.findRequiredView(source, R.id.video, "field 'vwVideo'");
    target.vwVideo = finder.castView(view, R.id.video, "field 'vwVideo'");
    view = finder.findRequiredView(source, R.id.view_button_select, "method 'btnSelect_OnClick'");
    // The debouncing listener ignores taps that arrive before the previous tap has been handled,
    // so a quick double tap does not start the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnSelect_OnClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener remains on the button view.
   */
  @Override public void unbind(T target) {
    target.vwName = null;
    target.vwTags = null;
    target.vwVideo = null;
  }
}
