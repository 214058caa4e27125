/*
 * A Dagger component that implements BusinessComponent. At construction it builds a graph of
 * providers once, from a BusinessModule and a DataBaseModule. Each accessor just calls get() on
 * its provider. Providers wrapped in ScopedProvider build their object on the first get() and
 * return that object afterwards. The rest ask their factory again on every call. Instances are
 * obtained through builder() or create(), and the Builder fills in default modules for any left
 * unset.
 */
package com.mibevia.business;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;


import com.mibevia.database.DataBaseModule;
import com.mibevia.database.DataBaseModule_DbRelatedMediaFactory;
import com.mibevia.database.DataBaseModule_FilteringHelperFactory;
import com.mibevia.database.DataBaseModule_MediaDBHandlerFactory;
import com.mibevia.database.DataBaseModule_NoteEntriesDBHandlerFactory;
import com.mibevia.database.DataBaseModule_SessionDBHandlerFactory;
import com.mibevia.database.DataBaseModule_TagRelationshipsDBHandlerFactory;
import com.mibevia.database.DataBaseModule_VideoChecksumDBHandlerFactory;
import com.mibevia.database.IFilteringHelper;
import com.mibevia.database.IMediaDBHandler;
import com.mibevia.database.INoteEntriesDBHandler;
import com.mibevia.database.ISessionDBHandler;
import com.mibevia.database.MediaDBHandler;
import com.mibevia.database.MediaDBHandler_Factory;
import com.mibevia.database.RelatedMediaDBHandler;
import com.mibevia.database.TagRelationshipsDBHandler;
import com.mibevia.database.VideoChecksumDBHandler;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Interfaces.ITechnique;

public final class DaggerBusinessComponent implements BusinessComponent {
  /**
   * This provider is not scoped. Its factory is asked again each time a media, session or
   * note-entries handler is built, or an attachment handler.
   */
  private Provider<IFilteringHelper> filteringHelperProvider;

  private Provider<IMediaDBHandler> mediaDBHandlerProvider;

  private Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider;

  private Provider<VideoChecksumDBHandler> videoChecksumDBHandlerProvider;

  private Provider<IMediaBiz> providesIAttachmentBizProvider;

  private Provider<ISessionDBHandler> sessionDBHandlerProvider;

  private Provider<ISessionBiz> provideSessionsBizProvider;

  private Provider<ISessionTypesBiz> providesSessionTypeBizProvider;

  private Provider<INoteEntriesDBHandler> noteEntriesDBHandlerProvider;

  private Provider<INoteEntryBiz> provideNoteEntriesBizProvider;

  private Provider<ICRUDBiz<ITag>> providesTagBizProvider;

  private Provider<ICRUDBiz<ITechnique>> provideTechniqueBizProvider;

  private Provider<RelatedMediaDBHandler> dbRelatedMediaProvider;

  private Provider<MediaDBHandler> attachmentDBHandlerProvider;

  private Provider<IRelatedMediaBiz> provideRelatedMediaBizProvider;

  /**
   * Package-private, so callers outside the package go through builder() or create().
   */
  DaggerBusinessComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Builds with new default instances of both modules.
   */
  public static BusinessComponent create() {  
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Order matters here. Each provider is assigned before any later line passes it on, for
    // example filteringHelperProvider before the handler factories that take it. Reordering would
    // hand null providers to factories whose constructors only assert against null.
    this.filteringHelperProvider = DataBaseModule_FilteringHelperFactory.create(builder.dataBaseModule);
    this.mediaDBHandlerProvider = DataBaseModule_MediaDBHandlerFactory.create(builder.dataBaseModule, filteringHelperProvider);
    // Scoped. One tag-relationships handler is created per component and shared by the media and
    // note-entry business objects.
    this.tagRelationshipsDBHandlerProvider = ScopedProvider.create(DataBaseModule_TagRelationshipsDBHandlerFactory.create(builder.dataBaseModule));
    this.videoChecksumDBHandlerProvider = ScopedProvider.create(DataBaseModule_VideoChecksumDBHandlerFactory.create(builder.dataBaseModule));
    // Unscoped. Each attachmentBiz() call builds a new IMediaBiz with a new media handler, but
    // with the same tag-relationships and checksum handlers.
    this.providesIAttachmentBizProvider = BusinessModule_ProvidesIAttachmentBizFactory.create(builder.businessModule, mediaDBHandlerProvider, tagRelationshipsDBHandlerProvider, videoChecksumDBHandlerProvider);
    this.sessionDBHandlerProvider = DataBaseModule_SessionDBHandlerFactory.create(builder.dataBaseModule, filteringHelperProvider);
    // Unscoped. Every sessionBiz() call gets a new business object and a new session handler.
    this.provideSessionsBizProvider = BusinessModule_ProvideSessionsBizFactory.create(builder.businessModule, sessionDBHandlerProvider);
    // Scoped. The session-types, tag and technique business objects are built once each, so
    // repeated accessor calls return the same instance.
    this.providesSessionTypeBizProvider = ScopedProvider.create(BusinessModule_ProvidesSessionTypeBizFactory.create(builder.businessModule));
    this.noteEntriesDBHandlerProvider = DataBaseModule_NoteEntriesDBHandlerFactory.create(builder.dataBaseModule, filteringHelperProvider);
    // Unscoped. Each noteEntryBiz() call gets a new object with a new note-entries handler, but
    // with the shared tag-relationships handler.
    this.provideNoteEntriesBizProvider = BusinessModule_ProvideNoteEntriesBizFactory.create(builder.businessModule, noteEntriesDBHandlerProvider, tagRelationshipsDBHandlerProvider);
    this.providesTagBizProvider = ScopedProvider.create(BusinessModule_ProvidesTagBizFactory.create(builder.businessModule));
    this.provideTechniqueBizProvider = ScopedProvider.create(BusinessModule_ProvideTechniqueBizFactory.create(builder.businessModule));
    this.dbRelatedMediaProvider = ScopedProvider.create(DataBaseModule_DbRelatedMediaFactory.create(builder.dataBaseModule));
    // A second, concrete MediaDBHandler, built through its own factory with no member injection,
    // separate from mediaDBHandlerProvider. It is unscoped, but it is read only once, because the
    // related-media provider that uses it is scoped.
    this.attachmentDBHandlerProvider = MediaDBHandler_Factory.create(MembersInjectors.noOp(), filteringHelperProvider);
    // Scoped. The related-media business object, with its related-media and media handlers, is
    // built on the first provideRelatedMediaBiz() call and reused afterwards.
    this.provideRelatedMediaBizProvider = ScopedProvider.create(BusinessModule_ProvideRelatedMediaBizFactory.create(builder.businessModule, dbRelatedMediaProvider, attachmentDBHandlerProvider));
  }

  @Override
  public IMediaBiz attachmentBiz() {  
    return providesIAttachmentBizProvider.get();
  }

  @Override
  public ISessionBiz sessionBiz() {  
    return provideSessionsBizProvider.get();
  }

  @Override
  public ISessionTypesBiz sessionTypeBiz() {  
    return providesSessionTypeBizProvider.get();
  }

  @Override
  public INoteEntryBiz noteEntryBiz() {  
    return provideNoteEntriesBizProvider.get();
  }

  @Override
  public ICRUDBiz<ITag> provideTagsBiz() {  
    return providesTagBizProvider.get();
  }

  @Override
  public ICRUDBiz<ITechnique> provideTechniqueBiz() {  
    return provideTechniqueBizProvider.get();
  }

  @Override
  public IRelatedMediaBiz provideRelatedMediaBiz() {  
    return provideRelatedMediaBizProvider.get();
  }

  /**
   * Collects optional modules. The setters reject null immediately, while build() substitutes new
   * default modules for any left unset.
   */
  public static final class Builder {
    BusinessModule businessModule;

    DataBaseModule dataBaseModule;

    Builder() {  
    }

    public BusinessComponent build() {  
      // Defaults are filled in here so that create() works with no configuration. A module set
      // explicitly is kept.
      if (businessModule == null) {
        this.businessModule = new BusinessModule();
      }
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      return new DaggerBusinessComponent(this);
    }

    public Builder businessModule(BusinessModule businessModule) {  
      if (businessModule == null) {
        throw new NullPointerException("businessModule");
      }
      this.businessModule = businessModule;
      return this;
    }

    public Builder dataBaseModule(DataBaseModule dataBaseModule) {  
      if (dataBaseModule == null) {
        throw new NullPointerException("dataBaseModule");
      }
      this.dataBaseModule = dataBaseModule;
      return this;
    }
  }
}
