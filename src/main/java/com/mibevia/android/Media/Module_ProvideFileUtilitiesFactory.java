/*
 * Adapts the media module's file-utilities method to Dagger's provider interface and asks the
 * module again on every get().
 */
package com.mibevia.android.Media;

import dagger.internal.Factory;

import com.mibevia.android.FileUtilities.IFileUtilities;

/**
 * Factory for {@link Module#provideFileUtilities}.
 */
public final class Module_ProvideFileUtilitiesFactory implements Factory<IFileUtilities> {
  private final Module module;

  public Module_ProvideFileUtilitiesFactory(Module module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IFileUtilities get() {
    // No caching happens here; each call goes to the module.
    IFileUtilities provided = module.provideFileUtilities();
    // A null from the module fails here with a NullPointerException rather than reaching the
    // presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IFileUtilities> create(Module module) {
    return new Module_ProvideFileUtilitiesFactory(module);
  }
}
