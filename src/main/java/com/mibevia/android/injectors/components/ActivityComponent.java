/*
 * Interface marked with ActivityScope whose only method hands out the BaseActivity.
 */
package com.mibevia.android.injectors.components;

import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.injectors.ActivityScope;

@ActivityScope
public interface ActivityComponent {


    BaseActivity activity();
}
