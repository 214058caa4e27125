/*
 * Builds the providers a FilterActivity needs and sets them on it through inject. Builder.build
 * creates a default FilterActivityModule when none was given and requires the activity module and
 * the application component; the constructor then runs initialize. Both providers are scoped, so
 * one component gives every activity it injects the same display support and the same filter
 * fragment.
 */
package com.mibevia.android.filters;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.android.injectors.modules.ActivityModule_ProvidesDisplaySupportFactory;
import com.mibevia.common.DisplaySupport.IDisplaySupport;

/**
 * Wires the tag filter screen: its display support and its filter fragment.
 */
public final class DaggerFilterActivityComponent implements FilterActivityComponent {
  /**
   * Scoped around the activity module's display support factory, so the first result is kept for
   * the life of this component.
   */
  private Provider<IDisplaySupport> providesDisplaySupportProvider;

  /**
   * Also scoped: the filter module creates the fragment once, and later gets return that same
   * fragment.
   */
  private Provider<FilterFragment> provideFragmentProvider;

  private MembersInjector<FilterActivity> filterActivityMembersInjector;

  DaggerFilterActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two providers must be assigned before the members injector that takes them is created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providesDisplaySupportProvider = ScopedProvider.create(ActivityModule_ProvidesDisplaySupportFactory.create(builder.activityModule));
    this.provideFragmentProvider = ScopedProvider.create(FilterActivityModule_ProvideFragmentFactory.create(builder.filterActivityModule));
    // The no-op base injector means this component sets no BaseActivity members.
    this.filterActivityMembersInjector = FilterActivity_MembersInjector.create(
        MembersInjectors.<BaseActivity>noOp(), providesDisplaySupportProvider, provideFragmentProvider);
  }

  /**
   * Sets the display support and the fragment on the activity from the scoped providers.
   */
  @Override
  public void inject(FilterActivity activity) {
    filterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FilterActivityModule filterActivityModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only filterActivityModule has a default; the activity module is checked first, so if both
     * required inputs are missing the message names the activity module.
     */
    public FilterActivityComponent build() {
      if (filterActivityModule == null) {
        this.filterActivityModule = new FilterActivityModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFilterActivityComponent(this);
    }

    public Builder filterActivityModule(FilterActivityModule filterActivityModule) {
      if (filterActivityModule == null) {
        throw new NullPointerException("filterActivityModule");
      }
      this.filterActivityModule = filterActivityModule;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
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
