/*
 * Dagger Factory for the main screen's ListFragmentPagerAdapter. On each get call it pulls a
 * FragmentActivity from its provider and hands it to
 * MainActivityModule.provideListFragmentPagerAdapter. Nothing is cached in this class, so every
 * get call makes the module construct a new adapter. create is a static shorthand for the
 * constructor.
 */
package com.mibevia.android.MainActivitySupport;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.support.v4.app.FragmentActivity;

@SuppressWarnings("all")
public final class MainActivityModule_ProvideListFragmentPagerAdapterFactory implements Factory<ListFragmentPagerAdapter> {
  private final MainActivityModule module;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  public MainActivityModule_ProvideListFragmentPagerAdapterFactory(
      MainActivityModule module, Provider<FragmentActivity> fragmentActivityProvider) {
    assert module != null;
    this.module = module;
    assert fragmentActivityProvider != null;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ListFragmentPagerAdapter get() {
    ListFragmentPagerAdapter provided =
        module.provideListFragmentPagerAdapter(fragmentActivityProvider.get());
    // A null adapter from the module is rejected with NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ListFragmentPagerAdapter> create(
      MainActivityModule module, Provider<FragmentActivity> fragmentActivityProvider) {
    return new MainActivityModule_ProvideListFragmentPagerAdapterFactory(module, fragmentActivityProvider);
  }
}
