/*
 * Activity-scoped component extending ActivityComponent; its inject method fills the dependencies
 * of MainActivity.
 */
package com.mibevia.android.MainActivitySupport;

import com.mibevia.android.MainActivity;
import com.mibevia.android.injectors.ActivityScope;
import com.mibevia.android.injectors.components.ActivityComponent;

@ActivityScope
public interface MainActivityComponent extends ActivityComponent {
    void inject(MainActivity mainActivity);
}
