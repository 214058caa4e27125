/*
 * Declares the activity-scoped entry point that injects a FilterActivity's fields.
 */
package com.mibevia.android.filters;

import com.mibevia.android.injectors.ActivityScope;

@ActivityScope
public interface FilterActivityComponent {
    public void inject(FilterActivity activity);
}
