/*
 * Dagger factory that builds a new MediaBizImpl on every get(). It asks the media,
 * tag-relationship and checksum providers for one handler each and passes them to the constructor
 * in that order. It then runs the members injector on the instance before returning it. Whether
 * handlers are shared between instances depends only on what the providers return.
 */
package com.mibevia.business;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.database.IMediaDBHandler;
import com.mibevia.database.TagRelationshipsDBHandler;
import com.mibevia.database.VideoChecksumDBHandler;

public final class MediaBizImpl_Factory implements Factory<MediaBizImpl>
{
	private final MembersInjector<MediaBizImpl> membersInjector;
	private final Provider<IMediaDBHandler> mediaDBHandlerProvider;
	private final Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider;
	private final Provider<VideoChecksumDBHandler> videoChecksumProvider;

	public MediaBizImpl_Factory(MembersInjector<MediaBizImpl> membersInjector, Provider<IMediaDBHandler> iMediaDBHandlerProvider, Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider, Provider<VideoChecksumDBHandler> videoChecksumProvider)
	{
		// These asserts reject null arguments only when Java assertions are enabled; with them
		// off, a null provider is stored and the failure appears later in get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert iMediaDBHandlerProvider != null;
		this.mediaDBHandlerProvider = iMediaDBHandlerProvider;
		assert tagRelationshipsDBHandlerProvider != null;
		this.tagRelationshipsDBHandlerProvider = tagRelationshipsDBHandlerProvider;
		assert videoChecksumProvider != null;
		this.videoChecksumProvider = videoChecksumProvider;
	}

	@Override
	public MediaBizImpl get()
	{
		MediaBizImpl instance = new MediaBizImpl(mediaDBHandlerProvider.get(), tagRelationshipsDBHandlerProvider.get(), videoChecksumProvider.get());
		// Member injection happens after the constructor has finished, so injected members are not
		// yet set while the constructor runs.
		membersInjector.injectMembers(instance);
		return instance;
	}

	/**
	 * Static entry point that only forwards its arguments to the constructor.
	 */
	public static Factory<MediaBizImpl> create(MembersInjector<MediaBizImpl> membersInjector, Provider<IMediaDBHandler> iMediaDBHandlerProvider, Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider, Provider<VideoChecksumDBHandler> videoChecksumProvider)
	{
		return new MediaBizImpl_Factory(membersInjector, iMediaDBHandlerProvider, tagRelationshipsDBHandlerProvider, videoChecksumProvider);
	}
}
