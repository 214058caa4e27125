/*
 * Binds LocalVideoV3 items into list rows showing a name, description, thumbnail, play button and
 * tag chips, and passes row and play-button taps to an ItemClickListener. Each row keeps its bound
 * item in its view tag.
 */
package com.mibevia.android.MainActivitySupport.ViewPagerLists.LocalVideos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.RecylerViewAdapter;
import com.mibevia.android.R;
import com.mibevia.android.bitmaps.BitmapHandler;
import com.mibevia.entities.Media.LocalVideoV3;

public class ListAdapter extends RecylerViewAdapter<LocalVideoV3, ViewHolder, ItemClickListener> {

    @Override
    public  ViewHolder getViewHolder(ViewGroup parent, int viewType, final ItemClickListener listener) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_video_list_view, parent, false);

        final ViewHolder holder = new ViewHolder(view);

        // Handlers are attached once per holder and read the tag at click time instead of
        // capturing an item, because the holder is rebound to other positions as it is recycled.
        // With a null listener, taps do nothing.
        holder.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {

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

        LocalVideoV3 localVideoV3 = mList.get(position);

        holder.name.setText(localVideoV3.getName());
        holder.description.setText(localVideoV3.getDescription());

        BitmapHandler.loadBitmapUsingCallback(holder.videoThumb, localVideoV3);

        // The chips are refreshed after the new related-tag list is set, so they show this video's
        // tags and not those of the row's previous item.
        holder.vwTagChips.setRelatedTags(localVideoV3.getRelatedTags().getRelatedList());
        holder.vwTagChips.refresh();

        // This tag is what both click handlers pass on, so it is updated on every bind.
        holder.itemView.setTag(localVideoV3);
    }
}
