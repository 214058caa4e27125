/*
 * Exposes a ListRelatedMediaSupport for note entries under its IListRelatedMediaSupport interface.
 * Each get() first pulls a support object from supportProvider, then hands it to
 * provideNoteEntrySupport, so how often a new support is built depends on that provider, not on
 * this class. A null from the module becomes a NullPointerException.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import dagger.internal.Factory;

import com.mibevia.entities.Interfaces.INoteEntry;

import javax.inject.Provider;

/**
 * Factory for {@link ListRelatedMediaSupportModule#provideNoteEntrySupport}.
 */
public final class ListRelatedMediaSupportModule_ProvideNoteEntrySupportFactory implements Factory<IListRelatedMediaSupport<INoteEntry>> {
  private final ListRelatedMediaSupportModule module;

  private final Provider<ListRelatedMediaSupport<INoteEntry>> supportProvider;

  public ListRelatedMediaSupportModule_ProvideNoteEntrySupportFactory(ListRelatedMediaSupportModule module,
      Provider<ListRelatedMediaSupport<INoteEntry>> supportProvider) {
    assert module != null;
    this.module = module;
    assert supportProvider != null;
    this.supportProvider = supportProvider;
  }

  @Override
  public IListRelatedMediaSupport<INoteEntry> get() {
    // The provider is called before the module, so a failure while building the support surfaces
    // here, before the module method runs.
    IListRelatedMediaSupport<INoteEntry> provided = module.provideNoteEntrySupport(supportProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IListRelatedMediaSupport<INoteEntry>> create(ListRelatedMediaSupportModule module,
      Provider<ListRelatedMediaSupport<INoteEntry>> supportProvider) {
    return new ListRelatedMediaSupportModule_ProvideNoteEntrySupportFactory(module, supportProvider);
  }
}
