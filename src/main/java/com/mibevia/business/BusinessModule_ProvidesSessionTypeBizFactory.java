/*
 * A Dagger factory for ISessionTypesBiz. get() delegates to BusinessModule.providesSessionTypeBiz.
 * The component wraps this factory in a ScopedProvider, so one instance is reused per component.
 */
package com.mibevia.business;

import dagger.internal.Factory;

/**
 * Factory for {@link BusinessModule#providesSessionTypeBiz}.
 */
public final class BusinessModule_ProvidesSessionTypeBizFactory
    implements Factory<ISessionTypesBiz> {
  private final BusinessModule module;

  public BusinessModule_ProvidesSessionTypeBizFactory(BusinessModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ISessionTypesBiz get() {
    ISessionTypesBiz provided = module.providesSessionTypeBiz();
    // Rejects a null result with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ISessionTypesBiz> create(BusinessModule module) {
    return new BusinessModule_ProvidesSessionTypeBizFactory(module);
  }
}
