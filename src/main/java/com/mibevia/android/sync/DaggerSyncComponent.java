/*
 * Builds the sync component from an ApplicationComponent and uses it to fill
 * GoogleDriveBackupImpl2's injected members. The builder must receive the application component
 * before build. initialize then wraps the component in a provider and hands that provider to the
 * members injector, which inject uses.
 */
package com.mibevia.android.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.business.IMediaBiz;

/**
 * Wires the backup: it gets the media business object of the application component.
 */
public final class DaggerSyncComponent implements SyncComponent {
  private Provider<IMediaBiz> attachmentBizProvider;

  private MembersInjector<GoogleDriveBackupImpl2> googleDriveBackupImpl2MembersInjector;

  DaggerSyncComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The provider asks the application component again on each get, so it holds no instance of
    // its own.
    this.attachmentBizProvider = new Factory<IMediaBiz>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IMediaBiz get() {
        IMediaBiz provided = applicationComponent.attachmentBiz();
        // A null media business object fails here with NullPointerException instead of being
        // injected.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.googleDriveBackupImpl2MembersInjector = GoogleDriveBackupImpl2_MembersInjector.create(attachmentBizProvider);
  }

  @Override
  public void inject(GoogleDriveBackupImpl2 googleDriveBackup) {
    googleDriveBackupImpl2MembersInjector.injectMembers(googleDriveBackup);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SyncComponent build() {
      // build without applicationComponent set throws IllegalStateException; passing null to the
      // setter throws NullPointerException at once.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSyncComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
