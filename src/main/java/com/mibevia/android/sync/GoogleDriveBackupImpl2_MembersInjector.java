/*
 * Dagger members injector for GoogleDriveBackupImpl2. It keeps a provider of the media business
 * object, and injectMembers sets the instance's mAttachmentBiz from provider.get(). A null
 * instance is rejected with a NullPointerException.
 */
package com.mibevia.android.sync;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.mibevia.business.IMediaBiz;

public final class GoogleDriveBackupImpl2_MembersInjector implements MembersInjector<GoogleDriveBackupImpl2> {
  private final Provider<IMediaBiz> mAttachmentBizProvider;

  public GoogleDriveBackupImpl2_MembersInjector(Provider<IMediaBiz> mAttachmentBizProvider) {  
    assert mAttachmentBizProvider != null;
    this.mAttachmentBizProvider = mAttachmentBizProvider;
  }

  @Override
  public void injectMembers(GoogleDriveBackupImpl2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAttachmentBiz = mAttachmentBizProvider.get();
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<GoogleDriveBackupImpl2> create(Provider<IMediaBiz> mAttachmentBizProvider) {  
    return new GoogleDriveBackupImpl2_MembersInjector(mAttachmentBizProvider);
  }
}
