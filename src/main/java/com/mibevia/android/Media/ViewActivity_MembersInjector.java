/*
 * Fills the injectable fields of a ViewActivity: the supertype injector runs first for
 * BaseViewActivityV2's fields, then mPresenter receives a Presenter from its provider. A null
 * activity is rejected before any field is touched.
 */
package com.mibevia.android.Media;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.entities.Media.IVideoMedia;

public final class ViewActivity_MembersInjector implements MembersInjector<ViewActivity> {
  private final MembersInjector<BaseViewActivityV2<IVideoMedia>> supertypeInjector;
  private final Provider<Presenter> mPresenterProvider;

  public ViewActivity_MembersInjector(MembersInjector<BaseViewActivityV2<IVideoMedia>> supertypeInjector,
      Provider<Presenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider anew; whether two activities share a presenter depends on
    // that provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ViewActivity> create(
      MembersInjector<BaseViewActivityV2<IVideoMedia>> supertypeInjector, Provider<Presenter> mPresenterProvider) {
    return new ViewActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
