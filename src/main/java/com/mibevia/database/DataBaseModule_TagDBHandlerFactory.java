/*
 * Adapts DataBaseModule.tagDBHandler to a Dagger Factory of ICRUD_DBHandler<ITag>, creating a new
 * handler per get() and rejecting null.
 */
package com.mibevia.database;

import dagger.internal.Factory;

import com.mibevia.entities.Interfaces.ITag;

public final class DataBaseModule_TagDBHandlerFactory implements Factory<ICRUD_DBHandler<ITag>> {
  private final DataBaseModule module;

  public DataBaseModule_TagDBHandlerFactory(DataBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ICRUD_DBHandler<ITag> get() {
    // The module returns a TagsV2DBHandler, but only the generic CRUD type is exposed here.
    ICRUD_DBHandler<ITag> result = module.tagDBHandler();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ICRUD_DBHandler<ITag>> create(
      DataBaseModule module) {
    return new DataBaseModule_TagDBHandlerFactory(module);
  }
}
