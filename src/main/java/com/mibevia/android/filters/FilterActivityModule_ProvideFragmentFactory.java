/*
 * Adapts FilterActivityModule.provideFragment to a Factory by calling the module on every get, so
 * each call returns whatever new fragment the module creates.
 */
package com.mibevia.android.filters;

import dagger.internal.Factory;

public final class FilterActivityModule_ProvideFragmentFactory implements Factory<FilterFragment> {
  private final FilterActivityModule module;

  public FilterActivityModule_ProvideFragmentFactory(FilterActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterFragment get() {  
    FilterFragment provided = module.provideFragment();
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injected field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FilterFragment> create(FilterActivityModule module) {  
    return new FilterActivityModule_ProvideFragmentFactory(module);
  }
}
