/*
 * Builds the main screen's graph once in initialize() and serves it through inject() and
 * activity(). The activity, its FragmentActivity binding, the pager adapter, the activity list and
 * the communication object are wrapped in ScopedProvider, so one component shares a single
 * instance of each. The three business objects come from the application component on every
 * request, and the presenter provider is not scoped. Providers are created in dependency order,
 * because each factory captures the providers it needs when it is created.
 */
package com.mibevia.android.MainActivitySupport;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

import android.support.v4.app.FragmentActivity;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.ListSupport.ActivityToListFragmentCommunication.ActivityList;
import com.mibevia.android.ListSupport.IActivityToListFragmentCommunication;
import com.mibevia.android.MainActivity;
import com.mibevia.android.MainActivity_MembersInjector;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.android.injectors.modules.ActivityModule_ProvideActivityFactory;
import com.mibevia.android.sorting.SortComparatorSupport_Factory;
import com.mibevia.business.IMediaBiz;
import com.mibevia.business.INoteEntryBiz;
import com.mibevia.business.ISessionBiz;

/**
 * Wires the main screen: its pager, its presenter over the sessions, note entries and media
 * business objects of the application component, and its list manager.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * Scoped: this same BaseActivity object backs activity(), the FragmentActivity binding and the
   * activity-list binding.
   */
  private Provider<BaseActivity> provideActivityProvider;

  private Provider<FragmentActivity> provideFragmentActivityProvider;

  private Provider<ListFragmentPagerAdapter> provideListFragmentPagerAdapterProvider;

  private Provider<ISessionBiz> sessionBizProvider;

  private Provider<INoteEntryBiz> noteEntryBizProvider;

  private Provider<IMediaBiz> attachmentBizProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<ActivityList> provideActivityListProvider;

  private Provider<IActivityToListFragmentCommunication> provideActivityToListFragmentProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  DaggerMainActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Created after provideActivityProvider, because the module's factory takes that provider as
    // input; the pager adapter below depends on this one.
    this.provideFragmentActivityProvider = ScopedProvider.create(
        MainActivityModule_ProvideFragmentActivityFactory.create(builder.mainActivityModule, provideActivityProvider));
    this.provideListFragmentPagerAdapterProvider = ScopedProvider.create(
        MainActivityModule_ProvideListFragmentPagerAdapterFactory.create(builder.mainActivityModule, provideFragmentActivityProvider));
    // Not scoped: each get() asks the application component again, so this component holds no
    // copy, and how long the object lives is decided there.
    this.sessionBizProvider = new Factory<ISessionBiz>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ISessionBiz get() {
        ISessionBiz provided = applicationComponent.sessionBiz();
        // A null from the application component fails here with a NullPointerException instead of
        // reaching the presenter.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.noteEntryBizProvider = new Factory<INoteEntryBiz>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public INoteEntryBiz get() {
        INoteEntryBiz provided = applicationComponent.noteEntryBiz();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The media binding is read through the application component's attachmentBiz() method.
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
    // Not wrapped in a ScopedProvider; the sort comparator support factory needs no inputs and is
    // created here.
    this.mainActivityPresenterProvider = MainActivityPresenter_Factory.create(
        sessionBizProvider, noteEntryBizProvider, attachmentBizProvider, SortComparatorSupport_Factory.create());
    // Created before the communication provider below, which receives it as input.
    this.provideActivityListProvider = ScopedProvider.create(
        MainActivityModule_ProvideActivityListFactory.create(builder.mainActivityModule, provideActivityProvider));
    this.provideActivityToListFragmentProvider = ScopedProvider.create(
        MainActivityModule_ProvideActivityToListFragmentFactory.create(builder.mainActivityModule, provideActivityListProvider));
    // The BaseActivity supertype injector is a no-op; the pager adapter, presenter and
    // communication providers are passed in the order MainActivity_MembersInjector.create takes
    // them.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(
        MembersInjectors.<BaseActivity>noOp(), provideListFragmentPagerAdapterProvider, mainActivityPresenterProvider,
        provideActivityToListFragmentProvider);
  }

  @Override
  public BaseActivity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MainActivityModule mainActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only the main activity module is optional and gets a default instance here when none was
     * given; the other two inputs must be supplied or build() throws IllegalStateException.
     */
    public MainActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Replaces the default module that build() would otherwise create.
     */
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      if (mainActivityModule == null) {
        throw new NullPointerException("mainActivityModule");
      }
      this.mainActivityModule = mainActivityModule;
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
