/*
 * Builds the list screen's injector: the builder collects three inputs, build() stops unless all
 * are set, and initialize() turns the list module's factories into providers once. inject() then
 * fills a ListActivity through the members injector, and activity() returns the activity obtained
 * from the module. Both providers are scoped per component instance, so one component hands out a
 * single shared object for each of its two bindings.
 */
package com.mibevia.android.ListSupport;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.injectors.modules.ActivityModule;

public final class DaggerListActivityComponent implements ListActivityComponent {
  /**
   * Scoped, so every ListActivity injected by this component receives the same communication
   * object.
   */
  private Provider<IActivityToListFragmentCommunication> provideIActivityToListFragmentProvider;

  private MembersInjector<ListActivity> listActivityMembersInjector;

  private Provider<ListActivity> provideActivityProvider;

  /**
   * Package-private; callers go through builder(), so the checks in build() have run before
   * initialize().
   */
  DaggerListActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be created before the members injector on the next line, which takes this provider as
    // its input.
    this.provideIActivityToListFragmentProvider = ScopedProvider.create(ListActivityModule_ProvideIActivityToListFragmentFactory.create(builder.listActivityModule));
    // The BaseActivity supertype injector is a no-op, so only ListActivity's own injected fields
    // are filled.
    this.listActivityMembersInjector = ListActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), provideIActivityToListFragmentProvider);
    this.provideActivityProvider = ScopedProvider.create(ListActivityModule_ProvideActivityFactory.create(builder.listActivityModule));
  }

  @Override
  public void inject(ListActivity activity) {
    listActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public ListActivity activity() {
    return provideActivityProvider.get();
  }

  public static final class Builder {
    private ListActivityModule listActivityModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing input fails here with IllegalStateException, not later when a provider is first
     * asked for a value.
     */
    public ListActivityComponent build() {
      if (listActivityModule == null) {
        throw new IllegalStateException("listActivityModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerListActivityComponent(this);
    }

    /**
     * Null is rejected at once; calling the setter again replaces the earlier module.
     */
    public Builder listActivityModule(ListActivityModule listActivityModule) {
      if (listActivityModule == null) {
        throw new NullPointerException("listActivityModule");
      }
      this.listActivityModule = listActivityModule;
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
