/*
 * Dagger members injector for the Tags EditView: injectMembers rejects null, runs the LinearLayout
 * supertype injector first, then sets mPresenter from its provider. Each injection gets whatever
 * that provider returns. The constructor asserts that both arguments are non-null, a check that
 * runs only when Java assertions are enabled.
 */
package com.mibevia.android.CustomViews.Tags;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.widget.LinearLayout;

public final class EditView_MembersInjector implements MembersInjector<EditView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<Presenter> mPresenterProvider;

  public EditView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<Presenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EditView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<EditView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<Presenter> mPresenterProvider) {  
      return new EditView_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
