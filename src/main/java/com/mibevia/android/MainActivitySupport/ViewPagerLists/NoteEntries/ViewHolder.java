/*
 * Holds references to one note row's name, date, description and tag-chip views, which ListAdapter
 * fills during binding.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.NoteEntries;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.CustomViews.Tags.TagChip;
import com.mibevia.android.R;

public class ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.rowName) public TextView name;
    @Bind(R.id.rowDate) public TextView date;
    @Bind(R.id.rowDescription) public TextView description;
    @Bind(R.id.vwTagChips) public TagChip vwTagChips;

    public ViewHolder(View view) {
        super(view);
        // Fills the @Bind fields from the inflated row; without this they stay null and binding
        // the row would throw.
        ButterKnife.bind(this, view);
    }
}
