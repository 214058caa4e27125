package com.mibevia.android.Media.RelatedMedia.ListMedia.injection;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import android.content.Context;

import javax.inject.Provider;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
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

/**
 * Wires EditRelatedMediaFragment. Preferences come from the application context, and the
 * brute-force finder comes from RelatedMediaModule.
 */
public final class DaggerRelatedMediaComponent implements RelatedMediaComponent {
  private Provider<PreferencesImpl> preferencesImplProvider;

  private MembersInjector<BaseFragmentV2> baseFragmentV2MembersInjector;

  private MembersInjector<ListFragment<IVideoMedia,BaseListAdapter,IMediaListener>> listFragmentMembersInjector;

  private Provider<ListManager.IBruteForceFind<IVideoMedia>> provideBruteForceFindProvider;

  private MembersInjector<EditRelatedMediaFragment> editRelatedMediaFragmentMembersInjector;

  private Provider<Context> contextProvider;

  DaggerRelatedMediaComponent(DaggerRelatedMediaComponent$Builder builder) {    assert builder != null;
    initialize(builder);
  }

  public static DaggerRelatedMediaComponent$Builder builder() {    return new DaggerRelatedMediaComponent$Builder();
  }

  /**
   * Order matters because each provider or injector is built from those created above it. The
   * context provider comes first and the fragment injector last.
   */
  private void initialize(final DaggerRelatedMediaComponent$Builder builder) {    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
    public Context get() {
        // The context is fetched on each get(), not when the component is built.
        Context provided = applicationComponent.context();
        if (provided == null) {
          // A null context fails here instead of later inside PreferencesImpl.
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.preferencesImplProvider = PreferencesImpl_Factory.create(contextProvider);

    // BaseFragmentV2 fields get preferences. The noOp injector means nothing above BaseFragmentV2
    // is injected.
    this.baseFragmentV2MembersInjector = BaseFragmentV2_MembersInjector.create(MembersInjectors.<BaseFragmentV2>noOp(), preferencesImplProvider);
    // ListFragment has no injected fields of its own, so it reuses the base injector.
    this.listFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentV2MembersInjector);
    // ScopedProvider keeps one finder per component instance, so every injection through this
    // component shares it.
    this.provideBruteForceFindProvider = ScopedProvider.create(RelatedMediaModule_ProvideBruteForceFindFactory.create(builder.relatedMediaModule));

    this.editRelatedMediaFragmentMembersInjector = EditRelatedMediaFragment_MembersInjector.create(listFragmentMembersInjector, provideBruteForceFindProvider);
  }

  @Override
  public void inject(EditRelatedMediaFragment fragment) {    editRelatedMediaFragmentMembersInjector.injectMembers(fragment);
  }
}
