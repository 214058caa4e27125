/*
 * Holds the views of one local-video list row. The constructor has ButterKnife fill the annotated
 * fields from the inflated row.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.LocalVideos;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.CustomViews.Tags.TagChip;
import com.mibevia.android.R;

public class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tvName)
    public TextView name;

    @Bind(R.id.tvDescription) public TextView description;
    /**
     * These two fields are package-private, which is enough for the adapter and binder in this
     * package to reach them.
     */
    @Bind(R.id.imgThumb) ImageView videoThumb;
    @Bind(R.id.cardButtonPlay) ImageButton btnPlay;
    @Bind(R.id.vwTagChips)
    public TagChip vwTagChips;

    public ViewHolder(View itemView) {

        super(itemView);

        ButterKnife.bind(this,itemView);
    }
}
