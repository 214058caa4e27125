/*
 * Gives a RecyclerView adapter direct references to a row's two text views, found once when the
 * holder is made.
 */
package com.mibevia.android.ListSupport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mibevia.android.R;

/**
 * Holds the name and description views of a basic row.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView description;

    public ViewHolder(View itemView) {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.item_name);
        // Android's findViewById returns null when the inflated row has no such id, and the field
        // then stays null.
        description = (TextView) itemView.findViewById(R.id.txtDescription);
    }
}
