/*
 * A Dagger factory that builds an IRelatedMediaBiz. It takes a related-media handler and a
 * concrete media handler from their providers and passes them to
 * BusinessModule.provideRelatedMediaBiz. The component wraps this factory in a ScopedProvider, so
 * get() runs once per component and later lookups reuse that result.
 */
package com.mibevia.business;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.database.MediaDBHandler;
import com.mibevia.database.RelatedMediaDBHandler;

/**
 * Factory for {@link BusinessModule#provideRelatedMediaBiz}.
 */
public final class BusinessModule_ProvideRelatedMediaBizFactory
    implements Factory<IRelatedMediaBiz> {
  private final BusinessModule module;
  private final Provider<RelatedMediaDBHandler> dbRelatedMediaProvider;
  private final Provider<MediaDBHandler> dbAttachmentProvider;

  public BusinessModule_ProvideRelatedMediaBizFactory(
      BusinessModule module,
      Provider<RelatedMediaDBHandler> dbRelatedMediaProvider,
      Provider<MediaDBHandler> dbAttachmentProvider) {
    // Null checks that run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert dbRelatedMediaProvider != null;
    this.dbRelatedMediaProvider = dbRelatedMediaProvider;
    assert dbAttachmentProvider != null;
    this.dbAttachmentProvider = dbAttachmentProvider;
  }

  @Override
  public IRelatedMediaBiz get() {
    // Both handlers are fetched only when this runs. Under the component's scoping that is once,
    // on the first provideRelatedMediaBiz() call.
    IRelatedMediaBiz provided =
        module.provideRelatedMediaBiz(dbRelatedMediaProvider.get(), dbAttachmentProvider.get());
    // Turns a null from the module into an immediate NullPointerException rather than returning
    // it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IRelatedMediaBiz> create(
      BusinessModule module,
      Provider<RelatedMediaDBHandler> dbRelatedMediaProvider,
      Provider<MediaDBHandler> dbAttachmentProvider) {
    return new BusinessModule_ProvideRelatedMediaBizFactory(
        module, dbRelatedMediaProvider, dbAttachmentProvider);
  }
}
