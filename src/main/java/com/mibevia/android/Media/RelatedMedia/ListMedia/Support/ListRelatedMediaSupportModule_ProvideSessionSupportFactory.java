/*
 * Each get() asks supportProvider for a ListRelatedMediaSupport of sessions, passes it through
 * provideSessionSupport and returns it as IListRelatedMediaSupport, rejecting null with a
 * NullPointerException. Nothing is cached here; reuse depends on the provider supplied to the
 * constructor.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import dagger.internal.Factory;

import com.mibevia.entities.Interfaces.ISession;

import javax.inject.Provider;

/**
 * Factory for {@link ListRelatedMediaSupportModule#provideSessionSupport}.
 */
public final class ListRelatedMediaSupportModule_ProvideSessionSupportFactory implements Factory<IListRelatedMediaSupport<ISession>> {
  private final ListRelatedMediaSupportModule module;

  private final Provider<ListRelatedMediaSupport<ISession>> supportProvider;

  public ListRelatedMediaSupportModule_ProvideSessionSupportFactory(ListRelatedMediaSupportModule module,
      Provider<ListRelatedMediaSupport<ISession>> supportProvider) {
    // Both dependencies are checked only under enabled assertions, so with them off a null
    // provider fails on the first get() call.
    assert module != null;
    this.module = module;
    assert supportProvider != null;
    this.supportProvider = supportProvider;
  }

  @Override
  public IListRelatedMediaSupport<ISession> get() {
    IListRelatedMediaSupport<ISession> provided = module.provideSessionSupport(supportProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IListRelatedMediaSupport<ISession>> create(ListRelatedMediaSupportModule module,
      Provider<ListRelatedMediaSupport<ISession>> supportProvider) {
    return new ListRelatedMediaSupportModule_ProvideSessionSupportFactory(module, supportProvider);
  }
}
