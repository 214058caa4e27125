/*
 * Dagger component for a single ListActivity. It takes app-wide bindings from
 * ApplicationComponent, adds ListActivityModule and ActivityModule in activity scope, and fills
 * the activity's injected fields through inject.
 */
package com.mibevia.android.ListSupport;

import com.mibevia.android.injectors.ActivityScope;
import com.mibevia.android.injectors.components.ActivityComponent;
import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.injectors.modules.ActivityModule;

import dagger.Component;

@ActivityScope
@Component
        (
                dependencies = ApplicationComponent.class,
                modules = { ListActivityModule.class, ActivityModule.class }
        )
public interface ListActivityComponent extends ActivityComponent
{
    void inject(final ListActivity activity);

    ListActivity activity();

}
