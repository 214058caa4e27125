/*
 * Supplies an ActivityList through dagger: each get asks the activity provider for a BaseActivity
 * and passes it to the module's provideActivityList, rejecting a null result.
 */
package com.mibevia.android.MainActivitySupport;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.android.ListSupport.ActivityToListFragmentCommunication.ActivityList;

import com.mibevia.android.Base.BaseActivity;

@SuppressWarnings("all")
public final class MainActivityModule_ProvideActivityListFactory implements Factory<ActivityList> {
  private final MainActivityModule module;

  private final Provider<BaseActivity> activityProvider;

  public MainActivityModule_ProvideActivityListFactory(
      MainActivityModule module, Provider<BaseActivity> activityProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument shows up at
    // the first get.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityList get() {
    ActivityList provided = module.provideActivityList(activityProvider.get());
    // The provides method is not marked nullable, so a null result throws here instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<ActivityList> create(
      MainActivityModule module, Provider<BaseActivity> activityProvider) {
    return new MainActivityModule_ProvideActivityListFactory(module, activityProvider);
  }
}
