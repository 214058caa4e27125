/*
 * Builds a new ViewMediaIntent on every get(), pulling its IFileUtilities from the given provider
 * each time; no instance is kept.
 */
package com.mibevia.android.Media;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.android.FileUtilities.IFileUtilities;

public final class ViewMediaIntent_Factory implements Factory<ViewMediaIntent> {
  private final Provider<IFileUtilities> fileUtilsProvider;

  public ViewMediaIntent_Factory(Provider<IFileUtilities> fileUtilsProvider) {
    // With assertions disabled, a null provider is stored and fails only when get() is first
    // called.
    assert fileUtilsProvider != null;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public ViewMediaIntent get() {
    return new ViewMediaIntent(fileUtilsProvider.get());
  }

  public static Factory<ViewMediaIntent> create(Provider<IFileUtilities> fileUtilsProvider) {
    return new ViewMediaIntent_Factory(fileUtilsProvider);
  }
}
