/*
 * Stand-in for the TwoWayView library, which no registry serves: a RecyclerView that layouts
 * declare.
 */
package org.lucasr.twowayview.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class TwoWayView extends RecyclerView {

    public TwoWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
