/*
 * Exposes SelectMediaModule.provideComparator as a Factory the component can wrap in a caching
 * provider. get() delegates to the module and turns a null result into an immediate
 * NullPointerException, so a caller never receives a null comparator.
 */
package com.mibevia.android.Media.RelatedMedia.SelectMedia.injection;

import dagger.internal.Factory;

import com.mibevia.entities.Media.IVideoMedia;

import java.util.Comparator;

/**
 * Adapts SelectMediaModule.provideComparator to Factory, and each get() calls the module again.
 */
public final class SelectMediaModule_ProvideComparatorFactory implements Factory<Comparator<? super IVideoMedia>> {
  private final SelectMediaModule module;

  public SelectMediaModule_ProvideComparatorFactory(SelectMediaModule module) {
    // Enforced only with assertions enabled; otherwise a null module surfaces later as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Comparator<? super IVideoMedia> get() {
    Comparator<? super IVideoMedia> provided = module.provideComparator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Comparator<? super IVideoMedia>> create(SelectMediaModule module) {
    return new SelectMediaModule_ProvideComparatorFactory(module);
  }
}
