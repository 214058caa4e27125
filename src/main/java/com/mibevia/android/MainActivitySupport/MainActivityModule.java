/*
 * Provides activity-scoped objects for the main screen, all derived from the injected
 * BaseActivity. It exposes that same activity as an ActivityList and as a FragmentActivity. It
 * also builds a communication object around the ActivityList and a page adapter built on the
 * activity's support fragment manager.
 */
package com.mibevia.android.MainActivitySupport;

import android.support.v4.app.FragmentActivity;

import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.ListSupport.ActivityToListFragmentCommunication;
import com.mibevia.android.ListSupport.ActivityToListFragmentCommunication.ActivityList;
import com.mibevia.android.ListSupport.IActivityToListFragmentCommunication;
import com.mibevia.android.injectors.ActivityScope;

public class MainActivityModule {

    @ActivityScope
    IActivityToListFragmentCommunication provideActivityToListFragment(ActivityList activity) {
        return new ActivityToListFragmentCommunication(activity);
    }

    @ActivityScope
    public ActivityList provideActivityList(BaseActivity activity) {
        // The cast throws ClassCastException unless the injected BaseActivity also implements
        // ActivityList.
        return (ActivityList)activity;
    }

    @ActivityScope
    public FragmentActivity provideFragmentActivity(BaseActivity activity) {
        return activity;
    }

    @ActivityScope
    ListFragmentPagerAdapter provideListFragmentPagerAdapter(FragmentActivity activity) {
        return new ListFragmentPagerAdapter(activity.getSupportFragmentManager(), activity);
    }
}
