/*
 * Adapts provideFileUtilities to a Factory; no result is cached, so each get() yields whatever the
 * module makes on that call, here a new FileUtilitiesImpl.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import dagger.internal.Factory;

import com.mibevia.android.FileUtilities.IFileUtilities;

/**
 * Factory for {@link ListRelatedMediaSupportModule#provideFileUtilities}.
 */
public final class ListRelatedMediaSupportModule_ProvideFileUtilitiesFactory implements Factory<IFileUtilities> {
  private final ListRelatedMediaSupportModule module;

  public ListRelatedMediaSupportModule_ProvideFileUtilitiesFactory(ListRelatedMediaSupportModule module) {
    // The assert only runs when assertions are enabled; otherwise a null module is kept and fails
    // at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IFileUtilities get() {
    IFileUtilities provided = module.provideFileUtilities();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IFileUtilities> create(ListRelatedMediaSupportModule module) {
    return new ListRelatedMediaSupportModule_ProvideFileUtilitiesFactory(module);
  }
}
