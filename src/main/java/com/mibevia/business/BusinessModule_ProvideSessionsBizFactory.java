package com.mibevia.business;

import a.a.a_2;

import com.mibevia.database.ISessionDBHandler;

/**
 * Factory for {@link BusinessModule#provideSessionsBiz}.
 */
public final class BusinessModule_ProvideSessionsBizFactory
    implements a_2<ISessionBiz> {
  private final BusinessModule module;
  private final c.a.a_2<ISessionDBHandler> sessionDBHandlerProvider;

  /**
   * The asserts only run when assertions are enabled. A null argument otherwise fails later, in
   * get().
   */
  public BusinessModule_ProvideSessionsBizFactory(
      BusinessModule module, c.a.a_2<ISessionDBHandler> sessionDBHandlerProvider) {
    assert module != null;
    this.module = module;
    assert sessionDBHandlerProvider != null;
    this.sessionDBHandlerProvider = sessionDBHandlerProvider;
  }

  /**
   * Calls provideSessionsBiz on every call, so each call returns a new SessionBizImpl. A null
   * result is rejected.
   */
  @Override
  public ISessionBiz get() {
    ISessionBiz provided = module.provideSessionsBiz(sessionDBHandlerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a_2<ISessionBiz> create(
      BusinessModule module, c.a.a_2<ISessionDBHandler> sessionDBHandlerProvider) {
    return new BusinessModule_ProvideSessionsBizFactory(module, sessionDBHandlerProvider);
  }
}
