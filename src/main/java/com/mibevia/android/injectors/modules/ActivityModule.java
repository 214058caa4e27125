/*
 * Supplies objects tied to one BaseActivity given at construction: the activity itself and a
 * display-metrics helper built around it.
 */
package com.mibevia.android.injectors.modules;

import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.injectors.ActivityScope;
import com.mibevia.common.DisplaySupport.DisplayMetricsSupport;
import com.mibevia.common.DisplaySupport.IDisplaySupport;

@SuppressWarnings("unused")
public class ActivityModule {
    private final BaseActivity mActivity;

    public ActivityModule(BaseActivity activity) {
        mActivity = activity;
    }

    @ActivityScope
    BaseActivity provideActivity() {
        return mActivity;
    }

    @ActivityScope
    IDisplaySupport providesDisplaySupport(){
        // Each call builds a new DisplayMetricsSupport; any sharing of one instance depends on the
        // caller.
        return new DisplayMetricsSupport(mActivity);
    }

}
