/*
 * A Dagger factory for INoteEntryBiz. On every get() it pulls a note-entries handler and a
 * tag-relationships handler from their providers. It passes them to
 * BusinessModule.provideNoteEntriesBiz. Nothing is cached here, and the component uses this
 * factory unscoped, so each get() returns whatever the module builds for that call.
 */
package com.mibevia.business;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.database.INoteEntriesDBHandler;
import com.mibevia.database.TagRelationshipsDBHandler;

/**
 * Factory for {@link BusinessModule#provideNoteEntriesBiz}.
 */
public final class BusinessModule_ProvideNoteEntriesBizFactory
    implements Factory<INoteEntryBiz> {
  private final BusinessModule module;
  private final Provider<INoteEntriesDBHandler> noteEntriesDBHandlerProvider;
  private final Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider;

  public BusinessModule_ProvideNoteEntriesBizFactory(
      BusinessModule module,
      Provider<INoteEntriesDBHandler> noteEntriesDBHandlerProvider,
      Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, at get().
    assert module != null;
    this.module = module;
    assert noteEntriesDBHandlerProvider != null;
    this.noteEntriesDBHandlerProvider = noteEntriesDBHandlerProvider;
    assert tagRelationshipsDBHandlerProvider != null;
    this.tagRelationshipsDBHandlerProvider = tagRelationshipsDBHandlerProvider;
  }

  @Override
  public INoteEntryBiz get() {
    // Both providers are asked on each call. In the component the note-entries handler provider is
    // unscoped, while the tag-relationships provider is scoped and shared.
    INoteEntryBiz provided =
        module.provideNoteEntriesBiz(
            noteEntriesDBHandlerProvider.get(), tagRelationshipsDBHandlerProvider.get());
    // Enforces the non-null contract of the provides method at runtime, even when assertions are
    // off.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The static entry point the component uses to wire this factory into its provider graph.
   */
  public static Factory<INoteEntryBiz> create(
      BusinessModule module,
      Provider<INoteEntriesDBHandler> noteEntriesDBHandlerProvider,
      Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider) {
    return new BusinessModule_ProvideNoteEntriesBizFactory(
        module, noteEntriesDBHandlerProvider, tagRelationshipsDBHandlerProvider);
  }
}
