/*
 * Dagger factory for NoteEntriesDBHandler: get() builds a handler with an IFilteringHelper taken
 * from the provider, then applies member injection to it.
 */
package com.mibevia.database;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoteEntriesDBHandler_Factory implements Factory<NoteEntriesDBHandler> {
  private final MembersInjector<NoteEntriesDBHandler> membersInjector;
  private final Provider<IFilteringHelper> filteringHelperProvider;

  public NoteEntriesDBHandler_Factory(
      MembersInjector<NoteEntriesDBHandler> membersInjector,
      Provider<IFilteringHelper> filteringHelperProvider) {
    // These asserts check only when assertions are enabled, so a null can pass unnoticed.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert filteringHelperProvider != null;
    this.filteringHelperProvider = filteringHelperProvider;
  }

  @Override
  public NoteEntriesDBHandler get() {
    // The constructor binds the helper to the notes view before member injection runs; each call
    // asks the provider again and returns a new handler.
    NoteEntriesDBHandler instance = new NoteEntriesDBHandler(filteringHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NoteEntriesDBHandler> create(
      MembersInjector<NoteEntriesDBHandler> membersInjector,
      Provider<IFilteringHelper> filteringHelperProvider) {
    return new NoteEntriesDBHandler_Factory(membersInjector, filteringHelperProvider);
  }
}
