/*
 * Holds no state and defines only a no-argument constructor.
 */
package com.mibevia.android.filters;

public class FilterActivityPresenter {
    public FilterActivityPresenter(){}
}
