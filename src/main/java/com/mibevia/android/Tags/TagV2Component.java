/*
 * An activity-scoped Dagger component that injects the tag edit and view activities.
 */
package com.mibevia.android.Tags;

import com.mibevia.android.injectors.ActivityScope;
import com.mibevia.android.injectors.components.ActivityComponent;

@ActivityScope
public interface TagV2Component extends ActivityComponent {
  void inject(EditActivity activity);

  void inject(ViewActivity activity);
}
