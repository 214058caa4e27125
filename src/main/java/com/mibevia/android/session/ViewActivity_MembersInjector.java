/*
 * Assigns ViewActivity's injected fields. The fields BaseViewActivityV2 declares are set first
 * through the supertype injector, then mPresenter and mRelatedMediaSupport from their providers.
 * The injector holds providers rather than instances, so each injectMembers call asks them again,
 * and whether activities share a presenter or media support depends on the providers' scopes.
 */
package com.mibevia.android.session;

import dagger.MembersInjector;

import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.IListRelatedMediaSupport;
import com.mibevia.entities.Interfaces.ISession;

import javax.inject.Provider;

public final class ViewActivity_MembersInjector implements MembersInjector<ViewActivity> {
  private final MembersInjector<BaseViewActivityV2<ISession>> supertypeInjector;
  private final Provider<ViewPresenter> mPresenterProvider;
  private final Provider<IListRelatedMediaSupport<ISession>> mRelatedMediaSupportProvider;

  public ViewActivity_MembersInjector(
      MembersInjector<BaseViewActivityV2<ISession>> supertypeInjector,
      Provider<ViewPresenter> mPresenterProvider,
      Provider<IListRelatedMediaSupport<ISession>> mRelatedMediaSupportProvider) {
    // These asserts take effect only when assertions are enabled, so a null provider otherwise
    // surfaces only when injectMembers runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRelatedMediaSupportProvider != null;
    this.mRelatedMediaSupportProvider = mRelatedMediaSupportProvider;
  }

  @Override
  public void injectMembers(ViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, so the base class's injected state is in place before the presenter
    // and media support are set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mRelatedMediaSupport = mRelatedMediaSupportProvider.get();
  }

  public static MembersInjector<ViewActivity> create(
      MembersInjector<BaseViewActivityV2<ISession>> supertypeInjector,
      Provider<ViewPresenter> mPresenterProvider,
      Provider<IListRelatedMediaSupport<ISession>> mRelatedMediaSupportProvider) {
    return new ViewActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mRelatedMediaSupportProvider);
  }
}
