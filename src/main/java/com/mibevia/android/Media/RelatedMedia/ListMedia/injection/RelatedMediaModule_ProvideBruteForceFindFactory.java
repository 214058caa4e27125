/*
 * Adapts RelatedMediaModule.provideBruteForceFind into a Factory; every get() calls the module
 * again, so any caching comes only from the ScopedProvider the component wraps around it.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.injection;

import dagger.internal.Factory;

import com.mibevia.android.ListSupport.ListManager;
import com.mibevia.entities.Media.IVideoMedia;

public final class RelatedMediaModule_ProvideBruteForceFindFactory implements Factory<ListManager.IBruteForceFind<IVideoMedia>> {
  private final RelatedMediaModule module;

  public RelatedMediaModule_ProvideBruteForceFindFactory(RelatedMediaModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ListManager.IBruteForceFind<IVideoMedia> get() {
      ListManager.IBruteForceFind<IVideoMedia> provided = module.provideBruteForceFind();
      // A null from the module fails here, at provision, rather than later inside the fragment.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return provided;
  }

  public static Factory<ListManager.IBruteForceFind<IVideoMedia>> create(RelatedMediaModule module) {
    return new RelatedMediaModule_ProvideBruteForceFindFactory(module);
  }
}
