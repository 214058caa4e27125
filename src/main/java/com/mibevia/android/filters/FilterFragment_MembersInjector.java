/*
 * Fills the injected fields of a FilterFragment. The BaseFragmentV2 injector runs first for
 * inherited fields. A ListAdapter and a FilterFragmentPresenter are then taken from their
 * providers and written straight into the fragment's fields. The static create method builds an
 * instance.
 */
package com.mibevia.android.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.mibevia.android.Base.BaseFragmentV2;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final MembersInjector<BaseFragmentV2> supertypeInjector;
  private final Provider<ListAdapter> mAdapterProvider;
  private final Provider<FilterFragmentPresenter> mFragmentPresenterProvider;

  public FilterFragment_MembersInjector(
      MembersInjector<BaseFragmentV2> supertypeInjector,
      Provider<ListAdapter> mAdapterProvider,
      Provider<FilterFragmentPresenter> mFragmentPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and only fails once injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mFragmentPresenterProvider != null;
    this.mFragmentPresenterProvider = mFragmentPresenterProvider;
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, so inherited members are ready before this class's own
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mAdapter = mAdapterProvider.get();
    instance.mFragmentPresenter = mFragmentPresenterProvider.get();
  }

  public static MembersInjector<FilterFragment> create(
      MembersInjector<BaseFragmentV2> supertypeInjector,
      Provider<ListAdapter> mAdapterProvider,
      Provider<FilterFragmentPresenter> mFragmentPresenterProvider) {
    return new FilterFragment_MembersInjector(
        supertypeInjector, mAdapterProvider, mFragmentPresenterProvider);
  }
}
