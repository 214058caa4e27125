/*
 * Holds the name, play button and thumbnail for one YouTube row in a RecyclerView, bound in the
 * constructor, plus an optional remove button.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.R;
import com.mibevia.android.CustomViews.Name.IName;

public class YouTubeVideoViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.vwName)
  public IName vwName;
  @Bind(R.id.btnPlay)
  public ImageButton btnPlay;
  @Bind(R.id.videoThumb)
  public ImageView videoThumb;
  public ImageButton btnRemove;

  public YouTubeVideoViewHolder(View v) {
    super(v);
    ButterKnife.bind(this, v);
    // The remove button is only present in some layouts
    View btn = v.findViewById(R.id.btnRemove);
    // btnRemove stays null when the id is absent; a view with that id that is not an ImageButton
    // throws ClassCastException.
    if (btn != null)
      btnRemove = (ImageButton) btn;
  }
}
