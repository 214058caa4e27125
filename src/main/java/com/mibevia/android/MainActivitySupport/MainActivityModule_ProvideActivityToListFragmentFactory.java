package com.mibevia.android.MainActivitySupport;

import a.a.a_2;

import com.mibevia.android.ListSupport.ActivityToListFragmentCommunication.ActivityList;
import com.mibevia.android.ListSupport.IActivityToListFragmentCommunication;

@SuppressWarnings("all")
public final class MainActivityModule_ProvideActivityToListFragmentFactory implements a_2<IActivityToListFragmentCommunication> {
  private final MainActivityModule module;

  private final c.a.a_2<ActivityList> activityProvider;

  public MainActivityModule_ProvideActivityToListFragmentFactory(
      MainActivityModule module, c.a.a_2<ActivityList> activityProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise null arguments pass here
    // and fail later in get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public IActivityToListFragmentCommunication get() {
    // Each call builds a new communication object from whatever the provider returns at that
    // moment.
    IActivityToListFragmentCommunication provided =
        module.provideActivityToListFragment(activityProvider.get());
    // A null from the module method fails here at once instead of being passed on.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a_2<IActivityToListFragmentCommunication> create(
      MainActivityModule module, c.a.a_2<ActivityList> activityProvider) {
    return new MainActivityModule_ProvideActivityToListFragmentFactory(module, activityProvider);
  }
}
