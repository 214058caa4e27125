/*
 * Builds note-entry handlers through DataBaseModule.noteEntriesDBHandler, injecting a filtering
 * helper taken from the supplied provider on each get(). A null handler from the module raises a
 * NullPointerException instead of being returned.
 */
package com.mibevia.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBaseModule_NoteEntriesDBHandlerFactory implements Factory<INoteEntriesDBHandler> {
  private final DataBaseModule module;

  private final Provider<IFilteringHelper> filteringHelperProvider;

  public DataBaseModule_NoteEntriesDBHandlerFactory(
      DataBaseModule module, Provider<IFilteringHelper> filteringHelperProvider) {
    assert module != null;
    this.module = module;
    assert filteringHelperProvider != null;
    this.filteringHelperProvider = filteringHelperProvider;
  }

  @Override
  public INoteEntriesDBHandler get() {
    // A fresh provider.get() happens per handler; with an unscoped helper provider each note-entry
    // handler filters independently.
    INoteEntriesDBHandler result =
        module.noteEntriesDBHandler(filteringHelperProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<INoteEntriesDBHandler> create(
      DataBaseModule module, Provider<IFilteringHelper> filteringHelperProvider) {
    return new DataBaseModule_NoteEntriesDBHandlerFactory(module, filteringHelperProvider);
  }
}
