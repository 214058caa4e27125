/*
 * Dagger factory that creates a new RelatedMediaBizImpl on each get(). It uses the two-argument
 * constructor with the related-media and media handler providers, so no DBSupport is passed to
 * BaseBiz. It then runs the members injector on the instance before returning it.
 */
package com.mibevia.business;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.database.MediaDBHandler;
import com.mibevia.database.RelatedMediaDBHandler;

public final class RelatedMediaBizImpl_Factory implements Factory<RelatedMediaBizImpl>
{
	private final MembersInjector<RelatedMediaBizImpl> membersInjector;
	private final Provider<RelatedMediaDBHandler> dbRelatedMediaProvider;
	private final Provider<MediaDBHandler> dbAttachmentProvider;

	public RelatedMediaBizImpl_Factory(MembersInjector<RelatedMediaBizImpl> membersInjector, Provider<RelatedMediaDBHandler> dbRelatedMediaProvider, Provider<MediaDBHandler> dbAttachmentProvider)
	{
		// These asserts check for null only when Java assertions are enabled; otherwise a null
		// provider fails later at get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert dbRelatedMediaProvider != null;
		this.dbRelatedMediaProvider = dbRelatedMediaProvider;
        assert dbAttachmentProvider != null;
        this.dbAttachmentProvider = dbAttachmentProvider;
	}

	@Override
	public RelatedMediaBizImpl get()
	{
		RelatedMediaBizImpl instance = new RelatedMediaBizImpl(dbRelatedMediaProvider.get(), dbAttachmentProvider.get());
		// Member injection runs after construction, so injected members are not set while the
		// constructor runs.
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<RelatedMediaBizImpl> create(MembersInjector<RelatedMediaBizImpl> membersInjector, Provider<RelatedMediaDBHandler> dbRelatedMediaProvider, Provider<MediaDBHandler> dbAttachmentProvider)
	{
		return new RelatedMediaBizImpl_Factory(membersInjector, dbRelatedMediaProvider, dbAttachmentProvider);
	}
}
