/*
 * Binds a list of YouTubeVideoV3 items to RecyclerView rows inflated from adapter_item_youtube.
 * getViewHolder attaches two click handlers once per holder. onBindViewHolder stores the bound
 * item as the row view's tag, and both handlers read the item from that tag at click time rather
 * than holding a position. Row clicks go to onItemClick and play-button clicks go to
 * onPlayButtonClicked of the supplied listener, which may be null.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.YouTube;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.RecylerViewAdapter;
import com.mibevia.android.R;
import com.mibevia.android.bitmaps.BitmapHandler;
import com.mibevia.entities.Media.YouTubeVideoV3;

public class ListAdapter extends RecylerViewAdapter<YouTubeVideoV3, ViewHolder, ItemClickListener> {
    public ListAdapter() {
        super();
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType, final ItemClickListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_youtube, parent, false);
        // The holder is final because both anonymous listeners capture it.
        final ViewHolder holder = new ViewHolder(view);
        holder.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The tag is read at click time, so a recycled holder reports the item it was
                    // last bound to.
                    listener.onPlayButtonClicked(v, holder.itemView.getTag());
                }
            }
        });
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
        // mList belongs to the base adapter, and position must be within its range.
        YouTubeVideoV3 item = mList.get(position);
        holder.name.setText(item.getName());
        holder.description.setText(item.getDescription());
        BitmapHandler.loadBitmapUsingCallback(holder.videoThumb, item);
        holder.vwTagChips.setRelatedTags(item.getRelatedTags().getRelatedList());
        holder.vwTagChips.refresh();
        // The tag is set on every bind, and both click handlers depend on it.
        holder.itemView.setTag(item);
    }
}
