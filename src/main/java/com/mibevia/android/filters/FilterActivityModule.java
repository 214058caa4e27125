/*
 * Supplies a new FilterFragment for an activity-scoped component; the module holds no state.
 */
package com.mibevia.android.filters;

import com.mibevia.android.injectors.ActivityScope;

public class FilterActivityModule {
    public FilterActivityModule() {
    }

    @ActivityScope
    FilterFragment provideFragment() {
        return FilterFragment.newInstance();
    }
}
