/*
 * Binds and unbinds the name TextView of a TagChip.ViewHolder. bind looks up R.id.name in the
 * source and fails with a message naming field 'name' if it is missing; unbind clears the field.
 */
package com.mibevia.android.CustomViews.Tags;

import android.view.View;

import butterknife.ButterKnife;

import com.mibevia.android.R;

public class TagChip$ViewHolder$$ViewBinder<T extends TagChip.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.name = null;
  }
}
