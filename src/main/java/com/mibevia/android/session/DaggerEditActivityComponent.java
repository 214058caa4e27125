/*
 * Builds the providers for the session EditActivity and ViewActivity and sets them through the two
 * inject methods. Builder.build creates a default edit activity module, requires the other three
 * inputs and calls the constructor, which runs initialize. The session and related-media business
 * objects are read from the application component on each get. The related-media support is built
 * from the list support module's activity, file utilities and comparator together with that
 * related-media object. No provider here is scoped, so none keeps a value between calls.
 */
package com.mibevia.android.session;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.mibevia.android.ApplicationContext.ApplicationComponent;
import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.android.Base.BaseEditPresenter;
import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.android.FileUtilities.IFileUtilities;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupportActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupport;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule_ProvideActivityFactory;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule_ProvideComparatorFactory;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule_ProvideFileUtilitiesFactory;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule_ProvideSessionSupportFactory;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupport_Factory;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.business.ISessionBiz;
import com.mibevia.business.IRelatedMediaBiz;
import com.mibevia.entities.Interfaces.ISession;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.Comparator;

/**
 * Wires the session edit and view screens: their presenters get the sessions business object,
 * and their related-media support the related-media business object, of the application component.
 */
public final class DaggerEditActivityComponent implements EditActivityComponent {
  /**
   * Shared by the edit presenter's members injector and the view presenter factory, so both
   * presenters read from the same application component.
   */
  private Provider<ISessionBiz> sessionBizProvider;

  private Provider<IRelatedMediaBiz> provideRelatedMediaBizProvider;

  /**
   * The module-built support that both activities receive; it wraps supportProvider.
   */
  private Provider<IListRelatedMediaSupport<ISession>> provideSessionSupportProvider;

  private Provider<IListRelatedMediaSupportActivity> supportActivityProvider;

  private Provider<IFileUtilities> fileUtilitiesProvider;

  private Provider<Comparator<? super IVideoMedia>> comparatorProvider;

  /**
   * Combines the four inputs into a ListRelatedMediaSupport<ISession>; each input is passed as a
   * provider, not as a ready value.
   */
  private Provider<ListRelatedMediaSupport<ISession>> supportProvider;

  private Provider<EditPresenter> editPresenterProvider;

  private Provider<ViewPresenter> viewPresenterProvider;

  private MembersInjector<EditActivity> editActivityMembersInjector;

  private MembersInjector<ViewActivity> viewActivityMembersInjector;

  /**
   * Package-private, so callers reach it through Builder.build, which has already checked the
   * inputs; the assert only fires when assertions are enabled.
   */
  DaggerEditActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives providers assigned earlier in this method; moving a line above its
   * inputs would hand it a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.sessionBizProvider = new Factory<ISessionBiz>() {
      // Captured when the provider is created; later changes to the builder do not reach it.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ISessionBiz get() {
        ISessionBiz provided = applicationComponent.sessionBiz();
        // A null session business object fails here with NullPointerException instead of reaching
        // a presenter.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideRelatedMediaBizProvider = new Factory<IRelatedMediaBiz>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IRelatedMediaBiz get() {
        IRelatedMediaBiz provided = applicationComponent.provideRelatedMediaBiz();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.supportActivityProvider =
        ListRelatedMediaSupportModule_ProvideActivityFactory.create(builder.listRelatedMediaSupportModule);
    this.fileUtilitiesProvider =
        ListRelatedMediaSupportModule_ProvideFileUtilitiesFactory.create(builder.listRelatedMediaSupportModule);
    this.comparatorProvider =
        ListRelatedMediaSupportModule_ProvideComparatorFactory.create(builder.listRelatedMediaSupportModule);
    // Example: a get on provideSessionSupportProvider asks supportProvider, which pulls the
    // activity, file utilities, related-media business object and comparator; the module factory
    // then wraps that object as IListRelatedMediaSupport<ISession>.
    this.supportProvider = ListRelatedMediaSupport_Factory.<ISession>create(
        supportActivityProvider, fileUtilitiesProvider, provideRelatedMediaBizProvider, comparatorProvider);
    this.provideSessionSupportProvider = ListRelatedMediaSupportModule_ProvideSessionSupportFactory.create(
        builder.listRelatedMediaSupportModule, supportProvider);
    // The edit presenter's factory takes only a members injector, and that injector carries the
    // session business object; the view presenter factory instead takes that provider directly.
    this.editPresenterProvider =
        EditPresenter_Factory.create(EditPresenter_MembersInjector.create(
            MembersInjectors.<BaseEditPresenter<ISession>>noOp(), sessionBizProvider));
    // The no-op parent injector means this component sets no members of
    // BaseEditActivity<ISession>.
    this.editActivityMembersInjector = EditActivity_MembersInjector.create(
        MembersInjectors.<BaseEditActivity<ISession>>noOp(), editPresenterProvider, provideSessionSupportProvider);
    this.viewPresenterProvider = ViewPresenter_Factory.create(sessionBizProvider);
    this.viewActivityMembersInjector = ViewActivity_MembersInjector.create(
        MembersInjectors.<BaseViewActivityV2<ISession>>noOp(), viewPresenterProvider, provideSessionSupportProvider);
  }

  /**
   * Sets a view presenter and the session support on the activity from the providers built in
   * initialize.
   */
  @Override
  public void inject(ViewActivity viewActivity) {
    viewActivityMembersInjector.injectMembers(viewActivity);
  }

  /**
   * Sets an edit presenter and the session support on the activity from the providers built in
   * initialize.
   */
  @Override
  public void inject(EditActivity editActivity) {
    editActivityMembersInjector.injectMembers(editActivity);
  }

  /**
   * Collects the inputs; each setter throws NullPointerException on null, so build only has to
   * check for unset inputs.
   */
  public static final class Builder {
    private EditActivityModule editActivityModule;

    private ListRelatedMediaSupportModule listRelatedMediaSupportModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * editActivityModule is the only input with a default; the rest are checked in the order
     * written, and the first one missing is named in the IllegalStateException.
     */
    public EditActivityComponent build() {
      if (editActivityModule == null) {
        this.editActivityModule = new EditActivityModule();
      }
      if (listRelatedMediaSupportModule == null) {
        throw new IllegalStateException("listRelatedMediaSupportModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerEditActivityComponent(this);
    }

    public Builder editActivityModule(EditActivityModule editActivityModule) {
      if (editActivityModule == null) {
        throw new NullPointerException("editActivityModule");
      }
      this.editActivityModule = editActivityModule;
      return this;
    }

    public Builder listRelatedMediaSupportModule(ListRelatedMediaSupportModule listRelatedMediaSupportModule) {
      if (listRelatedMediaSupportModule == null) {
        throw new NullPointerException("listRelatedMediaSupportModule");
      }
      this.listRelatedMediaSupportModule = listRelatedMediaSupportModule;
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
