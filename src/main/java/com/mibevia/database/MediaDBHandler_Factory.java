/*
 * Dagger factory that builds a MediaDBHandler by passing an IFilteringHelper from its provider
 * into the constructor, then runs member injection on the new instance.
 */
package com.mibevia.database;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaDBHandler_Factory implements Factory<MediaDBHandler> {
  private final MembersInjector<MediaDBHandler> membersInjector;
  private final Provider<IFilteringHelper> filteringHelperProvider;

  public MediaDBHandler_Factory(
      MembersInjector<MediaDBHandler> membersInjector,
      Provider<IFilteringHelper> filteringHelperProvider) {
    // A Java assert only runs when assertions are enabled; otherwise a null is stored without
    // complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert filteringHelperProvider != null;
    this.filteringHelperProvider = filteringHelperProvider;
  }

  @Override
  public MediaDBHandler get() {
    // Constructor injection comes first, so the helper is bound to the view before members are
    // injected; each get() asks the provider again and builds a new handler.
    MediaDBHandler instance = new MediaDBHandler(filteringHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MediaDBHandler> create(
      MembersInjector<MediaDBHandler> membersInjector,
      Provider<IFilteringHelper> filteringHelperProvider) {
    return new MediaDBHandler_Factory(membersInjector, filteringHelperProvider);
  }
}
