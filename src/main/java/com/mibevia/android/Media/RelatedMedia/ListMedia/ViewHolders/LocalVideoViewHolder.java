/*
 * Holds the views for one local-video row in a RecyclerView. The constructor binds the annotated
 * fields first, then builds a media controller anchored to the bound video view and attaches it to
 * that view. The remove button is looked up by hand because only some row layouts contain it.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.R;
import com.mibevia.android.CustomViews.Name.IName;
import com.mibevia.android.CustomViews.Video.CustomMediaController;
import com.mibevia.android.CustomViews.Video.CustomVideoViewV2;

public class LocalVideoViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.video)
  public CustomVideoViewV2 videoView;
  @Bind(R.id.vwName)
  public IName vwName;
  public ImageButton btnRemove;
  public CustomMediaController mediaController;

  public LocalVideoViewHolder(final View itemView) {
    super(itemView);
    // Must run before the controller setup, since videoView is still null until this binding fills
    // it.
    ButterKnife.bind(this, itemView);
    mediaController = new CustomMediaController(itemView.getContext(), true);
    mediaController.setAnchorView(videoView);
    mediaController.setListener(null);
    videoView.setMediaController(mediaController);
    // The remove button is only present in some layouts
    View btn = itemView.findViewById(R.id.btnRemove);
    // btnRemove stays null when the layout lacks the id, so code using it has to null-check.
    if (btn != null)
      btnRemove = (ImageButton) btn;
  }
}
