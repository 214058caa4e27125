/*
 * Adapts DataBaseModule.dbRelatedMedia to a Dagger Factory. Every get() calls the module again,
 * and any scoping has to be added by wrapping this factory.
 */
package com.mibevia.database;

import dagger.internal.Factory;

public final class DataBaseModule_DbRelatedMediaFactory implements Factory<RelatedMediaDBHandler> {
  private final DataBaseModule module;

  public DataBaseModule_DbRelatedMediaFactory(DataBaseModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module fails later,
    // inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RelatedMediaDBHandler get() {
    RelatedMediaDBHandler result = module.dbRelatedMedia();
    // A null result is turned into an immediate NullPointerException, so callers never receive
    // null from this non-nullable provision.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<RelatedMediaDBHandler> create(
      DataBaseModule module) {
    return new DataBaseModule_DbRelatedMediaFactory(module);
  }
}
