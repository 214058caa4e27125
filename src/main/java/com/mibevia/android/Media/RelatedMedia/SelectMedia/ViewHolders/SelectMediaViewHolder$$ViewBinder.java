/*
 * Binds the five SelectMediaViewHolder fields to views inside a row and releases them again. bind
 * looks up each view by id in the source and casts it to the field's type. unbind clears the same
 * fields.
 */
package com.mibevia.android.Media.RelatedMedia.SelectMedia.ViewHolders;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibevia.android.CustomViews.Tags.TagChip;
import com.mibevia.android.R;

public class SelectMediaViewHolder$$ViewBinder<T extends SelectMediaViewHolder> implements ButterKnife.ViewBinder<T>
	{
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source)
		{
		// findRequiredView throws if the id is missing from the layout. The field text is used
		// only in that error message.
		target.name = (TextView) finder.castView(finder.findRequiredView(source, R.id.txtName, "field 'name'"), R.id.txtName, "field 'name'");
		target.description = (TextView) finder.castView(finder.findRequiredView(source, R.id.txtDescription, "field 'description'"), R.id.txtDescription, "field 'description'");
		target.videoThumb = (ImageView) finder.castView(finder.findRequiredView(source, R.id.duration, "field 'videoThumb'"), R.id.duration, "field 'videoThumb'");
		target.vwTagChips = (TagChip) finder.castView(finder.findRequiredView(source, R.id.cv, "field 'vwTagChips'"), R.id.cv, "field 'vwTagChips'");
		target.btnPlay = (ImageButton) finder.castView(finder.findRequiredView(source, R.id.btnPlay, "field 'btnPlay'"), R.id.btnPlay, "field 'btnPlay'");
		}

	@Override public void unbind(T target)
		{
		// Nulling the fields drops the holder's references to the row's views.
		target.name = null;
		target.description = null;
		target.videoThumb = null;
		target.vwTagChips = null;
		target.btnPlay = null;
		}
	}
