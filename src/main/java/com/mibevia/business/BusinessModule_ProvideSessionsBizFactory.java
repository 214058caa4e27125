/*
 * A Dagger factory for ISessionBiz. On every get() it asks the session-handler provider for a
 * handler and passes it to BusinessModule.provideSessionsBiz. It holds no cache, and the component
 * does not scope it, so each sessionBiz() call gets a new object.
 */
package com.mibevia.business;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.database.ISessionDBHandler;

/**
 * Factory for {@link BusinessModule#provideSessionsBiz}.
 */
public final class BusinessModule_ProvideSessionsBizFactory
    implements Factory<ISessionBiz> {
  private final BusinessModule module;
  private final Provider<ISessionDBHandler> sessionDBHandlerProvider;

  public BusinessModule_ProvideSessionsBizFactory(
      BusinessModule module, Provider<ISessionDBHandler> sessionDBHandlerProvider) {
    // These checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert sessionDBHandlerProvider != null;
    this.sessionDBHandlerProvider = sessionDBHandlerProvider;
  }

  @Override
  public ISessionBiz get() {
    // Unscoped upstream, so a new session handler is requested on every call.
    ISessionBiz provided = module.provideSessionsBiz(sessionDBHandlerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ISessionBiz> create(
      BusinessModule module, Provider<ISessionDBHandler> sessionDBHandlerProvider) {
    return new BusinessModule_ProvideSessionsBizFactory(module, sessionDBHandlerProvider);
  }
}
