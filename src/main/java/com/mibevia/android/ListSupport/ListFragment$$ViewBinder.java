/*
 * Binds the RecyclerView with id list into the fragment's recyclerView field and clears the field
 * on unbind. findRequiredView fails if the layout has no such view.
 */
package com.mibevia.android.ListSupport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.mibevia.android.R;

public class ListFragment$$ViewBinder<T extends ListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
