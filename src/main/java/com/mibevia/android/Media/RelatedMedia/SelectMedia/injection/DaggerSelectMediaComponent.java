package com.mibevia.android.Media.RelatedMedia.SelectMedia.injection;

import a.a.b_2;
import a.a.d_2;

import android.content.Context;

import c.a.a_2;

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

/**
 * Wires SelectExistingMediaFragment's dependencies from a SelectMediaModule and an
 * ApplicationComponent. Build it through builder(), which checks that the application component is
 * present.
 */
public final class DaggerSelectMediaComponent implements SelectMediaComponent {
  private a.a_2<BaseFragmentV2> baseFragmentV2MembersInjector;

  private a_2<Context> contextProvider;

  private a_2<Comparator<? super IVideoMedia>> provideComparatorProvider;

  private a_2<SelectMediaListAdapter> provideListAdapterProvider;

  private a_2<IMediaBiz> attachmentBizProvider;

  private a_2<PreferencesImpl> preferencesImplProvider;

  private a.a_2<ListFragment<IVideoMedia, SelectMediaListAdapter, ItemClickListener>>
      listFragmentMembersInjector;

  private a.a_2<SelectExistingMediaFragment> selectExistingMediaFragmentMembersInjector;

  /**
   * Package-private, so only the builder can construct it after its own checks. initialize reads
   * both builder fields.
   */
  DaggerSelectMediaComponent(DaggerSelectMediaComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerSelectMediaComponent$Builder builder() {
    return new DaggerSelectMediaComponent$Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerSelectMediaComponent$Builder builder) {

    // Asks the application component on each get(), so a null Context throws when it is used, not
    // when the component is built.
    this.contextProvider =
        new a.a.a_2<Context>() {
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

    // Order matters: each provider is created before anything that takes it as an argument.
    this.preferencesImplProvider = PreferencesImpl_Factory.create(contextProvider);

    this.baseFragmentV2MembersInjector =
        BaseFragmentV2_MembersInjector.create(
            b_2.a(), preferencesImplProvider);

    this.listFragmentMembersInjector = b_2.a(baseFragmentV2MembersInjector);

    this.provideListAdapterProvider =
        d_2.a(SelectMediaModule_ProvideListAdapterFactory.create(builder.selectMediaModule));

    this.provideComparatorProvider =
        d_2.a(SelectMediaModule_ProvideComparatorFactory.create(builder.selectMediaModule));

    // Same rule as contextProvider: a null from attachmentBiz throws here instead of injecting
    // null.
    this.attachmentBizProvider =
        new a.a.a_2<IMediaBiz>() {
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

    // The argument order must match the parameter order of create: list-fragment injector,
    // adapter, comparator, biz.
    this.selectExistingMediaFragmentMembersInjector =
        SelectExistingMediaFragment_MembersInjector.create(
            listFragmentMembersInjector,
            provideListAdapterProvider,
            provideComparatorProvider,
            attachmentBizProvider);
  }

  /**
   * This is the only entry point; every fragment is filled from the injector built in initialize.
   */
  @Override
  public void inject(SelectExistingMediaFragment selectExistingMediaFragment) {
    selectExistingMediaFragmentMembersInjector.injectMembers(selectExistingMediaFragment);
  }

}
