/*
 * Adapts a list of ITag items to RecyclerView rows. Each row is inflated from c_item_view and
 * wrapped in a ViewHolder, and binding writes the tag's name into that row.
 */
package com.mibevia.android.filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.RecylerViewAdapter;
import com.mibevia.android.R;
import com.mibevia.entities.Interfaces.ITag;

public class ListAdapter extends RecylerViewAdapter<ITag, ViewHolder, ItemClickListener> {

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType, ItemClickListener inlistener) {

        // Passing parent gives the row its layout parameters, while false leaves attaching the row
        // to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.c_item_view, parent, false);

        ViewHolder vh = new ViewHolder(itemView);

        final ItemClickListener listener = inlistener;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener){

                }
            }
        });


        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ITag tag = mList.get(position);
        // Keeps the bound ITag on the row view, so code holding only the view can read it back
        // with getTag.
        holder.itemView.setTag(tag);
        holder.name.setText(tag.getName());
    }
}
