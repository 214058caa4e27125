/*
 * Adapts FilterFragmentModule.provideListAdapter to a Factory; each get asks the module, which
 * creates a new adapter, so any sharing comes from a wrapper the caller adds.
 */
package com.mibevia.android.filters;

import dagger.internal.Factory;

public final class FilterFragmentModule_ProvideListAdapterFactory implements Factory<ListAdapter> {
  private final FilterFragmentModule module;

  public FilterFragmentModule_ProvideListAdapterFactory(FilterFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ListAdapter get() {  
    ListAdapter provided = module.provideListAdapter();
    // A null from the module becomes a NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ListAdapter> create(FilterFragmentModule module) {  
    return new FilterFragmentModule_ProvideListAdapterFactory(module);
  }
}
