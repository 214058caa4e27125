/*
 * Turns note entries from the adapter's inherited mList into list rows: getViewHolder inflates a
 * row and wires its click, and onBindViewHolder fills the row and stores the note in its tag. The
 * click handler reads that tag at click time, so a recycled row reports the note it was last bound
 * to.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.NoteEntries;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.RecylerViewAdapter;
import com.mibevia.android.R;
import com.mibevia.common.AndroidHelper;
import com.mibevia.entities.Interfaces.INoteEntry;

public class ListAdapter extends RecylerViewAdapter<INoteEntry, ViewHolder, ItemClickListener> {
    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType, final ItemClickListener listener) {
        // attachToRoot is false because the RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_note, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Forward row clicks with the bound entry stored in the row's tag
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.itemView.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        INoteEntry note = mList.get(position);
        holder.name.setText(note.getName());
        holder.description.setText(note.getDescription());
        holder.date.setText(AndroidHelper.getStartSessionMonthDayTime(note.getModified()));
        holder.itemView.setTag(note);

        // Chips are reset on every bind, since a recycled row may still show the previous note's
        // tags.
        holder.vwTagChips.setRelatedTags(note.getRelatedTags().getRelatedList());
        holder.vwTagChips.refresh();
    }
}
