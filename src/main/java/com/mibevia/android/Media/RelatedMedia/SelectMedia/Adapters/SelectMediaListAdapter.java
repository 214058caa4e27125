/*
 * Shows YouTube videos as list rows with name, description, thumbnail and tag chips, and reports
 * row clicks. getViewHolder inflates a row and wires its click handler once per holder.
 * onBindViewHolder fills the row for a position and stores the video in the row's tag, and the
 * handler passes that tag on to the listener.
 */
package com.mibevia.android.Media.RelatedMedia.SelectMedia.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.RecylerViewAdapter;
import com.mibevia.android.Media.RelatedMedia.SelectMedia.ViewHolders.SelectMediaViewHolder;
import com.mibevia.android.R;
import com.mibevia.android.bitmaps.BitmapHandler;
import com.mibevia.entities.Media.IVideoMedia;
import com.mibevia.entities.Media.YouTubeVideoV3;

public class SelectMediaListAdapter
	extends RecylerViewAdapter<YouTubeVideoV3, SelectMediaViewHolder, ItemClickListener>
	{
	/*
	* This method retrieves a new SelectMediaViewHolder for the underlying class.
	* */
	@Override
	public SelectMediaViewHolder getViewHolder(ViewGroup parent, int viewType, final ItemClickListener listener )
		{
		View v = LayoutInflater.from( parent.getContext() ).inflate( R.layout.adapter_select_media_list_item, parent, false );

		final SelectMediaViewHolder holder = new SelectMediaViewHolder( v );

		// The tag is read at click time, so a recycled holder reports the video it was last bound
		// to. With a null listener, clicks are ignored.
		v.setOnClickListener( new View.OnClickListener()
		{
		@Override
		public void onClick(View v)
			{
			if (listener != null)
				listener.onItemClick( v, holder.itemView.getTag() );
			}
		} );

		return holder;
		}

	@Override
	public void onBindViewHolder( SelectMediaViewHolder holder, int position )
		{
		IVideoMedia selectedVideo = mList.get( position );

		holder.name.setText( selectedVideo.getName() );

		holder.description.setText( selectedVideo.getDescription() );

		BitmapHandler.loadBitmapUsingCallback( holder.videoThumb, selectedVideo );

		holder.vwTagChips.setRelatedTags( selectedVideo.getRelatedTags().getRelatedList() );
		holder.vwTagChips.refresh();

		holder.itemView.setTag( selectedVideo );
		}
	}
