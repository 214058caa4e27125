/*
 * A Dagger factory for IMediaBiz. On each get() it pulls a media handler, a tag-relationships
 * handler and a video-checksum handler. It passes them in that order to
 * BusinessModule.providesIAttachmentBiz. In the component the media handler provider is unscoped,
 * while the other two are scoped and shared.
 */
package com.mibevia.business;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.database.IMediaDBHandler;
import com.mibevia.database.TagRelationshipsDBHandler;
import com.mibevia.database.VideoChecksumDBHandler;

/**
 * Factory for {@link BusinessModule#providesIAttachmentBiz}.
 */
public final class BusinessModule_ProvidesIAttachmentBizFactory
    implements Factory<IMediaBiz> {
  private final BusinessModule module;
  private final Provider<IMediaDBHandler> mediaDBHandlerProvider;
  private final Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider;
  private final Provider<VideoChecksumDBHandler> videoChecksumDBHandlerProvider;

  public BusinessModule_ProvidesIAttachmentBizFactory(
      BusinessModule module,
      Provider<IMediaDBHandler> mediaDBHandlerProvider,
      Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider,
      Provider<VideoChecksumDBHandler> videoChecksumDBHandlerProvider) {
    // Null checks that take effect only when assertions are enabled. Without assertions a null
    // provider surfaces later, as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert mediaDBHandlerProvider != null;
    this.mediaDBHandlerProvider = mediaDBHandlerProvider;
    assert tagRelationshipsDBHandlerProvider != null;
    this.tagRelationshipsDBHandlerProvider = tagRelationshipsDBHandlerProvider;
    assert videoChecksumDBHandlerProvider != null;
    this.videoChecksumDBHandlerProvider = videoChecksumDBHandlerProvider;
  }

  @Override
  public IMediaBiz get() {
    // The argument order must match providesIAttachmentBiz: media handler, then tag relationships,
    // then video checksum.
    IMediaBiz provided =
        module.providesIAttachmentBiz(
            mediaDBHandlerProvider.get(),
            tagRelationshipsDBHandlerProvider.get(),
            videoChecksumDBHandlerProvider.get());
    // A module that returns null fails here with NullPointerException, not later at the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator the component calls once during initialization, passing the scoped tag and
   * checksum providers.
   */
  public static Factory<IMediaBiz> create(
      BusinessModule module,
      Provider<IMediaDBHandler> mediaDBHandlerProvider,
      Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider,
      Provider<VideoChecksumDBHandler> videoChecksumDBHandlerProvider) {
    return new BusinessModule_ProvidesIAttachmentBizFactory(
        module,
        mediaDBHandlerProvider,
        tagRelationshipsDBHandlerProvider,
        videoChecksumDBHandlerProvider);
  }
}
