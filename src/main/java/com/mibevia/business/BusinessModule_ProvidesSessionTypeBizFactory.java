package com.mibevia.business;

import a.a.a_2;

/**
 * Factory for {@link BusinessModule#providesSessionTypeBiz}.
 */
public final class BusinessModule_ProvidesSessionTypeBizFactory
    implements a_2<ISessionTypesBiz> {
  private final BusinessModule module;

  /**
   * The assert only runs when assertions are enabled.
   */
  public BusinessModule_ProvidesSessionTypeBizFactory(BusinessModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls providesSessionTypeBiz on every call, and rejects a null result.
   */
  @Override
  public ISessionTypesBiz get() {
    ISessionTypesBiz provided = module.providesSessionTypeBiz();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a_2<ISessionTypesBiz> create(BusinessModule module) {
    return new BusinessModule_ProvidesSessionTypeBizFactory(module);
  }
}
