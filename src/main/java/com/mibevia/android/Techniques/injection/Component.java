/*
 * Activity-scoped injection component that adds inject methods for the technique view and edit
 * screens to ActivityComponent.
 */
package com.mibevia.android.Techniques.injection;

import com.mibevia.android.Techniques.UI.EditActivity;
import com.mibevia.android.Techniques.UI.ViewActivity;
import com.mibevia.android.injectors.ActivityScope;
import com.mibevia.android.injectors.components.ActivityComponent;

@ActivityScope
public interface Component extends ActivityComponent {
    void inject(ViewActivity viewActivity);
    void inject(EditActivity techniqueEditActivity);
}
