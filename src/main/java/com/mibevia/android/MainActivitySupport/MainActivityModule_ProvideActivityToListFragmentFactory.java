/*
 * Dagger Factory that produces an IActivityToListFragmentCommunication on each get call. It takes
 * an ActivityList from its provider and passes it to
 * MainActivityModule.provideActivityToListFragment. The constructor stores the module and
 * provider, with null asserts that run only when assertions are enabled. create is a static
 * shorthand for the constructor.
 */
package com.mibevia.android.MainActivitySupport;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.android.ListSupport.ActivityToListFragmentCommunication.ActivityList;
import com.mibevia.android.ListSupport.IActivityToListFragmentCommunication;

@SuppressWarnings("all")
public final class MainActivityModule_ProvideActivityToListFragmentFactory implements Factory<IActivityToListFragmentCommunication> {
  private final MainActivityModule module;

  private final Provider<ActivityList> activityProvider;

  public MainActivityModule_ProvideActivityToListFragmentFactory(
      MainActivityModule module, Provider<ActivityList> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public IActivityToListFragmentCommunication get() {
    IActivityToListFragmentCommunication provided =
        module.provideActivityToListFragment(activityProvider.get());
    // A null from the module method stops here with NullPointerException instead of reaching the
    // injection site.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IActivityToListFragmentCommunication> create(
      MainActivityModule module, Provider<ActivityList> activityProvider) {
    return new MainActivityModule_ProvideActivityToListFragmentFactory(module, activityProvider);
  }
}
