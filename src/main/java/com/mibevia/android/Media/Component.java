/*
 * Dagger component, scoped to one activity, that injects the media edit and view activities.
 */
package com.mibevia.android.Media;

import com.mibevia.android.injectors.ActivityScope;
import com.mibevia.android.injectors.components.ActivityComponent;

@ActivityScope
public interface Component extends ActivityComponent {
    void inject(EditActivity editActivity);
    void inject(ViewActivity viewActivity);
}
