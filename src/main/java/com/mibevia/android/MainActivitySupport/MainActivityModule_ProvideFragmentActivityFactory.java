/*
 * Dagger Factory that yields a FragmentActivity on each get call. It passes the BaseActivity from
 * its provider to MainActivityModule.provideFragmentActivity, which returns that same object. The
 * constructor asserts its arguments are non-null only when assertions are enabled. create simply
 * calls the constructor.
 */
package com.mibevia.android.MainActivitySupport;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.support.v4.app.FragmentActivity;

import com.mibevia.android.Base.BaseActivity;

@SuppressWarnings("all")
public final class MainActivityModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
  private final MainActivityModule module;

  private final Provider<BaseActivity> activityProvider;

  public MainActivityModule_ProvideFragmentActivityFactory(
      MainActivityModule module, Provider<BaseActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentActivity get() {
    FragmentActivity provided = module.provideFragmentActivity(activityProvider.get());
    // A null result from the module is turned into NullPointerException here.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FragmentActivity> create(
      MainActivityModule module, Provider<BaseActivity> activityProvider) {
    return new MainActivityModule_ProvideFragmentActivityFactory(module, activityProvider);
  }
}
