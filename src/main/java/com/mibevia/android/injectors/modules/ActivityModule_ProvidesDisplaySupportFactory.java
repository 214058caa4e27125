/*
 * Wraps ActivityModule.providesDisplaySupport as a Factory. Each get call asks the module again
 * and rejects a null result with NullPointerException instead of returning it.
 */
package com.mibevia.android.injectors.modules;

import dagger.internal.Factory;

import com.mibevia.common.DisplaySupport.IDisplaySupport;

public final class ActivityModule_ProvidesDisplaySupportFactory implements Factory<IDisplaySupport> {
  private final ActivityModule module;

  public ActivityModule_ProvidesDisplaySupportFactory(ActivityModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public IDisplaySupport get() {
    IDisplaySupport instance = module.providesDisplaySupport();
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<IDisplaySupport> create(ActivityModule module) {
    return new ActivityModule_ProvidesDisplaySupportFactory(module);
  }
}
