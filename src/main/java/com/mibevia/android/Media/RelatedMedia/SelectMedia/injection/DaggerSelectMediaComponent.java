/*
 * Wires SelectExistingMediaFragment's dependencies from an ApplicationComponent and a
 * SelectMediaModule. The Builder collects both, initialize turns them into a chain of providers
 * and members injectors once per component, and inject fills a fragment's fields through that
 * chain. The Context and IMediaBiz are fetched from the ApplicationComponent on each lookup. The
 * list adapter and comparator are cached, so every fragment injected by one component instance
 * shares the same pair.
 */
package com.mibevia.android.Media.RelatedMedia.SelectMedia.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

import android.content.Context;


import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.Base.BaseFragmentV2;
import com.mibevia.android.Base.BaseFragmentV2_MembersInjector;
import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.ListFragment;
import com.mibevia.android.Media.RelatedMedia.SelectMedia.Adapters.SelectMediaListAdapter;
import com.mibevia.android.Media.RelatedMedia.SelectMedia.UI.SelectExistingMediaFragment;
import com.mibevia.android.Media.RelatedMedia.SelectMedia.UI.SelectExistingMediaFragment_MembersInjector;
import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.android.UserPreferences.PreferencesImpl_Factory;
import com.mibevia.business.IMediaBiz;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.Comparator;

public final class DaggerSelectMediaComponent implements SelectMediaComponent {
  private MembersInjector<BaseFragmentV2> baseFragmentV2MembersInjector;

  private Provider<Context> contextProvider;

  private Provider<Comparator<? super IVideoMedia>> provideComparatorProvider;

  private Provider<SelectMediaListAdapter> provideListAdapterProvider;

  private Provider<IMediaBiz> attachmentBizProvider;

  private Provider<PreferencesImpl> preferencesImplProvider;

  private MembersInjector<ListFragment<IVideoMedia, SelectMediaListAdapter, ItemClickListener>>
      listFragmentMembersInjector;

  private MembersInjector<SelectExistingMediaFragment> selectExistingMediaFragmentMembersInjector;

  DaggerSelectMediaComponent(Builder builder) {
    // Checked only when assertions are enabled; without them a null builder fails inside
    // initialize instead.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the application component again and rejects null, so no Context is cached
    // here; the component itself is read from the builder once, when initialize runs.
    this.contextProvider =
        new Factory<Context>() {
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

    // Must follow the contextProvider assignment, because create receives the field's current
    // value and reordering would hand it null.
    this.preferencesImplProvider = PreferencesImpl_Factory.create(contextProvider);

    // noOp fills the supertype step, so the preferences provider is the only input this injector
    // gets.
    this.baseFragmentV2MembersInjector =
        BaseFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), preferencesImplProvider);

    // The ListFragment level forwards to the BaseFragmentV2 injector, so that field has to be
    // assigned before this line.
    this.listFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentV2MembersInjector);

    // ScopedProvider keeps the first adapter the module builds and returns it on later get()
    // calls, giving one adapter per component instance.
    this.provideListAdapterProvider =
        ScopedProvider.create(SelectMediaModule_ProvideListAdapterFactory.create(builder.selectMediaModule));

    this.provideComparatorProvider =
        ScopedProvider.create(SelectMediaModule_ProvideComparatorFactory.create(builder.selectMediaModule));

    this.attachmentBizProvider =
        new Factory<IMediaBiz>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IMediaBiz get() {
            IMediaBiz provided = applicationComponent.attachmentBiz();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Built last because it captures the four values assigned above; any still null here would
    // stay null inside it.
    this.selectExistingMediaFragmentMembersInjector =
        SelectExistingMediaFragment_MembersInjector.create(
            listFragmentMembersInjector,
            provideListAdapterProvider,
            provideComparatorProvider,
            attachmentBizProvider);
  }

  @Override
  public void inject(SelectExistingMediaFragment selectExistingMediaFragment) {
    selectExistingMediaFragmentMembersInjector.injectMembers(selectExistingMediaFragment);
  }

  /**
   * selectMediaModule is optional and defaults to a new module in build, while
   * applicationComponent is required; the setters reject null at once rather than at build time.
   */
  public static final class Builder {
    SelectMediaModule selectMediaModule;

    ApplicationComponent applicationComponent;

    Builder() {}

    public Builder selectMediaModule(
        SelectMediaModule selectMediaModule) {
      if (selectMediaModule == null) {
        throw new NullPointerException("selectMediaModule");
      }
      this.selectMediaModule = selectMediaModule;
      return this;
    }

    public Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    public SelectMediaComponent build() {
      if (selectMediaModule == null) {
        this.selectMediaModule = new SelectMediaModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Each build makes a separate component, so the cached adapter and comparator are not shared
      // across builds.
      return new DaggerSelectMediaComponent(this);
    }
  }
}
