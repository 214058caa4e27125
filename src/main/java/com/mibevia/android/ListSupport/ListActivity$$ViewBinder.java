/*
 * Extends the base activity binding by connecting clicks on the fabBJJInfo view to
 * ListActivity.fabOnClick. The debouncing listener drops rapid repeated clicks. findRequiredView
 * fails if the layout lacks that view, and unbind clears nothing beyond what the base does.
 */
package com.mibevia.android.ListSupport;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.mibevia.android.Base.BaseActivity$$ViewBinder;
import com.mibevia.android.R;

public class ListActivity$$ViewBinder<T extends ListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fabBJJInfo, "method 'fabOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.fabOnClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
