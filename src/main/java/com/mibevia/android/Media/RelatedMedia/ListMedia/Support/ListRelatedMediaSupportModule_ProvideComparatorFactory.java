/*
 * Adapts provideComparator to a Factory: each get() calls the module again, so each request
 * receives what that call returns, and a null is turned into a NullPointerException.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import dagger.internal.Factory;

import com.mibevia.entities.Media.IVideoMedia;

import java.util.Comparator;

/**
 * Factory for {@link ListRelatedMediaSupportModule#provideComparator}.
 */
public final class ListRelatedMediaSupportModule_ProvideComparatorFactory implements Factory<Comparator<? super IVideoMedia>> {
  private final ListRelatedMediaSupportModule module;

  public ListRelatedMediaSupportModule_ProvideComparatorFactory(ListRelatedMediaSupportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Comparator<? super IVideoMedia> get() {
    // With the module shown, this is a new RelatedMediaComparator.Name on every call, not one
    // shared instance.
    Comparator<? super IVideoMedia> provided = module.provideComparator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Comparator<? super IVideoMedia>> create(ListRelatedMediaSupportModule module) {
    return new ListRelatedMediaSupportModule_ProvideComparatorFactory(module);
  }
}
