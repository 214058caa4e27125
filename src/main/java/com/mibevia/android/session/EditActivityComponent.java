/*
 * Activity-scoped Dagger component that injects EditActivity and ViewActivity.
 */
package com.mibevia.android.session;

import com.mibevia.android.injectors.ActivityScope;

@ActivityScope
public interface EditActivityComponent {
    void inject(EditActivity activity);
    void inject(ViewActivity activity);
}
