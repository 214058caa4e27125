/*
 * Builds a SessionBizImpl by taking a session handler from its provider, passing it to the
 * constructor, and then running the members injector on the new instance; create just wraps both
 * dependencies in a new factory.
 */
package com.mibevia.business;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.database.ISessionDBHandler;

/**
 * Factory that creates SessionBizImpl instances and injects their members.
 */
public final class SessionBizImpl_Factory implements Factory<SessionBizImpl> {
  private final MembersInjector<SessionBizImpl> membersInjector;
  private final Provider<ISessionDBHandler> dbHandlerProvider;

  public SessionBizImpl_Factory(
      MembersInjector<SessionBizImpl> membersInjector,
      Provider<ISessionDBHandler> dbHandlerProvider) {
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dbHandlerProvider != null;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public SessionBizImpl get() {
    SessionBizImpl instance = new SessionBizImpl(dbHandlerProvider.get());
    // Injection happens after construction, so injected members are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionBizImpl> create(
      MembersInjector<SessionBizImpl> membersInjector,
      Provider<ISessionDBHandler> dbHandlerProvider) {
    return new SessionBizImpl_Factory(membersInjector, dbHandlerProvider);
  }
}
