package com.mibevia.business;

import a.a.b_2;
import a.a.d_2;

import c.a.a_2;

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

/**
 * All wiring happens once, in initialize. The accessors only call get on the stored providers.
 */
public final class DaggerBusinessComponent implements BusinessComponent {
  private a_2<IFilteringHelper> filteringHelperProvider;

  private a_2<IMediaDBHandler> mediaDBHandlerProvider;

  private a_2<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider;

  private a_2<VideoChecksumDBHandler> videoChecksumDBHandlerProvider;

  private a_2<IMediaBiz> providesIAttachmentBizProvider;

  private a_2<ISessionDBHandler> sessionDBHandlerProvider;

  private a_2<ISessionBiz> provideSessionsBizProvider;

  private a_2<ISessionTypesBiz> providesSessionTypeBizProvider;

  private a_2<INoteEntriesDBHandler> noteEntriesDBHandlerProvider;

  private a_2<INoteEntryBiz> provideNoteEntriesBizProvider;

  private a_2<ICRUDBiz<ITag>> providesTagBizProvider;

  private a_2<ICRUDBiz<ITechnique>> provideTechniqueBizProvider;

  private a_2<RelatedMediaDBHandler> dbRelatedMediaProvider;

  private a_2<MediaDBHandler> attachmentDBHandlerProvider;

  private a_2<IRelatedMediaBiz> provideRelatedMediaBizProvider;

  /**
   * Package-private. Instances come from builder() or create().
   */
  DaggerBusinessComponent(DaggerBusinessComponent$Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static DaggerBusinessComponent$Builder builder() {  
    return new DaggerBusinessComponent$Builder();
  }

  /**
   * Uses a default BusinessModule and DataBaseModule, since build() fills in any module not set.
   */
  public static BusinessComponent create() {  
    return builder().build();
  }

  /**
   * Order matters: every provider is created after the providers passed into it. For example,
   * filteringHelperProvider must exist before the three handler providers that take it, and the
   * handler providers before the business factories. Moving a line above its inputs passes null,
   * which the factory asserts catch only when assertions are enabled.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerBusinessComponent$Builder builder) {  
    this.filteringHelperProvider = DataBaseModule_FilteringHelperFactory.create(builder.dataBaseModule);
    this.mediaDBHandlerProvider = DataBaseModule_MediaDBHandlerFactory.create(builder.dataBaseModule, filteringHelperProvider);
    // The same tag relationships provider feeds both the media and the note-entry factories.
    this.tagRelationshipsDBHandlerProvider = d_2.a(DataBaseModule_TagRelationshipsDBHandlerFactory.create(builder.dataBaseModule));
    this.videoChecksumDBHandlerProvider = d_2.a(DataBaseModule_VideoChecksumDBHandlerFactory.create(builder.dataBaseModule));
    this.providesIAttachmentBizProvider = BusinessModule_ProvidesIAttachmentBizFactory.create(builder.businessModule, mediaDBHandlerProvider, tagRelationshipsDBHandlerProvider, videoChecksumDBHandlerProvider);
    this.sessionDBHandlerProvider = DataBaseModule_SessionDBHandlerFactory.create(builder.dataBaseModule, filteringHelperProvider);
    this.provideSessionsBizProvider = BusinessModule_ProvideSessionsBizFactory.create(builder.businessModule, sessionDBHandlerProvider);
    this.providesSessionTypeBizProvider = d_2.a(BusinessModule_ProvidesSessionTypeBizFactory.create(builder.businessModule));
    this.noteEntriesDBHandlerProvider = DataBaseModule_NoteEntriesDBHandlerFactory.create(builder.dataBaseModule, filteringHelperProvider);
    this.provideNoteEntriesBizProvider = BusinessModule_ProvideNoteEntriesBizFactory.create(builder.businessModule, noteEntriesDBHandlerProvider, tagRelationshipsDBHandlerProvider);
    this.providesTagBizProvider = d_2.a(BusinessModule_ProvidesTagBizFactory.create(builder.businessModule));
    this.provideTechniqueBizProvider = d_2.a(BusinessModule_ProvideTechniqueBizFactory.create(builder.businessModule));
    this.dbRelatedMediaProvider = d_2.a(DataBaseModule_DbRelatedMediaFactory.create(builder.dataBaseModule));
    // Unlike mediaDBHandlerProvider, this builds MediaDBHandler through MediaDBHandler_Factory
    // rather than through dataBaseModule. Changes to how DataBaseModule builds its media handler
    // therefore do not reach related media.
    this.attachmentDBHandlerProvider = MediaDBHandler_Factory.create(b_2.a(), filteringHelperProvider);
    this.provideRelatedMediaBizProvider = d_2.a(BusinessModule_ProvideRelatedMediaBizFactory.create(builder.businessModule, dbRelatedMediaProvider, attachmentDBHandlerProvider));
  }

  /**
   * providesIAttachmentBizProvider is the bare factory, so each call runs providesIAttachmentBiz
   * again and returns a new MediaBizImpl.
   */
  @Override
  public IMediaBiz attachmentBiz() {  
    return providesIAttachmentBizProvider.get();
  }

  /**
   * The bare factory provider builds a new SessionBizImpl on each call.
   */
  @Override
  public ISessionBiz sessionBiz() {  
    return provideSessionsBizProvider.get();
  }

  @Override
  public ISessionTypesBiz sessionTypeBiz() {  
    return providesSessionTypeBizProvider.get();
  }

  /**
   * The bare factory provider builds a new NoteEntryBizImpl on each call.
   */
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
}
