/*
 * A Dagger factory for the tag business object. get() delegates to BusinessModule.providesTagBiz.
 * The component wraps this factory in a ScopedProvider, so one instance is reused per component.
 */
package com.mibevia.business;

import dagger.internal.Factory;

import com.mibevia.entities.Interfaces.ITag;

/**
 * Factory for {@link BusinessModule#providesTagBiz}.
 */
public final class BusinessModule_ProvidesTagBizFactory
    implements Factory<ICRUDBiz<ITag>> {
  private final BusinessModule module;

  public BusinessModule_ProvidesTagBizFactory(BusinessModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ICRUDBiz<ITag> get() {
    ICRUDBiz<ITag> provided = module.providesTagBiz();
    // Rejects a null result with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ICRUDBiz<ITag>> create(BusinessModule module) {
    return new BusinessModule_ProvidesTagBizFactory(module);
  }
}
