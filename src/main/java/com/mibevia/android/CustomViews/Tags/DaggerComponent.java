/*
 * Builds the graph for the tag views from an ActivityModule and the ApplicationComponent. The
 * activity comes through a caching ScopedProvider, and the tags business object is fetched from
 * the application component on each use. Presenters come from Presenter_Factory over that
 * provider, and the EditView and ReadView injectors set a presenter on a view when inject is
 * called. The Builder requires the activity module and the application component, and supplies a
 * default Module when none is given.
 */
package com.mibevia.android.CustomViews.Tags;

import android.widget.LinearLayout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.android.injectors.modules.ActivityModule_ProvideActivityFactory;
import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Interfaces.ITag;

/**
 * Wires the tag views: each gets a presenter over the tags business object of the application
 * component.
 */
public final class DaggerComponent implements Component {
  /**
   * The activity provider caches its first value, so activity() returns the same activity for the
   * life of this component.
   */
  private Provider<BaseActivity> provideActivityProvider;

  private Provider<ICRUDBiz<ITag>> provideTagsBizProvider;

  private Provider<Presenter> presenterProvider;

  private MembersInjector<EditView> editViewMembersInjector;

  private MembersInjector<ReadView> readViewMembersInjector;

  DaggerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Reads the application component's tags accessor on every get, so whatever scoping that
    // component applies is kept. A null result fails here.
    this.provideTagsBizProvider = new Factory<ICRUDBiz<ITag>>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ICRUDBiz<ITag> get() {
        ICRUDBiz<ITag> provided = applicationComponent.provideTagsBiz();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.presenterProvider = Presenter_Factory.create(provideTagsBizProvider);
    // The LinearLayout supertype gets a no-op injector, so only the views' own fields are
    // injected.
    this.editViewMembersInjector = EditView_MembersInjector.create(MembersInjectors.<LinearLayout>noOp(), presenterProvider);
    this.readViewMembersInjector = ReadView_MembersInjector.create(MembersInjectors.<LinearLayout>noOp(), presenterProvider);
  }

  @Override
  public BaseActivity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(EditView editView) {
    editViewMembersInjector.injectMembers(editView);
  }

  @Override
  public void inject(ReadView readView) {
    readViewMembersInjector.injectMembers(readView);
  }

  public static final class Builder {
    private Module module;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Component build() {
      // The Module is optional and a default is created, while the other two dependencies must be
      // set or build throws.
      if (module == null) {
        this.module = new Module();
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerComponent(this);
    }

    public Builder module(Module module) {
      if (module == null) {
        throw new NullPointerException("module");
      }
      this.module = module;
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
