/*
 * Stand-in for the TwoWayView library, which no registry serves: a grid of a fixed number of
 * lanes, laid out by the support library's grid layout manager.
 */
package org.lucasr.twowayview.widget;

import android.support.v7.widget.RecyclerView;

import org.lucasr.twowayview.TwoWayLayoutManager;

public class GridLayoutManager extends android.support.v7.widget.GridLayoutManager {

    /**
     * @param numColumns lanes across a vertical grid
     * @param numRows    lanes across a horizontal grid
     */
    public GridLayoutManager(TwoWayLayoutManager.Orientation orientation, int numColumns, int numRows) {
        super(null, orientation == TwoWayLayoutManager.Orientation.VERTICAL ? numColumns : numRows,
                orientation == TwoWayLayoutManager.Orientation.VERTICAL ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL,
                false);
    }
}
