/*
 * Turns sessions from the inherited mList into list rows, filling name, description, start date,
 * academy, session type, instructor and tag chips. As in the note list, the click listener reads
 * the session from the row's tag, which each bind overwrites, so a recycled row reports its
 * current session.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.Session;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.RecylerViewAdapter;
import com.mibevia.android.R;
import com.mibevia.android.session.ViewPresenter;
import com.mibevia.entities.Interfaces.ISession;

public class ListAdapter extends RecylerViewAdapter<ISession, ViewHolder, ItemClickListener> {
    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType, final ItemClickListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_session, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Forward row clicks with the bound session stored in the row's tag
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
        ISession session = mList.get(position);
        // A new ViewPresenter is built on each bind only to format the session's start date.
        ViewPresenter sessionViewPresenter = new ViewPresenter(session);

        holder.itemView.setTag(session);
        holder.name.setText(session.getName());
        holder.description.setText(session.getDescription());
        holder.date.setText(sessionViewPresenter.getStartSessionMonthDayTime());
        holder.academy.setText(session.getAcademy());
        // getSessionType must not return null here, or binding the row throws.
        holder.sessionType.setText(session.getSessionType().getName());
        holder.instructor.setText(session.getInstructor());

        // Chips are reset on every bind because the row may have shown another session's tags.
        holder.vwTagChips.setRelatedTags(session.getRelatedTags().getRelatedList());
        holder.vwTagChips.refresh();
    }
}
