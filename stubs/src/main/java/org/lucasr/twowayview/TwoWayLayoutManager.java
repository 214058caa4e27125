/*
 * Stand-in for the TwoWayView library, which no registry serves: only the orientation type that
 * its grid layout manager is built with.
 */
package org.lucasr.twowayview;

public abstract class TwoWayLayoutManager {

    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }
}
