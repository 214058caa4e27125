/*
 * Supplies the session business object to an EditDetailsFragment through its members injector.
 * Builder.build requires the activity module and the application component and has no inputs with
 * defaults. The constructor then runs initialize, which wraps the application component's
 * sessionBiz in a provider and passes it to the fragment's injector.
 */
package com.mibevia.android.session;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.Base.BaseFragment;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.business.ISessionBiz;

/**
 * Wires the session details page: it gets the sessions business object of the application
 * component.
 */
public final class DaggerEditDetailsFragmentComponent implements EditDetailsFragmentComponent {
  private Provider<ISessionBiz> sessionBizProvider;

  private MembersInjector<EditDetailsFragment> editDetailsFragmentMembersInjector;

  DaggerEditDetailsFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads sessionBiz on each get, so the fragment receives whatever the application component
    // returns at injection time; a null result fails with NullPointerException.
    this.sessionBizProvider = new Factory<ISessionBiz>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ISessionBiz get() {
        ISessionBiz provided = applicationComponent.sessionBiz();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The no-op parent injector means this component sets no BaseFragment members.
    this.editDetailsFragmentMembersInjector = EditDetailsFragment_MembersInjector.create(
        MembersInjectors.<BaseFragment>noOp(), sessionBizProvider);
  }

  /**
   * Each call sets the business object on the given fragment from a new get.
   */
  @Override
  public void inject(EditDetailsFragment fragment) {
    editDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The activity module is checked first, then the application component; if either is missing,
     * build throws IllegalStateException.
     */
    public EditDetailsFragmentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerEditDetailsFragmentComponent(this);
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
