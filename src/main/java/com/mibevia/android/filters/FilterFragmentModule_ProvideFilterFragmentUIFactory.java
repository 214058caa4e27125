/*
 * Adapts FilterFragmentModule.provideFilterFragmentUI to a Factory; each get returns the module's
 * fragment, and create is shorthand for the constructor.
 */
package com.mibevia.android.filters;

import dagger.internal.Factory;

public final class FilterFragmentModule_ProvideFilterFragmentUIFactory implements Factory<IFilterFragmentUI> {
  private final FilterFragmentModule module;

  public FilterFragmentModule_ProvideFilterFragmentUIFactory(FilterFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IFilterFragmentUI get() {  
    IFilterFragmentUI provided = module.provideFilterFragmentUI();
    // A module built with a null fragment fails here, on get, with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IFilterFragmentUI> create(FilterFragmentModule module) {  
    return new FilterFragmentModule_ProvideFilterFragmentUIFactory(module);
  }
}
