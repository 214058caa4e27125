/*
 * Receives row clicks and play-button clicks along with the object for that row.
 */
package com.mibevia.android.ListSupport;

import android.view.View;

public interface ItemClickListener
{
    void onItemClick(final View v, final Object obj);
    void onPlayButtonClicked(final View v, final Object object);
}
