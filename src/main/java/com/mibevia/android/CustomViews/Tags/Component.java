/*
 * Activity-scoped Dagger component whose inject methods fill the injected fields of the Tags
 * EditView and ReadView.
 */
package com.mibevia.android.CustomViews.Tags;

import com.mibevia.android.injectors.ActivityScope;
import com.mibevia.android.injectors.components.ActivityComponent;

@ActivityScope
public interface Component extends ActivityComponent {
    void inject(EditView editView);

    void inject(ReadView readView);
}
