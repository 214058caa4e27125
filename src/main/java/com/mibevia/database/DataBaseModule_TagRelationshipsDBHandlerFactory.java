/*
 * Adapts DataBaseModule.tagRelationshipsDBHandler to a Dagger Factory. Each get() yields a new
 * handler and never returns null.
 */
package com.mibevia.database;

import dagger.internal.Factory;

public final class DataBaseModule_TagRelationshipsDBHandlerFactory implements Factory<TagRelationshipsDBHandler> {
  private final DataBaseModule module;

  public DataBaseModule_TagRelationshipsDBHandlerFactory(DataBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TagRelationshipsDBHandler get() {
    // No dependencies are needed, so the module call takes no arguments.
    TagRelationshipsDBHandler result = module.tagRelationshipsDBHandler();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<TagRelationshipsDBHandler> create(
      DataBaseModule module) {
    return new DataBaseModule_TagRelationshipsDBHandlerFactory(module);
  }
}
