/*
 * Wires the four objects that DataBaseComponents hands out, building their providers once in
 * initialize from one DataBaseModule. The related-media provider is wrapped in ScopedProvider, so
 * that handler is created once and shared for the life of the component. The other providers build
 * a new object on each call. Media and session handlers both draw on the filtering-helper
 * provider, but because it is unscoped each of them gets its own fresh helper.
 */
package com.mibevia.database;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerDataBaseComponents implements DataBaseComponents {
  private Provider<IFilteringHelper> filteringHelperProvider;

  private Provider<MediaDBHandler> mediaDBHandlerProvider;

  private Provider<RelatedMediaDBHandler> dbRelatedMediaProvider;

  private Provider<ISessionDBHandler> sessionDBHandlerProvider;

  private DaggerDataBaseComponents(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static DataBaseComponents create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider caches the first handler it gets, so every dbRelatedMedia() call on this
    // component returns that same instance.
    this.dbRelatedMediaProvider =
        ScopedProvider.create(DataBaseModule_DbRelatedMediaFactory.create(builder.dataBaseModule));

    // This must be assigned before the media and session providers are built, because they take it
    // as a dependency; if it were assigned later they would capture null.
    this.filteringHelperProvider = DataBaseModule_FilteringHelperFactory.create(builder.dataBaseModule);

    // The media handler comes from its own factory with a no-op members injector, not from
    // DataBaseModule.mediaDBHandler.
    this.mediaDBHandlerProvider = MediaDBHandler_Factory.create(MembersInjectors.noOp(), 
        filteringHelperProvider);

    this.sessionDBHandlerProvider = DataBaseModule_SessionDBHandlerFactory.create(builder.dataBaseModule, filteringHelperProvider);
      
  }

  @Override
  public RelatedMediaDBHandler dbRelatedMedia() {
    return dbRelatedMediaProvider.get();
  }

  @Override
  public MediaDBHandler dbMediaV3() {
    return mediaDBHandlerProvider.get();
  }

  @Override
  public IFilteringHelper filteringHelper() {
    return filteringHelperProvider.get();
  }

  @Override
  public ISessionDBHandler sessionDBHandler() {
    return sessionDBHandlerProvider.get();
  }

  public static final class Builder {
    private DataBaseModule dataBaseModule;

    private Builder() {}

    /**
     * Falls back to a default DataBaseModule when none was set, which is what lets create() work
     * with no configuration.
     */
    public DataBaseComponents build() {
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      return new DaggerDataBaseComponents(this);
    }

    /**
     * Rejects null at once, so build() only replaces a module that was never set.
     */
    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      if (dataBaseModule == null) {
        throw new NullPointerException("dataBaseModule");
      }
      this.dataBaseModule = dataBaseModule;
      return this;
    }
  }
}
