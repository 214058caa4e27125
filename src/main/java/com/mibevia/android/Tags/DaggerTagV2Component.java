/*
 * Wires the tag edit and view screens with fewer parts: one provider reads the tags business
 * object from the application component on each request, and both presenters are built from it.
 * build() defaults tagV2Module and requires activityModule and applicationComponent; inject hands
 * each screen to its members injector. Only provideActivityProvider is wrapped in ScopedProvider
 * and so cached.
 */
package com.mibevia.android.Tags;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.android.injectors.modules.ActivityModule_ProvideActivityFactory;
import com.mibevia.business.ICRUDBiz;
import com.mibevia.entities.Interfaces.ITag;

/**
 * Wires the tag edit and view screens: their presenters get the tags business object of the
 * application component.
 */
public final class DaggerTagV2Component implements TagV2Component {
  /**
   * ScopedProvider caches the activity after the first activity() call.
   */
  private Provider<BaseActivity> provideActivityProvider;

  /**
   * Shared by both presenter factories; its get() asks the application component again each time,
   * so this component holds no business object itself.
   */
  private Provider<ICRUDBiz<ITag>> provideTagsBizProvider;

  private Provider<EditPresenter> editPresenterProvider;

  private MembersInjector<EditActivity> editActivityMembersInjector;

  private Provider<ViewPresenter> viewPresenterProvider;

  private MembersInjector<ViewActivity> viewActivityMembersInjector;

  DaggerTagV2Component(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Captures the application component from the builder; build() has already made sure it is
    // non-null.
    this.provideTagsBizProvider = new Factory<ICRUDBiz<ITag>>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ICRUDBiz<ITag> get() {
        ICRUDBiz<ITag> provided = applicationComponent.provideTagsBiz();
        // Fails lazily, on a presenter request, if the application component returns null.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // provideTagsBizProvider must be assigned first, since its current value is what the factory
    // receives.
    this.editPresenterProvider = EditPresenter_Factory.create(MembersInjectors.<EditPresenter>noOp(), provideTagsBizProvider);
    // The edit screen's injector gets only the presenter provider; base-class fields receive a
    // no-op injector.
    this.editActivityMembersInjector = EditActivity_MembersInjector.create(MembersInjectors.<BaseEditActivity<ITag>>noOp(), editPresenterProvider);
    this.viewPresenterProvider = ViewPresenter_Factory.create(provideTagsBizProvider);
    // Same for the view screen, wired after viewPresenterProvider for the same ordering reason.
    this.viewActivityMembersInjector = ViewActivity_MembersInjector.create(MembersInjectors.<BaseViewActivityV2<ITag>>noOp(), viewPresenterProvider);
  }

  @Override
  public BaseActivity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(EditActivity activity) {
    editActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ViewActivity activity) {
    viewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TagV2Module tagV2Module;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: builder().activityModule(a).applicationComponent(c).build() succeeds with a default
     * TagV2Module, while omitting activityModule throws IllegalStateException.
     */
    public TagV2Component build() {
      if (tagV2Module == null) {
        this.tagV2Module = new TagV2Module();
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerTagV2Component(this);
    }

    /**
     * Like the other setters, rejects null at once and returns the builder so calls can chain.
     */
    public Builder tagV2Module(TagV2Module tagV2Module) {
      if (tagV2Module == null) {
        throw new NullPointerException("tagV2Module");
      }
      this.tagV2Module = tagV2Module;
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
