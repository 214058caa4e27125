/*
 * A Dagger factory for the technique business object. get() delegates to
 * BusinessModule.provideTechniqueBiz, which needs no dependencies. The component wraps this
 * factory in a ScopedProvider.
 */
package com.mibevia.business;

import dagger.internal.Factory;

import com.mibevia.entities.Interfaces.ITechnique;

public final class BusinessModule_ProvideTechniqueBizFactory
    implements Factory<ICRUDBiz<ITechnique>> {
  private final BusinessModule module;

  public BusinessModule_ProvideTechniqueBizFactory(BusinessModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ICRUDBiz<ITechnique> get() {
    ICRUDBiz<ITechnique> provided = module.provideTechniqueBiz();
    // Rejects a null result with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ICRUDBiz<ITechnique>> create(BusinessModule module) {
    return new BusinessModule_ProvideTechniqueBizFactory(module);
  }
}
