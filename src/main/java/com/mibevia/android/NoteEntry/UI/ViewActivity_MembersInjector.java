/*
 * Dagger members injector for ViewActivity. It first hands the instance to the BaseViewActivityV2
 * injector so that inherited members are set. It then fills mPresenter and mRelatedMediaSupport
 * with values from the stored providers. It is built either through the constructor or through the
 * static create factory, and both take the same three arguments.
 */
package com.mibevia.android.NoteEntry.UI;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.android.NoteEntry.Support.ViewPresenter;
import com.mibevia.entities.Interfaces.INoteEntry;

public final class ViewActivity_MembersInjector implements MembersInjector<ViewActivity> {
  private final MembersInjector<BaseViewActivityV2<INoteEntry>> supertypeInjector;
  private final Provider<ViewPresenter> mPresenterProvider;
  private final Provider<IListRelatedMediaSupport<INoteEntry>>
      mRelatedMediaSupportProvider;

  public ViewActivity_MembersInjector(
      MembersInjector<BaseViewActivityV2<INoteEntry>> supertypeInjector,
      Provider<ViewPresenter> mPresenterProvider,
      Provider<IListRelatedMediaSupport<INoteEntry>> mRelatedMediaSupportProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRelatedMediaSupportProvider != null;
    this.mRelatedMediaSupportProvider = mRelatedMediaSupportProvider;
  }

  @Override
  public void injectMembers(ViewActivity instance) {
    // A null target throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get() is made on each call; sharing of instances depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mRelatedMediaSupport = mRelatedMediaSupportProvider.get();
  }

  public static MembersInjector<ViewActivity> create(
      MembersInjector<BaseViewActivityV2<INoteEntry>> supertypeInjector,
      Provider<ViewPresenter> mPresenterProvider,
      Provider<IListRelatedMediaSupport<INoteEntry>> mRelatedMediaSupportProvider) {
    return new ViewActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mRelatedMediaSupportProvider);
  }
}
