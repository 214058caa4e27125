/*
 * Adapts DataBaseModule.filteringHelper to a Dagger Factory, so each get() returns a new helper
 * and a null result fails immediately.
 */
package com.mibevia.database;

import dagger.internal.Factory;

public final class DataBaseModule_FilteringHelperFactory implements Factory<IFilteringHelper> {
  private final DataBaseModule module;

  public DataBaseModule_FilteringHelperFactory(DataBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IFilteringHelper get() {
    // A new helper is made on each call, so two consumers of this factory never share filter
    // state.
    IFilteringHelper result = module.filteringHelper();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<IFilteringHelper> create(
      DataBaseModule module) {
    return new DataBaseModule_FilteringHelperFactory(module);
  }
}
