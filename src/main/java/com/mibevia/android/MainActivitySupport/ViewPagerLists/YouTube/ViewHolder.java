/*
 * Holds the views of one YouTube list row, which ButterKnife looks up from the row view in the
 * constructor. videoThumb and btnPlay are package-private, and ListAdapter reaches them because it
 * is in the same package.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.YouTube;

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
    @Bind(R.id.txtName) public TextView name;
    @Bind(R.id.txtDescription) public TextView description;
    @Bind(R.id.vwTagChips) public TagChip vwTagChips;

    @Bind(R.id.videoThumb) ImageView videoThumb;
    @Bind(R.id.btn_play) ImageButton btnPlay;


    public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
