/*
 * Injects a ReadView's dependencies. create builds the injector from a LinearLayout injector and a
 * Presenter provider. injectMembers first lets the LinearLayout injector handle inherited members,
 * then fills the view's mPresenter with the result of one get() call on the provider.
 */
package com.mibevia.android.CustomViews.Tags;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.widget.LinearLayout;

public final class ReadView_MembersInjector implements MembersInjector<ReadView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<Presenter> mPresenterProvider;

  public ReadView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Presenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ReadView instance) {
    // A null instance is rejected before any injector or provider runs, so no view is left partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ReadView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<Presenter> mPresenterProvider) {
    return new ReadView_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
