/*
 * Holds one list row and looks up its item_name TextView once, at construction, so binding need
 * not search the view again.
 */
package com.mibevia.android.filters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mibevia.android.R;

public class ViewHolder extends RecyclerView.ViewHolder {

    public TextView name;

    public ViewHolder(View itemView) {
        super(itemView);

        name = (TextView) itemView.findViewById(R.id.item_name);

    }




}
