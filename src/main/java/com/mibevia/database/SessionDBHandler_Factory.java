/*
 * Builds SessionDBHandler instances for dependency injection. get() takes an IFilteringHelper from
 * its provider and passes it to the constructor, then lets the members injector fill any injected
 * fields before returning. A new handler is built on every call; nothing is cached here.
 */
package com.mibevia.database;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionDBHandler_Factory implements Factory<SessionDBHandler> {
  private final MembersInjector<SessionDBHandler> membersInjector;

  private final Provider<IFilteringHelper> filteringHelperProvider;

  public SessionDBHandler_Factory(
        MembersInjector<SessionDBHandler> membersInjector, Provider<IFilteringHelper> filteringHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert filteringHelperProvider != null;
    this.filteringHelperProvider = filteringHelperProvider;
  }

  @Override
  public SessionDBHandler get() {
    // The helper must reach the constructor, because the constructor sets the helper's main table
    // name to the sessions view.
    SessionDBHandler instance = new SessionDBHandler(filteringHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Creates a {@link Factory} for {@link SessionDBHandler}.
   */
  public static Factory<SessionDBHandler> create(
   MembersInjector<SessionDBHandler> membersInjector, Provider<IFilteringHelper> filteringHelperProvider) {
    return new SessionDBHandler_Factory(membersInjector, filteringHelperProvider);
  }
}
