/*
 * For techniques, each get() asks supportProvider for a ListRelatedMediaSupport and passes it
 * through provideTechniqueSupport, which with the module shown returns it unchanged. The result is
 * returned under the interface type, and a null becomes a NullPointerException. No instance is
 * stored, so whether callers share one support depends on the provider given at construction.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import dagger.internal.Factory;

import com.mibevia.entities.Interfaces.ITechnique;

import javax.inject.Provider;

/**
 * Factory for {@link ListRelatedMediaSupportModule#provideTechniqueSupport}.
 */
public final class ListRelatedMediaSupportModule_ProvideTechniqueSupportFactory implements Factory<IListRelatedMediaSupport<ITechnique>> {
  private final ListRelatedMediaSupportModule module;

  private final Provider<ListRelatedMediaSupport<ITechnique>> supportProvider;

  public ListRelatedMediaSupportModule_ProvideTechniqueSupportFactory(ListRelatedMediaSupportModule module,
      Provider<ListRelatedMediaSupport<ITechnique>> supportProvider) {
    assert module != null;
    this.module = module;
    assert supportProvider != null;
    this.supportProvider = supportProvider;
  }

  @Override
  public IListRelatedMediaSupport<ITechnique> get() {
    // Example: two get() calls on a provider that builds anew each time yield two separate support
    // objects.
    IListRelatedMediaSupport<ITechnique> provided = module.provideTechniqueSupport(supportProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IListRelatedMediaSupport<ITechnique>> create(ListRelatedMediaSupportModule module,
      Provider<ListRelatedMediaSupport<ITechnique>> supportProvider) {
    return new ListRelatedMediaSupportModule_ProvideTechniqueSupportFactory(module, supportProvider);
  }
}
