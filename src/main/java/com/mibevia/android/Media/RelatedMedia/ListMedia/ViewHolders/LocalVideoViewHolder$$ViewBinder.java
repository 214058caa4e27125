/*
 * Wires a LocalVideoViewHolder's name and video fields to views found by id in the given source,
 * and clears them on unbind.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.ViewHolders;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.mibevia.android.R;
import com.mibevia.android.CustomViews.Name.IName;
import com.mibevia.android.CustomViews.Video.CustomVideoViewV2;

public class LocalVideoViewHolder$$ViewBinder<T extends LocalVideoViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails when the id is absent, and the quoted field name appears in that
    // error; castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.vwName, "field 'vwName'");
    target.vwName = finder.<IName>castView(view, R.id.vwName, "field 'vwName'");
    view = finder.findRequiredView(source, R.id.video, "field 'videoView'");
    target.videoView = finder.<CustomVideoViewV2>castView(view, R.id.video, "field 'videoView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping both references stops the holder from keeping the unbound views alive.
    target.vwName = null;
    target.videoView = null;
  }
}
