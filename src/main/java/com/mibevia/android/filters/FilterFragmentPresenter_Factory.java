/*
 * Builds a FilterFragmentPresenter from a UI provider and a tag-business provider. Nothing is
 * cached here: every get asks both providers and creates a new presenter, so any sharing depends
 * on the providers passed to create.
 */
package com.mibevia.android.filters;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Interfaces.ITag;

public final class FilterFragmentPresenter_Factory implements Factory<FilterFragmentPresenter> {
  private final Provider<IFilterFragmentUI> filterFragmentUIProvider;

  private final Provider<ICRUDBiz<ITag>> tagBizProvider;

  public FilterFragmentPresenter_Factory(Provider<IFilterFragmentUI> filterFragmentUIProvider, Provider<ICRUDBiz<ITag>> tagBizProvider) {  
    // These asserts guard the providers only when Java assertions are enabled.
    assert filterFragmentUIProvider != null;
    this.filterFragmentUIProvider = filterFragmentUIProvider;
    assert tagBizProvider != null;
    this.tagBizProvider = tagBizProvider;
  }

  @Override
  public FilterFragmentPresenter get() {  
    // The arguments are fetched in constructor order, UI first and then tag business.
    return new FilterFragmentPresenter(filterFragmentUIProvider.get(), tagBizProvider.get());
  }

  public static Factory<FilterFragmentPresenter> create(Provider<IFilterFragmentUI> filterFragmentUIProvider, Provider<ICRUDBiz<ITag>> tagBizProvider) {  
    return new FilterFragmentPresenter_Factory(filterFragmentUIProvider, tagBizProvider);
  }
}
