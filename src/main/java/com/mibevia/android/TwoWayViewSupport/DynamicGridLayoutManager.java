/*
 * Sets the grid's column count from the screen width. The width in pixels is turned into dp and
 * divided by the desired column width. For example, 1080 px at density 3.0 is 360 dp; with a
 * desired width of 160 that gives floor(2.25) = 2 columns. If any exception is thrown, it is
 * reported silently and the grid falls back to one column.
 */
package com.mibevia.android.TwoWayViewSupport;

import android.util.DisplayMetrics;

import com.mibevia.common.DisplaySupport.IDisplaySupport;

import org.acra.ACRA;
import org.lucasr.twowayview.TwoWayLayoutManager;
import org.lucasr.twowayview.widget.GridLayoutManager;

public class DynamicGridLayoutManager {

    private IDisplaySupport mDisplaySupport;
    private int mDesiredColumnWidth;

    public DynamicGridLayoutManager(IDisplaySupport displaySupport, int desiredColumnWidth) {
        mDisplaySupport = displaySupport;
        mDesiredColumnWidth = desiredColumnWidth;
    }

    public GridLayoutManager getGridLayoutManager() {
        // Each call builds a new vertical grid, so the column count reflects the display metrics
        // at that moment.
        return new GridLayoutManager(TwoWayLayoutManager.Orientation.VERTICAL, getNumberOfColumns(), 1);
    }

    private int getNumberOfColumns(){
        int result=1;

        try {
            DisplayMetrics metrics = mDisplaySupport.getDisplayMetrics();

            float screenWidthDp = metrics.widthPixels / metrics.density;  // screenwidth in dp

            // Math.max keeps the count at least 1 when the screen is narrower than one column; for
            // example, 100 dp / 160 gives 0, which becomes 1.
            result = (int) Math.max(1, Math.floor(screenWidthDp / mDesiredColumnWidth));
        } catch (Exception e) {
            ACRA.getErrorReporter().handleSilentException(e);
        }
        return result;
    }
}
