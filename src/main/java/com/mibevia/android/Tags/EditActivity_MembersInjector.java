/*
 * Fills an EditActivity's injected fields for Dagger. The base activity's members are filled
 * first, then mPresenter is set from a provider.
 */
package com.mibevia.android.Tags;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.entities.Interfaces.ITag;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final MembersInjector<BaseEditActivity<ITag>> supertypeInjector;
  private final Provider<EditPresenter> mPresenterProvider;

  public EditActivity_MembersInjector(
      MembersInjector<BaseEditActivity<ITag>> supertypeInjector,
      Provider<EditPresenter> mPresenterProvider) {
    // Java asserts run only when assertions are enabled, so these null checks do not always take
    // effect.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EditActivity instance) {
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
  public static MembersInjector<EditActivity> create(
      MembersInjector<BaseEditActivity<ITag>> supertypeInjector,
      Provider<EditPresenter> mPresenterProvider) {
    return new EditActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
