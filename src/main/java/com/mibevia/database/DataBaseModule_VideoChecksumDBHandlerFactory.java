/*
 * Adapts DataBaseModule.videoChecksumDBHandler to a Dagger Factory, building a new handler on
 * every get() and failing fast on null.
 */
package com.mibevia.database;

import dagger.internal.Factory;

public final class DataBaseModule_VideoChecksumDBHandlerFactory implements Factory<VideoChecksumDBHandler> {
  private final DataBaseModule module;

  public DataBaseModule_VideoChecksumDBHandlerFactory(DataBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VideoChecksumDBHandler get() {
    // The module builds the handler with no arguments and no filtering helper.
    VideoChecksumDBHandler result = module.videoChecksumDBHandler();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<VideoChecksumDBHandler> create(
      DataBaseModule module) {
    return new DataBaseModule_VideoChecksumDBHandlerFactory(module);
  }
}
