/*
 * Dagger module that keeps the activity it was built with. Both providers are activity-scoped. The
 * communication object they provide uses that same activity as its host, which works because
 * ListActivity implements ActivityList.
 */
package com.mibevia.android.ListSupport;

import com.mibevia.android.injectors.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ListActivityModule
{
    private final ListActivity mActivity;

    public ListActivityModule( final ListActivity activity)
    {
        mActivity = activity;
    }

    // This module provides acessor to outsiders
    @Provides
    @ActivityScope
    ListActivity provideActivity()
    {
        return mActivity;
    }

    @Provides
    @ActivityScope
    IActivityToListFragmentCommunication provideIActivityToListFragment()
    {
        return new ActivityToListFragmentCommunication( mActivity );
    }
}
