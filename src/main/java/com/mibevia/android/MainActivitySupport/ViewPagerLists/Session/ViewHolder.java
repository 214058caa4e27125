/*
 * Holds one session row's views: name, date, academy, instructor, session type, description and
 * tag chips, filled by ListAdapter on each bind.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.Session;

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
    @Bind(R.id.rowSessionAcademy) public TextView academy;
    @Bind(R.id.rowSessionInstructor) public TextView instructor;
    @Bind(R.id.rowSessionType) public TextView sessionType;
    @Bind(R.id.rowDescription) public TextView description;
    @Bind(R.id.vwTagChips) public TagChip vwTagChips;

    public ViewHolder(View view) {
        super(view);
        // Populates the @Bind fields from the inflated row; it runs once per holder, so recycled
        // rows reuse the same views.
        ButterKnife.bind(this, view);
    }
}
