/*
 * Adapter that shows each IBasicProperties item as a row with its name and description.
 * getViewHolder inflates the row and attaches a click handler that reports the row's tag.
 * onBindViewHolder stores the bound item as that tag, so a click hands the listener the item
 * currently bound to the row, even after the view is recycled.
 */
package com.mibevia.android.ListSupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibevia.android.R;
import com.mibevia.entities.Interfaces.IBasicProperties;

public class ListAdapter<T extends IBasicProperties> extends RecylerViewAdapter<T, ViewHolder, ItemClickListener>
{


    @Override
    public ViewHolder getViewHolder(final ViewGroup viewGroup, final int i, final ItemClickListener listener)
    {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_row_item_basic_props, viewGroup, false);

        final ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                if ( listener != null )
                    listener.onItemClick(v, viewHolder.itemView.getTag());
            }
        });

        return viewHolder;
    }





    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i)
    {

        // get our item
        final T basicProp = mList.get(i);

        viewHolder.name.setText( basicProp.getName() );
        viewHolder.description.setText( basicProp.getDescription() );


        viewHolder.itemView.setTag(basicProp);

    }


}
