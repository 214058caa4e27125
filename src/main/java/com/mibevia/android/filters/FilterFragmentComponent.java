/*
 * Declares the fragment-scoped entry point that injects a FilterFragment's fields.
 */
package com.mibevia.android.filters;

import com.mibevia.android.injectors.FragmentScope;

@FragmentScope
public interface FilterFragmentComponent {
    public void inject(FilterFragment fragment);
}
