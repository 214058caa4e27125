package com.mibevia.android.MainActivitySupport;

import a.a.a_2;

import android.support.v4.app.FragmentActivity;

@SuppressWarnings("all")
public final class MainActivityModule_ProvideListFragmentPagerAdapterFactory implements a_2<ListFragmentPagerAdapter> {
  private final MainActivityModule module;

  private final c.a.a_2<FragmentActivity> fragmentActivityProvider;

  public MainActivityModule_ProvideListFragmentPagerAdapterFactory(
      MainActivityModule module, c.a.a_2<FragmentActivity> fragmentActivityProvider) {
    // These asserts run only with Java assertions enabled. Otherwise a null argument fails later
    // in get().
    assert module != null;
    this.module = module;
    assert fragmentActivityProvider != null;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ListFragmentPagerAdapter get() {
    // Each call builds a new pager adapter over the current FragmentActivity.
    ListFragmentPagerAdapter provided =
        module.provideListFragmentPagerAdapter(fragmentActivityProvider.get());
    // A null from the module method fails here at once instead of being passed on.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a_2<ListFragmentPagerAdapter> create(
      MainActivityModule module, c.a.a_2<FragmentActivity> fragmentActivityProvider) {
    return new MainActivityModule_ProvideListFragmentPagerAdapterFactory(module, fragmentActivityProvider);
  }
}
