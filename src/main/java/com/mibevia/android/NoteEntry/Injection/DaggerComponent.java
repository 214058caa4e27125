/*
 * Builds once per component the provider graph for the note entry view and edit screens, and uses
 * it to fill their fields on inject. Builder collects the modules and the application component,
 * build() checks the required ones, and initialize links providers in dependency order. Business
 * objects come from the application component, the related-media support is assembled from
 * ListRelatedMediaSupportModule, and both presenters plus that support feed the two members
 * injectors. Only the activity provider is wrapped in ScopedProvider, so it alone is cached here;
 * the rest call through on each request.
 */
package com.mibevia.android.NoteEntry.Injection;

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
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupportActivity;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupport;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule_ProvideActivityFactory;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule_ProvideComparatorFactory;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule_ProvideFileUtilitiesFactory;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupportModule_ProvideNoteEntrySupportFactory;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.ListRelatedMediaSupport_Factory;
import com.mibevia.android.NoteEntry.Support.EditPresenter;
import com.mibevia.android.NoteEntry.Support.EditPresenter_Factory;
import com.mibevia.android.NoteEntry.Support.ViewPresenter;
import com.mibevia.android.NoteEntry.Support.ViewPresenter_Factory;
import com.mibevia.android.NoteEntry.UI.EditActivity;
import com.mibevia.android.NoteEntry.UI.EditActivity_MembersInjector;
import com.mibevia.android.NoteEntry.UI.ViewActivity;
import com.mibevia.android.NoteEntry.UI.ViewActivity_MembersInjector;
import com.mibevia.android.injectors.modules.ActivityModule;
import com.mibevia.android.injectors.modules.ActivityModule_ProvideActivityFactory;
import com.mibevia.business.INoteEntryBiz;
import com.mibevia.business.IRelatedMediaBiz;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.Comparator;

/**
 * Wires the note entry edit and view screens: their presenters get the note entries business object,
 * and their related-media support the related-media business object, of the application component.
 */
public final class DaggerComponent implements Component {
  /**
   * Cached by ScopedProvider: the first activity() call creates the value and later calls return
   * that same object.
   */
  private Provider<BaseActivity> provideActivityProvider;

  /**
   * Not cached here: each get() asks the application component again, so any sharing of the
   * business object is decided there.
   */
  private Provider<INoteEntryBiz> noteEntryBizProvider;

  private Provider<IRelatedMediaBiz> provideRelatedMediaBizProvider;

  /**
   * What both screens receive as their related-media support; it draws from supportProvider, so
   * each injection gets what that provider builds.
   */
  private Provider<IListRelatedMediaSupport<INoteEntry>> provideNoteEntrySupportProvider;

  private Provider<IListRelatedMediaSupportActivity> supportActivityProvider;

  private Provider<IFileUtilities> fileUtilitiesProvider;

  private Provider<Comparator<? super IVideoMedia>> comparatorProvider;

  private Provider<ListRelatedMediaSupport<INoteEntry>> supportProvider;

  private Provider<EditPresenter> editPresenterProvider;

  private Provider<ViewPresenter> viewPresenterProvider;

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
    // The activity module is used directly; build() has already guaranteed it is non-null.
    this.provideActivityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.noteEntryBizProvider = new Factory<INoteEntryBiz>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public INoteEntryBiz get() {
        INoteEntryBiz provided = applicationComponent.noteEntryBiz();
        // A null from the application component is rejected when a presenter is requested, not
        // when this component is built, because get() runs lazily.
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
    // All three module providers read builder.listRelatedMediaSupportModule, which build()
    // requires, so they share one module and thus one activity reference.
    this.supportActivityProvider =
        ListRelatedMediaSupportModule_ProvideActivityFactory.create(builder.listRelatedMediaSupportModule);
    this.fileUtilitiesProvider =
        ListRelatedMediaSupportModule_ProvideFileUtilitiesFactory.create(builder.listRelatedMediaSupportModule);
    this.comparatorProvider =
        ListRelatedMediaSupportModule_ProvideComparatorFactory.create(builder.listRelatedMediaSupportModule);
    // Java passes the current field values, so each of the four input providers must already be
    // assigned above; one still null here would stay null inside the factory.
    this.supportProvider = ListRelatedMediaSupport_Factory.<INoteEntry>create(
        supportActivityProvider, fileUtilitiesProvider, provideRelatedMediaBizProvider, comparatorProvider);
    // Wraps the support so the screens receive it as IListRelatedMediaSupport<INoteEntry>; it must
    // follow supportProvider for the same reason.
    this.provideNoteEntrySupportProvider = ListRelatedMediaSupportModule_ProvideNoteEntrySupportFactory.create(
        builder.listRelatedMediaSupportModule, supportProvider);
    // The edit presenter gets a no-op members injector, so only its constructor argument, the note
    // entries business object provider, is supplied.
    this.editPresenterProvider =
        EditPresenter_Factory.create(MembersInjectors.<EditPresenter>noOp(), noteEntryBizProvider);
    this.editActivityMembersInjector = EditActivity_MembersInjector.create(
        MembersInjectors.<BaseEditActivity<INoteEntry>>noOp(), editPresenterProvider, provideNoteEntrySupportProvider);
    // Unlike the edit presenter factory, the view presenter factory takes only the business object
    // provider.
    this.viewPresenterProvider = ViewPresenter_Factory.create(noteEntryBizProvider);
    // The base-class part gets a no-op injector; the view screen's injector receives the presenter
    // provider and the related-media support provider.
    this.viewActivityMembersInjector = ViewActivity_MembersInjector.create(
        MembersInjectors.<BaseViewActivityV2<INoteEntry>>noOp(), viewPresenterProvider, provideNoteEntrySupportProvider);
  }

  @Override
  public BaseActivity activity() {
    // Returns the activity cached by the scoped provider, the same object on every call.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(ViewActivity viewActivity) {
    viewActivityMembersInjector.injectMembers(viewActivity);
  }

  @Override
  public void inject(EditActivity editActivity) {
    editActivityMembersInjector.injectMembers(editActivity);
  }

  public static final class Builder {
    private Module module;

    private ListRelatedMediaSupportModule listRelatedMediaSupportModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * module is optional and defaulted; the other three must be set, or build() throws
     * IllegalStateException naming the missing one. Example:
     * builder().listRelatedMediaSupportModule(m).activityModule(a).build() fails with
     * "applicationComponent must be set".
     */
    public Component build() {
      if (module == null) {
        this.module = new Module();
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
      return new DaggerComponent(this);
    }

    /**
     * Setters reject null at once with a NullPointerException named after the argument and return
     * the builder for chaining; calling one twice keeps the last value.
     */
    public Builder module(Module module) {
      if (module == null) {
        throw new NullPointerException("module");
      }
      this.module = module;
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
