/*
 * Adapts ListRelatedMediaSupportModule.provideActivity to a Factory, so each get() asks the module
 * for its activity and refuses a null result; the module is the only state held.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import dagger.internal.Factory;

/**
 * Factory for {@link ListRelatedMediaSupportModule#provideActivity}.
 */
public final class ListRelatedMediaSupportModule_ProvideActivityFactory implements Factory<IListRelatedMediaSupportActivity> {
  private final ListRelatedMediaSupportModule module;

  public ListRelatedMediaSupportModule_ProvideActivityFactory(ListRelatedMediaSupportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IListRelatedMediaSupportActivity get() {
    IListRelatedMediaSupportActivity provided = module.provideActivity();
    // A null activity fails here with a NullPointerException rather than reaching the object that
    // asked for it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IListRelatedMediaSupportActivity> create(ListRelatedMediaSupportModule module) {
    return new ListRelatedMediaSupportModule_ProvideActivityFactory(module);
  }
}
