/*
 * Implements RelatedMediaComponent by wiring a chain of providers and member injectors once, at
 * construction, and applying it on each inject() call. The chain runs from the application
 * component's context to a preferences provider, to the BaseFragmentV2 injector, to a
 * list-fragment injector that delegates to it, and finally to the EditRelatedMediaFragment
 * injector, which also receives the brute-force finder. The Builder must be given all three
 * dependencies before build() creates the component.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.injection;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import android.content.Context;

import javax.inject.Provider;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.Base.BaseFragmentV2_MembersInjector;
import com.mibevia.android.ListSupport.ListFragment;
import com.mibevia.android.ListSupport.ListManager;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Fragments.EditRelatedMediaFragment;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Fragments.EditRelatedMediaFragment_MembersInjector;
import com.mibevia.android.Media.RelatedMedia.ListMedia.ListAdapters.BaseListAdapter;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IMediaListener;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.android.UserPreferences.PreferencesImpl_Factory;
import com.mibevia.entities.Media.IVideoMedia;

public final class DaggerRelatedMediaComponent implements RelatedMediaComponent {
  private Provider<PreferencesImpl> preferencesImplProvider;

  private MembersInjector<BaseFragmentV2> baseFragmentV2MembersInjector;

  private MembersInjector<ListFragment<IVideoMedia,BaseListAdapter,IMediaListener>> listFragmentMembersInjector;

  /**
   * Wrapped in a ScopedProvider, so the module is called on the first get() and the same finder is
   * returned to every later injection through this component.
   */
  private Provider<ListManager.IBruteForceFind<IVideoMedia>> provideBruteForceFindProvider;

  private MembersInjector<EditRelatedMediaFragment> editRelatedMediaFragmentMembersInjector;

  private Provider<Context> contextProvider;

  /**
   * Only reached through Builder.build(), which has already checked that every builder field is
   * set.
   */
  DaggerRelatedMediaComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The application component is captured when initialize runs, but context() is only called on
    // each get(); a null context becomes a NullPointerException there.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
    public Context get() {
        Context provided = applicationComponent.context();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.preferencesImplProvider = PreferencesImpl_Factory.create(contextProvider);

    // The no-op supertype injector means nothing above BaseFragmentV2 is injected; its own members
    // come from the preferences provider.
    this.baseFragmentV2MembersInjector = BaseFragmentV2_MembersInjector.create(MembersInjectors.<BaseFragmentV2>noOp(), preferencesImplProvider);
    // ListFragment's injection is exactly BaseFragmentV2's, so its injector just forwards.
    this.listFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentV2MembersInjector);
    this.provideBruteForceFindProvider = ScopedProvider.create(RelatedMediaModule_ProvideBruteForceFindFactory.create(builder.relatedMediaModule));

    // Combines the list-fragment injector for the supertype with the scoped finder for the
    // fragment's own field.
    this.editRelatedMediaFragmentMembersInjector = EditRelatedMediaFragment_MembersInjector.create(listFragmentMembersInjector, provideBruteForceFindProvider);
  }

  @Override
  public void inject(EditRelatedMediaFragment fragment) {
    editRelatedMediaFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    RelatedMediaModule relatedMediaModule;

    ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    Builder() {}
  
    /**
     * All three dependencies must have been set, in any order, or build() throws
     * IllegalStateException naming the missing one.
     */
    public RelatedMediaComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (relatedMediaModule == null) {
        throw new IllegalStateException("relatedMediaModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerRelatedMediaComponent(this);
    }

    /**
     * Each setter rejects null at once, replaces any earlier value and returns the builder for
     * chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder relatedMediaModule(RelatedMediaModule relatedMediaModule) {
      if (relatedMediaModule == null) {
        throw new NullPointerException("relatedMediaModule");
      }
      this.relatedMediaModule = relatedMediaModule;
      return this;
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
