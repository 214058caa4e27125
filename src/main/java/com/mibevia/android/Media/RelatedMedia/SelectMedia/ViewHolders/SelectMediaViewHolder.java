/*
 * Holds the five views of one select-media row, bound by ButterKnife from the row view the adapter
 * inflates.
 */
package com.mibevia.android.Media.RelatedMedia.SelectMedia.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.CustomViews.Tags.TagChip;
import com.mibevia.android.R;

/**
 * Provides a holder for a media item in the select media list; the play button is hidden
 */
public class SelectMediaViewHolder extends RecyclerView.ViewHolder
	{
	@Bind( R.id.txtName ) public TextView name;
	@Bind( R.id.txtDescription ) public TextView description;
	@Bind(R.id.duration) public ImageView videoThumb;
	@Bind( R.id.cv ) public TagChip vwTagChips;
	@Bind( R.id.btnPlay ) public ImageButton btnPlay;

	public SelectMediaViewHolder( View itemView )
		{
		super( itemView );
		// Binding must come before the btnPlay line, since the fields are null until ButterKnife
		// fills them. GONE also frees the button's space in the row.
		ButterKnife.bind( this, itemView );

		btnPlay.setVisibility( View.GONE );
		}
	}
