/*
 * Lets the select-media fragment hand the chosen video to its host activity.
 */
package com.mibevia.android.Media.RelatedMedia.SelectMedia.UI;

import com.mibevia.entities.Media.IVideoMedia;

public interface ISelectExistingMediaSupportActivity
	{
	void MediaItemSelected( IVideoMedia mediaItem );
	}
