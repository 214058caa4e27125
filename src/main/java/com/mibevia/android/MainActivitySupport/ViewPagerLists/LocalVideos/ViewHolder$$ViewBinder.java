/*
 * Wires the five view fields of ViewHolder to views in the row by ButterKnife resource id, and
 * clears them again on unbind.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.LocalVideos;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.mibevia.android.R;

public class ViewHolder$$ViewBinder<T extends ViewHolder> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with an error naming the given field text when the id is missing from
    // the row, and castView converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tvName, "field 'name'");
    target.name = finder.castView(view, R.id.tvName, "field 'name'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'description'");
    target.description = finder.castView(view, R.id.tvDescription, "field 'description'");
    view = finder.findRequiredView(source, R.id.imgThumb, "field 'videoThumb'");
    target.videoThumb = finder.castView(view, R.id.imgThumb, "field 'videoThumb'");
    view = finder.findRequiredView(source, R.id.cardButtonPlay, "field 'btnPlay'");
    target.btnPlay = finder.castView(view, R.id.cardButtonPlay, "field 'btnPlay'");
    view = finder.findRequiredView(source, R.id.vwTagChips, "field 'vwTagChips'");
    target.vwTagChips = finder.castView(view, R.id.vwTagChips, "field 'vwTagChips'");
  }

  @Override
  public void unbind(T target) {

    // Nulling the fields drops the target's references to the row's views.
    target.name = null;
    target.description = null;
    target.videoThumb = null;
    target.btnPlay = null;
    target.vwTagChips = null;
  }
}
