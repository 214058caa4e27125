/*
 * Assembles the video screens' graph in initialize(), where providers follow their dependencies:
 * file utilities come before the view-media intent that takes them, and both come before the
 * presenter. The edit and view activities are injected from one presenter provider, which is not
 * scoped, and Presenter_Factory builds a new Presenter on each get(), so each injected activity
 * gets its own presenter. Only the activity provider is scoped.
 */
package com.mibevia.android.Media;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.android.FileUtilities.IFileUtilities;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.android.injectors.modules.ActivityModule_ProvideActivityFactory;
import com.mibevia.business.IMediaBiz;
import com.mibevia.entities.Media.IVideoMedia;

/**
 * Wires the video edit and view screens: their presenter gets the media business object of the
 * application component and the module's file utilities.
 */
public final class DaggerComponent implements Component {
  private Provider<BaseActivity> provideActivityProvider;

  private Provider<IMediaBiz> attachmentBizProvider;

  private Provider<IFileUtilities> provideFileUtilitiesProvider;

  private Provider<ViewMediaIntent> viewMediaIntentProvider;

  private Provider<Presenter> presenterProvider;

  private MembersInjector<EditActivity> editActivityMembersInjector;

  private MembersInjector<ViewActivity> viewActivityMembersInjector;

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
    // Fetches from the application component on every get(); a null result fails at once with a
    // NullPointerException.
    this.attachmentBizProvider = new Factory<IMediaBiz>() {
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
    // Not scoped, so the presenter and the view-media intent each ask the module separately.
    this.provideFileUtilitiesProvider = Module_ProvideFileUtilitiesFactory.create(builder.module);
    this.viewMediaIntentProvider = ViewMediaIntent_Factory.create(provideFileUtilitiesProvider);
    // The no-op injector leaves each constructed Presenter unchanged after its constructor runs.
    this.presenterProvider = Presenter_Factory.create(MembersInjectors.<Presenter>noOp(), attachmentBizProvider,
        provideFileUtilitiesProvider, viewMediaIntentProvider);
    // Each activity injector sets the presenter; the no-op supertype injectors add nothing for the
    // base edit and view classes.
    this.editActivityMembersInjector = EditActivity_MembersInjector.create(MembersInjectors.<BaseEditActivity<IVideoMedia>>noOp(), presenterProvider);
    this.viewActivityMembersInjector = ViewActivity_MembersInjector.create(MembersInjectors.<BaseViewActivityV2<IVideoMedia>>noOp(), presenterProvider);
  }

  @Override
  public BaseActivity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(EditActivity editActivity) {
    editActivityMembersInjector.injectMembers(editActivity);
  }

  @Override
  public void inject(ViewActivity viewActivity) {
    viewActivityMembersInjector.injectMembers(viewActivity);
  }

  public static final class Builder {
    private Module module;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The media module is optional and defaults to a new instance; the activity module and the
     * application component are required.
     */
    public Component build() {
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
