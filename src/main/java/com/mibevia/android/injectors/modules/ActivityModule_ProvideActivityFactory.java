/*
 * Turns ActivityModule.provideActivity into a provider that calls the module on each get and fails
 * with NullPointerException on null. It keeps no value itself; DaggerComponent wraps it in a
 * scoped provider to hold one activity.
 */
package com.mibevia.android.injectors.modules;

import dagger.internal.Factory;

import com.mibevia.android.Base.BaseActivity;

/**
 * Supplies the activity by calling ActivityModule.provideActivity.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    BaseActivity provided = module.provideActivity();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
