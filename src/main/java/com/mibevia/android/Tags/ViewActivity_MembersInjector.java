/*
 * Fills a ViewActivity's injected fields for Dagger. The base view activity's members are filled
 * first, then mPresenter is set from a provider.
 */
package com.mibevia.android.Tags;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.entities.Interfaces.ITag;

public final class ViewActivity_MembersInjector implements MembersInjector<ViewActivity> {
  private final MembersInjector<BaseViewActivityV2<ITag>> supertypeInjector;
  private final Provider<ViewPresenter> mPresenterProvider;

  public ViewActivity_MembersInjector(
      MembersInjector<BaseViewActivityV2<ITag>> supertypeInjector,
      Provider<ViewPresenter> mPresenterProvider) {
    // Java asserts run only when assertions are enabled, so these null checks do not always take
    // effect.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ViewActivity instance) {
    // A null activity fails at once with a message, before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before mPresenter, and the provider is asked for a value on
    // each call.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<ViewActivity> create(
      MembersInjector<BaseViewActivityV2<ITag>> supertypeInjector,
      Provider<ViewPresenter> mPresenterProvider) {
    return new ViewActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
