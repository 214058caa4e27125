/*
 * Binds the name view, play button and thumbnail of a YouTubeVideoViewHolder by id from the
 * source, and nulls them again on unbind. btnRemove is not handled here; the holder looks it up
 * itself.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.ViewHolders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.mibevia.android.R;
import com.mibevia.android.CustomViews.Name.IName;

public class YouTubeVideoViewHolder$$ViewBinder<T extends YouTubeVideoViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // All three lookups are required, so a layout missing any id fails during bind, naming the
    // field in the message.
    view = finder.findRequiredView(source, R.id.vwName, "field 'vwName'");
    target.vwName = finder.<IName>castView(view, R.id.vwName, "field 'vwName'");
    view = finder.findRequiredView(source, R.id.btnPlay, "field 'btnPlay'");
    target.btnPlay = finder.<ImageButton>castView(view, R.id.btnPlay, "field 'btnPlay'");
    view = finder.findRequiredView(source, R.id.videoThumb, "field 'videoThumb'");
    target.videoThumb = finder.<ImageView>castView(view, R.id.videoThumb, "field 'videoThumb'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field so the holder no longer references views from the old layout.
    target.vwName = null;
    target.btnPlay = null;
    target.videoThumb = null;
  }
}
